/*
 * Requests and abandons focus with the pre-API-26 AudioManager calls, passing itself as the
 * listener so losses reach onAudioFocusChange in the base class. Both operations report true only
 * when the platform returns 1, the granted result, and false when no AudioManager is available.
 */
package com.mimenix.libmedia

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AudioManager(context: Context) : AbstractAudioManager(context) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = AudioManager.changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(context, this, redirect, false, 174072)
        }
    }

    override fun doAbandonFocus(): Boolean {
        val redirect = AudioManager.changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 174073)
            if (proxy.a) {
                return proxy.e
            }
        }
        val audioManager = getAudioManager()
        val num: Int? = audioManager?.abandonAudioFocus(this)
        return num != null && num == 1
    }

    override fun doRequestFocus(): Boolean {
        val redirect = AudioManager.changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 174074)
            if (proxy.a) {
                return proxy.e
            }
        }
        val audioManager = getAudioManager()
        // Stream 3 is the music stream, and 1 asks for a full, permanent focus gain.
        val num: Int? = audioManager?.requestAudioFocus(this, 3, 1)
        return num != null && num == 1
    }
}
