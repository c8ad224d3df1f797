/*
 * Describes extra data attached to one segment, with its material list, add source, commercial and
 * collection flags and recommend info, stored as JSON through kotlinx.serialization.
 */
package com.mimenix.draft.data.storage

import com.mimenix.ve.data.SegmentMaterialInfo
import com.mimenix.ve.data.SegmentRecommendInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtraMapAttachInfo(
    @SerialName("segment_material_info_list")
    val segmentMaterialInfoList: List<SegmentMaterialInfo>? = null,
    @SerialName("segment_id")
    val segmentId: String? = null,
    @SerialName("material_add_source")
    val materialAddSource: String? = null,
    @SerialName("material_is_commercial")
    val materialIsCommercial: Int = 0,
    @SerialName("material_is_collection")
    val materialIsCollection: Int = 0,
    @SerialName("recommend_info")
    val recommendInfo: SegmentRecommendInfo? = null,
)
