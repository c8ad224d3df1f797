/*
 * Holds the per-frame width and height and a set count for a digital human, read by Gson from
 * snake_case JSON keys. Every field defaults to 0, and equals, hashCode and toString all cover the
 * same three fields in declaration order.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class DigitalHumanCommonInfo(
    @SerializedName("single_frame_width") val singleFrameWidth: Long = 0,
    @SerializedName("single_frame_height") val singleFrameHeight: Long = 0,
    @SerializedName("total_set_num") val totalSetNum: Long = 0
) {
    override fun hashCode(): Int {
        // Folds the fields with multiplier 31; for width 2, height 3, set count 0 the result is
        // 31*(31*2+3)+0 = 2015.
        var result = singleFrameWidth.hashCode()
        result = 31 * result + singleFrameHeight.hashCode()
        result = 31 * result + totalSetNum.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is-check also rejects null, so comparing with null returns false rather than
        // throwing.
        if (other !is DigitalHumanCommonInfo) return false
        if (singleFrameWidth != other.singleFrameWidth) return false
        if (singleFrameHeight != other.singleFrameHeight) return false
        if (totalSetNum != other.totalSetNum) return false
        return true
    }

    override fun toString(): String {
        return "DigitalHumanCommonInfo(singleFrameWidth=$singleFrameWidth, singleFrameHeight=$singleFrameHeight, " +
                "totalSetNum=$totalSetNum)"
    }

    companion object {
        /**
         * Shared all-zero instance; any object built with no arguments equals it, because equality
         * compares field values.
         */
        val EmptyDigitalHumanCommonInfo = DigitalHumanCommonInfo()
    }
}
