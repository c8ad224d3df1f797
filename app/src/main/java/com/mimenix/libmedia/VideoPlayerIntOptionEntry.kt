/*
 * Pairs one integer option key with an integer value, both read from JSON by Gson and defaulting
 * to 0, with hand-written value equality, hashing and toString.
 */
package com.mimenix.libmedia

import com.google.gson.annotations.SerializedName

class VideoPlayerIntOptionEntry(
    @SerializedName("int_option_key") val key: Int = 0,
    @SerializedName("int_option_value") val value: Int = 0,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoPlayerIntOptionEntry) return false
        if (key != other.key) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // Starts from key and mixes in value with multiplier 31, so key 2 and value 5 give 67.
        var result = key
        result = 31 * result + value
        return result
    }

    override fun toString(): String {
        return "VideoPlayerIntOptionEntry(key=$key, value=$value)"
    }

}
