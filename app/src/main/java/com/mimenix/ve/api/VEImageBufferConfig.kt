/*
 * Holds image-buffer limits that Gson maps from JSON, with value equality over count, width and
 * height. The defaults are 10 buffers of at most 2200 by 2200.
 */
package com.mimenix.ve.api

import com.google.gson.annotations.SerializedName

public class VEImageBufferConfig(
    @SerializedName("max_count")
    public val maxCount: Int = 10,
    @SerializedName("max_width")
    public val maxWidth: Int = 2200,
    @SerializedName("max_height")
    public val maxHeight: Int = 2200
) {
    override fun toString(): String {
        return "VEImageBufferConfig(maxCount=$maxCount, maxWidth=$maxWidth, maxHeight=$maxHeight)"
    }

    /**
     * Starts from maxCount rather than a flag; with the defaults, 10*31+2200=2510, then
     * 2510*31+2200=80010.
     */
    override fun hashCode(): Int {
        var result = maxCount
        result = result * 31 + maxWidth
        result = result * 31 + maxHeight
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VEImageBufferConfig) return false
        if (maxCount != other.maxCount) return false
        if (maxWidth != other.maxWidth) return false
        if (maxHeight != other.maxHeight) return false
        return true
    }
}
