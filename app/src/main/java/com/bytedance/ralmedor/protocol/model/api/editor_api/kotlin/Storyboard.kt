/*
 * Gson reads storyboard duration, segments and materials from snake_case keys, leaving absent ones
 * null.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Storyboard (
    @SerializedName("total_duration_us")
    val totalDurationUS: Long? = null,
    @SerializedName("segments")
    val segments: List<Segment?>? = null,
    @SerializedName("material_list")
    val materialList: List<PlatformMaterialV2?>? = null
) : Serializable {

    /**
     * Returns only the class name instead of the usual data-class listing of field values.
     */
    override fun toString(): String = javaClass.name
}
