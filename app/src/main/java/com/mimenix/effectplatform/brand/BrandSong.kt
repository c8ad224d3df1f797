/*
 * Holds a song's audio metadata parsed by Gson, with every field defaulting to an empty string or
 * zero.
 */
package com.mimenix.effectplatform.brand

import com.google.gson.annotations.SerializedName

data class BrandSong(

    @SerializedName("audio_url")
    val audioUrl: String = "",

    @SerializedName("format")
    val format: String = "",

    @SerializedName("size")
    val size: Long = 0L,

    @SerializedName("key")
    val key: String = "",

    @SerializedName("duration")
    val duration: Long = 0L,

    @SerializedName("duration_ms")
    val durationMs: Long = 0L,

    @SerializedName("transcode_status")
    val tranStatus: Int = 0

) {
    companion object {
        @JvmField
        val EmptySong = BrandSong()

        fun getEmptySong(): BrandSong {
            return EmptySong
        }
    }
}
