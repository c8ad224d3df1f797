/*
 * Passes a share result to an optional callback; a null callback makes it a no-op, and a supported
 * hotfix patch replaces the body entirely.
 */
package com.bytedance.dreamina.ugimpl

import com.bytedance.dreamina.ugapi.bean.IDownloadAndShareCallback
import com.bytedance.dreamina.ugapi.bean.ShareFailReason
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

private var changeQuickRedirect: ChangeQuickRedirect? = null

internal suspend fun runCallback(
    callback: IDownloadAndShareCallback?,
    isSuccess: Boolean,
    reason: ShareFailReason
) {
    if (PatchProxy.proxy(
            arrayOf(),
            null,
            changeQuickRedirect,
            false,
            12661
        ).isSupported
    ) {
        return
    }
    // The call happens in the caller's coroutine, so any exception thrown by onResult reaches the
    // caller.
    callback?.onResult(isSuccess, reason)
}
