/*
 * Ends a share whose download failed. It hides the processor's loading state, then passes the
 * nullable callback to UGShareManager.runCallback with false and a ShareFailReason of 700033,
 * "download res error".
 */
package com.bytedance.dreamina.ugimpl.share.manager

import com.bytedance.dreamina.ugapi.bean.IDownloadAndShareCallback
import com.bytedance.dreamina.ugapi.bean.ShareFailReason
import com.bytedance.dreamina.ugimpl.UGShareManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class ShareDownloadFailedAction(
    private val processor: ShareChannelMediaProcessor,
    private val callback: IDownloadAndShareCallback?
) {

    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    suspend operator fun invoke() {
        // A supported PatchProxy result returns early, so the loading state is not hidden and the
        // callback is not run.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 12993).isSupported) {
            return
        }
        processor.hideLoading()
        UGShareManager.runCallback(callback, false, ShareFailReason(700033, "download res error"))
    }
}
