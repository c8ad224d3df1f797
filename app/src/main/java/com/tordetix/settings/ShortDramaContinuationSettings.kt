/*
 * Holds short-drama continuation settings filled by Gson, exposing a sanitised
 * continue_write_component_show_before_end_ms value in milliseconds.
 */
package com.tordetix.settings

import com.google.gson.annotations.SerializedName

private const val DEFAULT_VIDEO_MODEL = "seedance2.0_fast"
private const val DEFAULT_CONTINUE_WRITE_COMPONENT_SHOW_BEFORE_END_MS = 500L

data class ShortDramaContinuationSettings(
    @SerializedName("video_model")
    private val videoModel: String? = DEFAULT_VIDEO_MODEL,
    @SerializedName("continue_write_component_show_before_end_ms")
    private val continueWriteComponentShowBeforeEndMs: Long? = DEFAULT_CONTINUE_WRITE_COMPONENT_SHOW_BEFORE_END_MS
) {
    fun getContinueWriteComponentShowBeforeEndMs(): Long {
        // Null or negative input falls back to 500 while zero is kept, so -1 gives 500 and 0 gives
        // 0.
        return continueWriteComponentShowBeforeEndMs?.takeIf { it >= 0 }
            ?: DEFAULT_CONTINUE_WRITE_COMPONENT_SHOW_BEFORE_END_MS
    }
}
