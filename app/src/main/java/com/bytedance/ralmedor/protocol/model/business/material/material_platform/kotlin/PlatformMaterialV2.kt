/*
 * Describes one platform material entry that Gson maps field by field through @SerializedName. It
 * carries identifiers, numeric source platform and material type codes, an MD5, a seconds-based
 * panel timestamp and text metadata. Nested PlatformDetailData and MaterialData hold the
 * material's details, and every field defaults to null when its key is missing.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin

import com.bytedance.ralmedor.protocol.model.business.material.material_task.kotlin.MaterialData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * tagList is typed List<Any>, so Gson turns JSON objects into maps and numbers into Double inside
 * it.
 */
data class PlatformMaterialV2(

    @SerializedName("Identity")
    val identity: String? = null,

    @SerializedName("Region")
    val region: String? = null,

    @SerializedName("SourcePlatform")
    val sourcePlatform: Int? = null,

    @SerializedName("ResourceID")
    val resourceID: String? = null,

    @SerializedName("MaterialType")
    val materialType: Int? = null,

    @SerializedName("PlatformDetailData")
    val platformDetailData: PlatformDetailData? = null,

    @SerializedName("MaterialData")
    val materialData: MaterialData? = null,

    @SerializedName("TagList")
    val tagList: List<Any>? = null,

    @SerializedName("MD5")
    val mD5: String? = null,

    @SerializedName("AddToPanelTimestampSec")
    val addToPanelTimestampSec: Long? = null,

    @SerializedName("Title")
    val title: String? = null,

    @SerializedName("Description")
    val description: String? = null
) : Serializable {

    // Only the class name, no field values
    override fun toString(): String {
        // The generated equals and hashCode still compare every field, the nested data included.
        return javaClass.name
    }
}
