/*
 * Holds drop-frame settings that Gson maps from JSON, with value equality over all three fields.
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and keys missing
 * from the JSON keep these defaults.
 */
package com.mimenix.ve.api

import com.google.gson.annotations.SerializedName

public class VEDropFrameConfig(
    @SerializedName("enable")
    public val enable: Boolean = true,
    @SerializedName("delay_time")
    public val delayTimeThreshold: Int = 200000,
    @SerializedName("max_drop_frame_count")
    public val maxDropFrameCount: Int = 1
) {
    override fun toString(): String {
        return "VEDropFrameConfig(enable=$enable, delayTimeThreshold=$delayTimeThreshold, maxDropFrameCount=$maxDropFrameCount)"
    }

    /**
     * Uses multiplier 31 over the same fields that equals compares; defaults give 1, then 200031,
     * then 6200962.
     */
    override fun hashCode(): Int {
        var result = if (enable) 1 else 0
        result = result * 31 + delayTimeThreshold
        result = result * 31 + maxDropFrameCount
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VEDropFrameConfig) return false
        if (enable != other.enable) return false
        if (delayTimeThreshold != other.delayTimeThreshold) return false
        if (maxDropFrameCount != other.maxDropFrameCount) return false
        return true
    }
}
