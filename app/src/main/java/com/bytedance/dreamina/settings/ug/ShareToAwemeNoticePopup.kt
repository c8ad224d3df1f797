/*
 * Holds the notice popup settings, a frequency config and an image URL read from their JSON keys,
 * with value equality and hashing over both.
 */
package com.bytedance.dreamina.settings.ug

import com.google.gson.annotations.SerializedName

class ShareToAwemeNoticePopup(
    frequencyConfig: FrequencyConfig? = null,
    imageUrl: String? = "https://cdn.example/images/share_notice.png"
) {

    /**
     * The constructor's frequencyConfig default is null rather than this object, so this value
     * applies only where other code passes it or falls back to it.
     */
    companion object {
        @JvmField
        val defaultFrequencyConfig = FrequencyConfig(hoursBetweenTwice = 0, durationDays = 1, total = 1)
    }

    @SerializedName("frequency_config")
    private var frequencyConfig: FrequencyConfig? = frequencyConfig

    @SerializedName("image_url")
    private var imageUrl: String? = imageUrl

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareToAwemeNoticePopup) return false
        if (frequencyConfig != other.frequencyConfig) return false
        if (imageUrl != other.imageUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = frequencyConfig?.hashCode() ?: 0
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ShareToAwemeNoticePopup(frequencyConfig=$frequencyConfig, imageUrl=$imageUrl)"
    }


}
