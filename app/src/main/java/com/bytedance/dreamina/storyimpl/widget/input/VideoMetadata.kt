/*
 * Maps a video's width, height and duration from JSON with Gson, with hand-written value equality,
 * hashing and toString over all three fields.
 */
package com.bytedance.dreamina.storyimpl.widget.input

import com.google.gson.annotations.SerializedName

class VideoMetadata(
    @SerializedName("width")
    private val width: Int,
    @SerializedName("height")
    private val height: Int,
    @SerializedName("duration")
    private val duration: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoMetadata) return false

        if (width != other.width) return false
        if (height != other.height) return false
        if (duration != other.duration) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, width 1080, height 1920 and duration 5000 give 31*1080+1920 = 35400, then
        // 31*35400 + 5000 = 1102400, since Long.hashCode of a small positive value equals the
        // value itself.
        var result = width
        result = 31 * result + height
        result = 31 * result + duration.hashCode()
        return result
    }

    override fun toString(): String {
        return "VideoMetadata(width=$width, height=$height, duration=$duration)"
    }
}
