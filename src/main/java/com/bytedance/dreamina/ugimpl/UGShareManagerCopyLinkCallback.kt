/*
 * Finishes a copy-link share. Once ShareUtil reports a created link, the URL is put on the
 * clipboard and the listener learns of success or failure. Loading changes are forwarded to the
 * same listener. A successful copy also stores the URL in UGShareManager.shareLink.
 */
package com.bytedance.dreamina.ugimpl

import com.bytedance.dreamina.settings.ug.ShareType
import com.bytedance.dreamina.ugapi.bean.CopyLinkCreateResult
import com.bytedance.dreamina.ugapi.bean.ShareFailReason
import com.bytedance.dreamina.ugapi.bean.ShareRequest
import com.bytedance.dreamina.ugapi.bean.ShareStateListener
import com.bytedance.dreamina.ugimpl.utils.ShareUtil
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.ext.isNotNullOrEmpty

class UGShareManagerCopyLinkCallback(
    private val request: ShareRequest,
    private val listener: ShareStateListener?
) : ShareUtil.CopyLinkCreateResultCallback {
    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onCopyLinkCreated(result: CopyLinkCreateResult?) {
        PatchProxy.proxy(arrayOf(result), this, changeQuickRedirect, false, 12615).run {
            if (isSupported) return
        }
        // A null result, a null URL or an empty URL skips the copy and falls through to the
        // failure report.
        if (result?.shareUrl.isNotNullOrEmpty()) {
            // shareLink is only updated after the clipboard copy succeeds, and a failed copy
            // reaches the same failure path as a missing URL.
            if (ShareUtil.copyToClipboard(result?.shareUrl!!, request.getContext())) {
                UGShareManager.shareLink = result?.shareUrl!!
                listener?.onResult(
                    request.getChannel(),
                    ShareType.link.name,
                    true,
                    result = result
                )
                return
            }
        }
        // The failure report passes the result too, which may be null.
        listener?.onResult(
            request.getChannel(),
            ShareType.link.name,
            false,
            ShareFailReason(message = "copy content to clipboard fail"),
            result
        )
    }

    override fun onLoadingChanged(show: Boolean) {
        PatchProxy.proxy(arrayOf(show), this, changeQuickRedirect, false, 12616).run {
            if (isSupported) return
        }
        listener?.onShowChanged(show)
    }
}
