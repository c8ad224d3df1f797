/*
 * Sets or clears FLAG_SECURE on a window; adding it depends on the host secure settings, and a set
 * changeQuickRedirect can take over the call first.
 */
package com.mimenix.util

import android.view.Window
import android.view.WindowManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.context.getHostEnv

private var changeQuickRedirect: ChangeQuickRedirect? = null

fun setSecureFlag(window: Window, secure: Boolean) {
    val fixer = changeQuickRedirect
    // A true a on the proxy result returns early, leaving the window flags as they are.
    if (fixer != null && PatchProxy.a(window, secure, null, fixer, true, 306236).a) {
        return
    }
    // true clears FLAG_SECURE; false sets it unless the host settings allow screen capture
    if (secure) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    } else if (!getHostEnv().getSecureSettings().isScreenCaptureAllowed()) {
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }
}
