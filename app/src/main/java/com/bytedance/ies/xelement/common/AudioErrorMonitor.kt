/*
 * Builds an audio error report as a JSON object of string fields. It sends the report both to the
 * monitoring service and to the Lynx page, under the event name x_audio_error.
 */
package com.bytedance.ies.xelement.common

import com.zenlafen.tasm.behavior.LynxContext

import org.json.JSONObject

class AudioErrorMonitor(lynxContext: LynxContext, sign: Int) :
    BaseAudioMonitor("x_audio_error", sign, lynxContext) {

    fun reportError(
        code: Int,
        playerType: String,
        autoPlay: Boolean,
        message: String,
        src: String? = null,
        playStatus: Int? = null,
    ) {

        // Every value is stored as text. For example, code 3 becomes "3" and autoPlay true becomes
        // "true". The src and playStatus fields are left out when null.
        val category = JSONObject().apply {
            safePutStr(this, "code", code.toString())
            safePutStr(this, "playerType", playerType)
            safePutStr(this, "autoPlay", autoPlay.toString())
            safePutStr(this, "message", message)
            if (src != null) safePutStr(this, "src", src)
            if (playStatus != null) safePutStr(this, "playStatus", playStatus.toString())
        }

        customReport(category)
        sendCustomEvent(category)
    }

    companion object
}
