/*
 * Requests and abandons focus on API 26 and later through one AudioFocusRequest, which is built
 * lazily on first use and then reused. Abandoning passes the same request object that was used to
 * request focus. Both operations return true only when the platform returns 1, the granted result,
 * and false when no AudioManager is available.
 */
package com.mimenix.libmedia

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import androidx.annotation.RequiresApi
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

@RequiresApi(26)
class AudioManager26(context: Context) : AbstractAudioManager(context) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private lateinit var focusRequest: Lazy<AudioFocusRequest>

    init {
        val redirect = AudioManager26.changeQuickRedirect
        if (redirect == null || !PatchProxy.a(context, this, redirect, false, 174077).a) {
            // This object is registered as the listener, so focus changes reach the base class's
            // onAudioFocusChange. The builder's 1 asks for full focus gain, and the attributes
            // mark the audio as media usage with music content.
            this.focusRequest = lazy {
                AudioFocusRequest.Builder(1)
                    .setAudioAttributes(AudioAttributes.Builder().setUsage(1).setContentType(2).build())
                    .setOnAudioFocusChangeListener(this)
                    .build()
            }
        }
    }

    private fun getFocusRequest(): AudioFocusRequest {
        val redirect = AudioManager26.changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 174080)
            if (proxy.a) {
                return proxy.b as AudioFocusRequest
            }
        }
        // The request is created here on the first call from either doRequestFocus or
        // doAbandonFocus.
        return focusRequest.value
    }

    override fun doAbandonFocus(): Boolean {
        val redirect = AudioManager26.changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 174078)
            if (proxy.a) {
                return proxy.e
            }
        }
        val audioManager = getAudioManager()
        val num: Int? = audioManager?.abandonAudioFocusRequest(getFocusRequest())
        return num != null && num == 1
    }

    override fun doRequestFocus(): Boolean {
        val redirect = AudioManager26.changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 174079)
            if (proxy.a) {
                return proxy.e
            }
        }
        val audioManager = getAudioManager()
        val num: Int? = audioManager?.requestAudioFocus(getFocusRequest())
        return num != null && num == 1
    }
}
