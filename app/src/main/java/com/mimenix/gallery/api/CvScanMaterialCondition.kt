/*
 * Pairs an integer count, 100 by default, with a double percent, 0.1 by default, both read from
 * their JSON keys. It has no create() default provider.
 */
package com.mimenix.gallery.api

import com.google.gson.annotations.SerializedName

class CvScanMaterialCondition(
    @SerializedName("count")
    private val count: Int = 100,
    @SerializedName("percent")
    private val percent: Double = 0.1
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CvScanMaterialCondition) return false

        if (count != other.count) return false
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches the
        // Double.hashCode used below.
        if (percent.compareTo(other.percent) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = count
        result = 31 * result + percent.hashCode()
        return result
    }

    override fun toString(): String {
        return "CvScanMaterialCondition(count=$count, percent=$percent)"
    }
}
