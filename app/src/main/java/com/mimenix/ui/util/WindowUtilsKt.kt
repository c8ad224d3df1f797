/*
 * Sets or clears the window's FLAG_SECURE, which keeps window content out of screenshots and off
 * non-secure displays. The file-level redirect is consulted first.
 */
@file:JvmName("WindowUtilsKt")

package com.mimenix.ui.util

import android.view.Window
import android.view.WindowManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.core.context.getHostEnv

private var changeQuickRedirect: ChangeQuickRedirect? = null

/**
 * enable为true时清除FLAG_SECURE，否则在未允许截屏时添加FLAG_SECURE
 */
fun Window.setSecureFlag(enable: Boolean) {
    if (changeQuickRedirect != null) {
        val patch = PatchProxy.proxy(
            this,
            enable,
            null,
            changeQuickRedirect,
            true,
            303026
        )
        if (patch.isSupported) {
            return
        }
    }

    if (enable) {
        clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    } else {
        // When isForbidDisableScreenRecord is set, passing false leaves the window flags as they
        // are.
        if (!getHostEnv().developSetting.isForbidDisableScreenRecord) {
            addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
