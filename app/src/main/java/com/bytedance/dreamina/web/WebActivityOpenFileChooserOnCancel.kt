/*
 * Suspend block that, when launched, hands null to a stored WebView file-chooser callback. Both
 * invoke and onCancel first consult the shared changeQuickRedirect and return early if it reports
 * the call as handled; otherwise invoke delegates to onCancel.
 */
package com.bytedance.dreamina.web

import android.net.Uri
import android.webkit.ValueCallback

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

import kotlinx.coroutines.CoroutineScope

class WebActivityOpenFileChooserOnCancel(
    private val callback: ValueCallback<Array<Uri>>?
) : suspend (CoroutineScope) -> Unit {

    companion object {

        /**
         * Shared by all instances; while it is null, every interception check is skipped.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override suspend fun invoke(scope: CoroutineScope) {
        var patchProxyResult:PatchProxyResult
        changeQuickRedirect?.let {
            patchProxyResult = PatchProxy.a(scope, this, changeQuickRedirect, false, 61302)
            // A true a flag means the redirect handled the call, so onCancel never runs.
            if (patchProxyResult.a) {
                return
            }
        }
        onCancel()
    }

    private fun onCancel() {
        var patchProxyResult:PatchProxyResult
        changeQuickRedirect?.let {
            patchProxyResult = PatchProxy.a(
                Unit,
                this,
                changeQuickRedirect,
                false,
                61303
            )
            if (patchProxyResult.a) {
                return
            }
        }
        // Null tells the WebView that no file was chosen; a null callback is simply skipped.
        callback?.onReceiveValue(null)
    }

    init {
        changeQuickRedirect?.let {
            PatchProxy.a(callback, this, changeQuickRedirect, false, 61305)
        }
    }
}
