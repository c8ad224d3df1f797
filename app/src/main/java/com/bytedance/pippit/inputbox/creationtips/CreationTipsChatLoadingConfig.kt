/*
 * Gson maps the chat-loading tip timing here, and the constructor defaults are a 3,000 ms show
 * delay and a 30,000 ms rotation.
 */
package com.bytedance.pippit.inputbox.creationtips

import com.google.gson.annotations.SerializedName

data class CreationTipsChatLoadingConfig(
    @SerializedName("show_delay_ms") val showDelayMs: Long = 3_000L,
    @SerializedName("rotate_after_ms") val rotateAfterMs: Long = 30_000L
)
