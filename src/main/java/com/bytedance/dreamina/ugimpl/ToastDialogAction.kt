/*
 * Acts as a no-argument callback returning Boolean. It reports a click on the share toast, then
 * starts downloading the effect items and sharing them to Douyin. It passes downloadOnly and the
 * optional story info through unchanged.
 */
package com.bytedance.dreamina.ugimpl

import androidx.activity.ComponentActivity
import com.bytedance.dreamina.report.business.reporter.share.ShareDyToastReporter
import com.bytedance.dreamina.report.business.reporter.share.ShareResultReporter
import com.bytedance.dreamina.ugapi.bean.PublishEffectItemInfo
import com.bytedance.dreamina.ugapi.bean.PublishStoryInfo

internal class ToastDialogAction(
    private val reportKey: String,
    private val reportValue: String,
    private val activity: ComponentActivity,
    private val effectItems: List<PublishEffectItemInfo>,
    private val storyInfo: PublishStoryInfo?,
    private val downloadOnly: Boolean,
) : () -> Boolean {

    override fun invoke(): Boolean {
        // The report comes first, so the click is recorded even if the download call throws.
        UGShareManager.reportDyToast(
            action = ShareDyToastReporter.Action.CLICK,
            enterFromMerge = reportKey,
            enterMethod = reportValue,
        )
        UGShareManager.downloadAndShareToDouyin(
            activity,
            effectItems,
            ShareResultReporter.EnterFrom.PUBLISH_TO_SHARE,
            storyInfo,
            downloadOnly
        )
        // Returns true every time; nothing here reads the outcome of the share.
        return true
    }

}
