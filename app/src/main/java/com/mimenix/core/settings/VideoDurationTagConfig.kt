/*
 * Holds two Gson-mapped duration bounds, defaulting to 30.01 and 60.01, with equals, hashCode and
 * toString based on their values.
 */
package com.mimenix.core.settings

import com.google.gson.annotations.SerializedName

data class VideoDurationTagConfig(
    @SerializedName("short_video_max_duration")
    val shortVideoMaxDuration: Double = 30.01,
    @SerializedName("long_video_min_duration")
    val longVideoMinDuration: Double = 60.01
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoDurationTagConfig) return false

        // Double.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0,
        // which matches Double.hashCode and keeps equal objects hashing alike.
        if (java.lang.Double.compare(shortVideoMaxDuration, other.shortVideoMaxDuration) != 0) return false
        if (java.lang.Double.compare(longVideoMinDuration, other.longVideoMinDuration) != 0) return false

        return true
    }


    override fun hashCode(): Int {
        var result = shortVideoMaxDuration.hashCode()
        result = 31 * result + longVideoMinDuration.hashCode()
        return result
    }


    override fun toString(): String {
        return "VideoDurationTagConfig(shortVideoMaxDuration=$shortVideoMaxDuration, longVideoMinDuration=$longVideoMinDuration)"
    }


}
