package com.mimenix.libmedia

import android.content.Context
import android.os.Build
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.LifecycleManager

object AudioManagerCompat {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 174084)
        }
    }

    fun isFocusManagementNeeded(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 174081)
            if (proxy.a) {
                return proxy.e
            }
        }
        // Always true below API level 37. From 37 on it is true only while
        // LifecycleManager.startedCount is positive.
        return Build.VERSION.SDK_INT < 37 || LifecycleManager.startedCount > 0
    }

    /** Focus may be asked for while [isFocusManagementNeeded] holds (below 37, or while an activity is started). */
    fun canRequestFocus(): Boolean = isFocusManagementNeeded()

    fun createAudioManager(context: Context): AbstractAudioManager {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(context, this, redirect, false, 174083)
            if (proxy.a) {
                return proxy.b as AbstractAudioManager
            }
        }
        // AudioFocusRequest needs API 26, so older devices get the listener-based AudioManager.
        return if (Build.VERSION.SDK_INT >= 26) AudioManager26(context) else AudioManager(context)
    }

    /** With no context given, the application context is used. */
    fun createAudioManager(): AbstractAudioManager = createAudioManager(ModuleCommon.instance.app)
}
