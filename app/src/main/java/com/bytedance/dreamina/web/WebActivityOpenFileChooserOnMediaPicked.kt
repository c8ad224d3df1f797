/*
 * Suspend block that passes a list of picked URIs to a stored WebView file-chooser callback.
 * invoke delegates to onMediaPicked unless the shared changeQuickRedirect reports the call as
 * handled, and onMediaPicked checks the redirect again before delivering.
 */
package com.bytedance.dreamina.web

import android.net.Uri
import android.webkit.ValueCallback

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

import kotlinx.coroutines.CoroutineScope

class WebActivityOpenFileChooserOnMediaPicked(
    private val callback: ValueCallback<Array<Uri>>?,
    private val pickedUris: List<Uri>,
) : suspend (CoroutineScope) -> Unit {

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override suspend fun invoke(scope: CoroutineScope) {
        var patchProxyResult:PatchProxyResult
        changeQuickRedirect?.let {
            patchProxyResult = PatchProxy.a(scope, this, changeQuickRedirect, false, 61314)
            if (patchProxyResult.a) {
                return
            }
        }
        onMediaPicked()
    }

    private fun onMediaPicked() {
        var patchProxyResult:PatchProxyResult
        changeQuickRedirect?.let {
            patchProxyResult = PatchProxy.a(
                Unit,
                this,
                changeQuickRedirect,
                false,
                61315
            )
            if (patchProxyResult.a) {
                return
            }
        }
        // The list is copied into an array in the same order, so two URIs arrive as a two-element
        // array. An empty list yields an empty array, not null.
        callback?.onReceiveValue(pickedUris.toTypedArray())
    }

    init {
        changeQuickRedirect?.let {
            // Both constructor arguments are passed to the redirect, in declaration order.
            PatchProxy.a(callback, pickedUris, this, changeQuickRedirect, false, 61316)
        }
    }
}
