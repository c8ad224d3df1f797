/*
 * Checks download permission, granting it by default; the constructor and the check each offer
 * themselves to a hotfix redirect first, if one is set, and run their own body only when it
 * doesn't handle the call.
 */
package com.bytedance.dreamina.storyimpl.downloadpermission

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.vm.DisposableViewModel
import kotlin.coroutines.Continuation

class DownloadPermissionViewModel : DisposableViewModel() {

    companion object {
        /**
         * While this stays null, both methods skip PatchProxy entirely.
         */
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = quickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 41718).a) {
            // a hotfix patch handled construction; nothing else to initialize
        }
    }

    /**
     * This is suspend-call form, so the result may be the redirect's own value rather than a
     * Boolean.
     */
    fun checkDownloadPermission(key: String, autoSave: Boolean, continuation: Continuation<in Boolean>): Any? {
        val redirect = quickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(
                key,
                autoSave,
                continuation,
                this,
                redirect,
                false,
                41717
            )
            if (proxy.a) {
                return proxy.b
            }
        }
        // With no handling redirect the answer is always true, and key and autoSave go unread.
        return true
    }

}
