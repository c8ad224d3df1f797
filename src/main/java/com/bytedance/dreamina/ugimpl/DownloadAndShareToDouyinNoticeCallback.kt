/*
 * Links the notice dialog's dismissal to the next share step. The constructor captures every
 * argument clickISeeBlock needs. When the notice closes, a coroutine launched on the activity runs
 * clickISeeBlock with those values, unless a hotfix patch handles the call first.
 */
package com.bytedance.dreamina.ugimpl

import androidx.activity.ComponentActivity
import com.bytedance.dreamina.report.business.reporter.share.ShareResultReporter
import com.bytedance.dreamina.ugapi.bean.IDownloadAndShareCallback
import com.bytedance.dreamina.ugapi.bean.PublishEffectItemInfo
import com.bytedance.dreamina.ugapi.bean.PublishStoryInfo
import com.bytedance.dreamina.ugimpl.ui.ShareAwemeNoticeTipsDialogCallback
import com.bytedance.dreamina.utils.coroutine.launchWithLifecycle
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class DownloadAndShareToDouyinNoticeCallback(
    private val activity: ComponentActivity,
    private val flag: Boolean,
    private val info: PublishStoryInfo,
    private val list: List<PublishEffectItemInfo>,
    private val from: ShareResultReporter.EnterFrom,
    private val callback: IDownloadAndShareCallback?
) : ShareAwemeNoticeTipsDialogCallback {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onNoticeDismissed() {
        if (PatchProxy.proxy(
                arrayOf(),
                this,
                changeQuickRedirect,
                false,
                12637
            ).isSupported
        ) {
            return
        }
        // The follow-up runs in a coroutine launched on the activity, not inline in the dismiss
        // callback. The flag, info, list, from and callback values go through unchanged.
        activity.launchWithLifecycle {
            clickISeeBlock(flag, info, list, activity, from, callback)
        }
    }
}
