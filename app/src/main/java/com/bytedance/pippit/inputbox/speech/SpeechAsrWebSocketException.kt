/*
 * Represents a speech-recognition WebSocket failure as an Exception. Its message goes straight to
 * the superclass constructor, and init runs a redirect check whose result is ignored.
 */
package com.bytedance.pippit.inputbox.speech

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class SpeechAsrWebSocketException(message: String) : Exception(message) {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(message, this, redirect, false, 80762)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
