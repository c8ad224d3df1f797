/*
 * Nullable wire form of the chat-loading timing, where null marks a key missing from the JSON.
 */
package com.bytedance.pippit.inputbox.creationtips

import com.google.gson.annotations.SerializedName

data class CreationTipsChatLoadingWire(
    @SerializedName("show_delay_ms") val showDelayMs: Long? = null,
    @SerializedName("rotate_after_ms") val rotateAfterMs: Long? = null
)
