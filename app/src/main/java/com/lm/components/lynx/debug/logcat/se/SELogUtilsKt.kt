package com.lm.components.lynx.debug.logcat.se

import android.net.Uri
import android.util.Base64
import com.lm.components.lynx.debug.util.parseJsonObject
import com.lm.components.lynx.utils.getViewGroup
import com.lm.components.lynx.utils.getViewSource
import com.zenlafen.tasm.LynxView
import org.json.JSONObject

// ── SELogUtils ────────────────────────────────────────────────────────────────

// Pulls the argument out of `lv_callback('...')`, Base64-decodes it and URL-decodes the result.
fun extractCallbackPayload(body: String): String? {
    return try {
        // The greedy match runs from the first lv_callback(' to the last ') on a single line. If
        // nothing matches, the result is null.
        Regex("(?<=lv_callback\\(').*(?='\\))").find(body)?.groupValues?.firstOrNull()
            ?.let { Base64.decode(it, Base64.DEFAULT) }
            ?.let { Uri.decode(String(it).replace("+", " ")) }
    } catch (th: Throwable) {
        // Invalid Base64 throws inside the decode, so a malformed payload returns null instead of
        // propagating.
        null
    }
}

// Scene whose channel and bundle match those of this view, if any.
fun LynxView.fromView(): SEScene? = SEScene.values().find {
    it.channel == getViewSource() && it.bundle == getViewGroup()
}

fun String.parseCallbackJson(): JSONObject? {
    return extractCallbackPayload(this)?.let { it.parseJsonObject() }
}
