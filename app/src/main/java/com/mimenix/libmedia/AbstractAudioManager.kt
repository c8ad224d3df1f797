/*
 * Tracks audio focus for a caller: requestFocus stores an optional callback and then runs the
 * subclass's doRequestFocus. abandonFocus clears that callback before running doAbandonFocus, and
 * onAudioFocusChange runs the stored callback when focus is lost. Subclasses reach the platform
 * AudioManager through getAudioManager, which may yield null. When changeQuickRedirect is set,
 * each method first asks the patch proxy and returns the proxy's result instead of its own body if
 * the proxy reports it handled the call.
 */
package com.mimenix.libmedia

import android.content.Context
import androidx.core.content.ContextCompat
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

abstract class AbstractAudioManager(context: Context) : android.media.AudioManager.OnAudioFocusChangeListener {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Lazy, so the system service lookup runs on the first getAudioManager call rather than at
     * construction; the lookup may return null.
     */
    private lateinit var audioManager: Lazy<android.media.AudioManager?>
    private var focusLossCallback: (() -> Unit)? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(context, this, redirect, false, 173991).a) {
            this.audioManager = lazy {
                ContextCompat.getSystemService(context, android.media.AudioManager::class.java)
            }
        }
    }

    fun getAudioManager(): android.media.AudioManager? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 173990)
            if (proxy.a) {
                return proxy.b as android.media.AudioManager?
            }
        }
        return this.audioManager.value
    }

    abstract fun doAbandonFocus(): Boolean

    fun abandonFocus(): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 173989)
            if (proxy.a) {
                return proxy.e
            }
        }
        // The callback is dropped before abandoning, so a loss event arriving later no longer
        // invokes it, even when doAbandonFocus returns false.
        this.focusLossCallback = null
        return doAbandonFocus()
    }

    abstract fun doRequestFocus(): Boolean

    fun requestFocus(callback: (() -> Unit)?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(callback, this, redirect, false, 173992)
            if (proxy.a) {
                return proxy.e
            }
        }
        // Stored before the request is made, so it replaces any earlier callback even if the
        // request is refused.
        this.focusLossCallback = callback
        return doRequestFocus()
    }

    override fun onAudioFocusChange(focusChange: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(focusChange, this, redirect, false, 173988).a) {
            return
        }
        // Transient or permanent loss of audio focus
        if (focusChange == -2 || focusChange == -1) {
            this.focusLossCallback?.invoke()
        }
    }
}
