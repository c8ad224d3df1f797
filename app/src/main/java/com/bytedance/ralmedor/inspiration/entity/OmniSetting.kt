/*
 * Optional image, tone and audio inputs under Gson names, usable as a PromptInputSetting; each
 * field defaults to null.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.google.gson.annotations.SerializedName

data class OmniSetting(
    @SerializedName("imgInfo")
    private val imgInfo: ImgInfo? = null,
    @SerializedName("tone")
    private val tone: PlatformMaterial? = null,
    @SerializedName("audioInfo")
    private val audioInfo: AudioInfo? = null
): PromptInputSetting {
}
