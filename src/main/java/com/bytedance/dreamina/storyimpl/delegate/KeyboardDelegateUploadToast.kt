/*
 * Shows a status toast, in the host context from the keyboard delegate, telling the user that
 * material is still uploading. It is a suspending function of a CoroutineScope, so it fits
 * wherever such a block is expected.
 */
package com.bytedance.dreamina.storyimpl.delegate

import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.CoroutineScope

/**
 * 上传中 Toast
 */
internal class KeyboardDelegateUploadToast(
    private val delegate: KeyboardDelegate,
) : suspend (CoroutineScope) -> Unit {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                Unit,
                this,
                changeQuickRedirect,
                false,
                40990
            )
            if (patchProxyResult.a) return
        }
        // Unlike the warning and error toasts in the navigator, no ToastStatus is given here; null
        // is passed instead.
        SimpleStatusToast.showWithText(
            delegate.requireHostContext(),
            "素材上传中，请稍后",
            null
        )
    }
}
