/*
 * Holds a template's segment-count limits and package URL, works out the effective upper segment
 * limit from the edit type and the mutable supportExtend flag, and formats ranges for reporting.
 * Set supportExtend before reading fixedSegNumberMax or the single-cut report range, because both
 * read it on every access.
 */
package com.mimenix.draft.data.template

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DynamicSlotsConfig(
    @SerializedName("status") val status: Int = 3,
    @SerializedName("edit_type") @SerialName("edit_type") val editType: Int = 0,
    @SerializedName("seg_number_min") @SerialName("seg_number_min") val segNumberMin: Int = 0,
    @SerializedName("seg_number_max") @SerialName("seg_number_max") val segNumberMax: Int = 0,
    @SerializedName("seg_original_number") @SerialName("seg_original_number") val segOriginalNumber: Int = 0,
    @SerializedName("zip_url") @SerialName("zip_url") val zipUrl: String = ""
) : java.io.Serializable {
    var supportExtend: Boolean = false

    /**
     * Example: editType 2, supportExtend true, max 8, original 4 gives 8; with supportExtend false
     * it gives 4.
     */
    val fixedSegNumberMax
        get() = if (editType != 0 && supportExtend) segNumberMax else segOriginalNumber

    val fixedMultiCutsameSegNumberMax
        get() = if (editType == 0) {
            segOriginalNumber
        } else {
            segNumberMax
        }

    /**
     * The default status of 3 fails this check.
     */
    fun isValid() = status == 0 && zipUrl.isNotBlank()

    // 上报埋点字段(范围)
    fun getReportFragmentRange() =
        if (editType == 1 && supportExtend) "($segNumberMin,0)" else "($segNumberMin,$fixedSegNumberMax)"

    // 上报埋点字段(范围)
    fun getReportMultiCutsameFragmentRange() =
        if (editType == 1) "($segNumberMin,0)" else "($segNumberMin,$fixedMultiCutsameSegNumberMax)"
}
