/*
 * Closes the loading dialog held in UGShareManager and clears the reference, so a repeated call
 * finds nothing to dismiss.
 */
package com.bytedance.dreamina.ugimpl

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

private var changeQuickRedirect: ChangeQuickRedirect? = null

internal suspend fun dismissLoadingDialog() {
    if (PatchProxy.proxy(
            arrayOf(),
            null,
            changeQuickRedirect,
            false,
            12658
        ).isSupported
    ) {
        return
    }
    UGShareManager.currentToastDialog?.dismiss()
    UGShareManager.currentToastDialog = null
}
