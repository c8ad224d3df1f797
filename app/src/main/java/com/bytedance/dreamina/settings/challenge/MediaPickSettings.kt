/*
 * Holds media-picker options that Gson fills from JSON keys named by the @SerializedName
 * annotations.
 */
package com.bytedance.dreamina.settings.challenge

import com.google.gson.annotations.SerializedName
import com.mimenix.media.PPMediaPickerResult

/**
 * Any key missing from the JSON keeps its default: image type, limit 20, multiple selection on,
 * and a size limit of 10 * 1024 * 1024 = 10485760.
 */
data class MediaPickSettings(
    @SerializedName("type") var type: String = PPMediaPickerResult.FileType.IMAGE.value,
    @SerializedName("limit") var limit: Int = 20,
    @SerializedName("multiple") var multiple: Boolean = true,
    @SerializedName("size_limit") var sizeLimit: Long = 10 * 1024L * 1024L
) {
    override fun toString(): String {
        return "MediaPickSettings(type=$type, limit=$limit, multiple=$multiple, sizeLimit=$sizeLimit)"
    }
}
