/*
 * Holds one record that Gson maps from JSON through the @SerializedName keys. Every property is
 * nullable and defaults to null, so a key missing from the payload leaves its property null. As a
 * data class, equals and hashCode compare all ten properties, and the list is compared element by
 * element.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches keys exactly, so the capitalised "Ratio" key must stay as written even though the
 * other keys are snake_case.
 */
data class DITDataObject(
    @SerializedName("dit_type")
    val ditType: Int? = null,
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("ref_asset_id")
    val refAssetID: String? = null,
    @SerializedName("md5")
    val md5: String? = null,
    @SerializedName("asset_id")
    val assetID: String? = null,
    @SerializedName("Ratio")
    val ratio: String? = null,
    @SerializedName("dit_data_object_passthrough")
    val dITDataObjectPassthrough: String? = null,
    @SerializedName("ref_asset_id_list")
    val refAssetIDList: List<String>? = null,
    @SerializedName("last_frame_image_asset_id")
    val lastFrameImageAssetID: String? = null,
    @SerializedName("extra_passthrough_map")
    val extraPassthroughMap: String? = null
) : Serializable {

    // Only the class name, so field values never end up in logs
    override fun toString(): String = javaClass.name
}
