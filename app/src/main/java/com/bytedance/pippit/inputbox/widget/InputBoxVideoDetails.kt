/*
 * Holds a video's optional thumbnail path, duration in milliseconds and pixel size, with value
 * equality and hashing over all four fields.
 */
package com.bytedance.pippit.inputbox.widget

class InputBoxVideoDetails(
    val thumbnailPath: String?,
    /**
     * 视频时长，单位毫秒
     */
    val durationMs: Long?,
    val width: Int? = null,
    val height: Int? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputBoxVideoDetails) return false

        if (thumbnailPath != other.thumbnailPath) return false
        if (durationMs != other.durationMs) return false
        if (width != other.width) return false
        return height == other.height
    }

    override fun hashCode(): Int {
        // Each null field hashes as 0, and each step multiplies by 31 in the same field order that
        // equals compares.
        var result = thumbnailPath?.hashCode() ?: 0
        result = 31 * result + (durationMs?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InputBoxVideoDetails(thumbnailPath=" + thumbnailPath + ", durationMs=" + durationMs +
            ", width=" + width + ", height=" + height + ")"
    }
}
