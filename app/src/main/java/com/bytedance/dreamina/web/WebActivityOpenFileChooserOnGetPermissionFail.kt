/*
 * Suspend block that delivers null to a stored WebView file-chooser callback, the same answer
 * WebActivityOpenFileChooserOnCancel gives. invoke runs onGetPermissionFail unless the shared
 * changeQuickRedirect reports the call as handled, and onGetPermissionFail makes the same check
 * before answering.
 */
package com.bytedance.dreamina.web

import android.net.Uri
import android.webkit.ValueCallback

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect

import kotlinx.coroutines.CoroutineScope

class WebActivityOpenFileChooserOnGetPermissionFail(
    private val callback: ValueCallback<Array<Uri>>?
) : suspend (CoroutineScope) -> Unit {

    companion object {

        /**
         * Static hook shared by every instance; while it is null, all calls run their plain
         * bodies.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override suspend fun invoke(scope: CoroutineScope) {
        var patchProxyResult:PatchProxyResult
        changeQuickRedirect?.let {
            patchProxyResult = PatchProxy.a(scope, this, changeQuickRedirect, false, 61310)
            if (patchProxyResult.a) {
                return
            }
        }
        onGetPermissionFail()
    }

    private fun onGetPermissionFail() {
        var patchProxyResult:PatchProxyResult
        changeQuickRedirect?.let {
            patchProxyResult = PatchProxy.a(
                Unit,
                this,
                changeQuickRedirect,
                false,
                61311
            )
            if (patchProxyResult.a) {
                return
            }
        }
        // The pending callback is still answered, so the WebView can open a chooser again; null
        // rather than an empty array reports no selection.
        callback?.onReceiveValue(null)
    }

    init {
        changeQuickRedirect?.let {
            PatchProxy.a(callback, this, changeQuickRedirect, false, 61313)
        }
    }
}
