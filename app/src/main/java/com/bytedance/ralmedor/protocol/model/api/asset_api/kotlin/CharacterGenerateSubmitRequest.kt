/*
 * Carries the body of a character-generation submit call. Each property maps to its snake_case
 * JSON key through @SerializedName, and every property defaults to null, so a caller sets only the
 * ones it needs.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterGenerateSubmitRequest(
    @SerializedName("prompt")
    val prompt: String? = null,

    @SerializedName("style_id")
    val styleID: String? = null,

    @SerializedName("ref_asset_id")
    val refAssetID: String? = null,

    @SerializedName("scene")
    val scene: String? = null,

    @SerializedName("idempotent_key")
    val idempotentKey: String? = null,

    @SerializedName("ref_pippit_asset_id")
    val refPippitAssetID: String? = null,

    @SerializedName("ref_source_asset_id")
    val refSourceAssetID: String? = null,

    @SerializedName("ref_asset_id_type")
    val refAssetIDType: String? = null,

    @SerializedName("commerce_key")
    val commerceKey: String? = null,

    @SerializedName("reference_image_url")
    val referenceImageURL: String? = null,

    @SerializedName("client_extra")
    val clientExtra: String? = null,

    ) : Serializable {

    /**
     * Returns only the class name instead of the data class's field-by-field text, so the prompt,
     * keys and reference URL never appear in string output.
     */
    override fun toString(): String {
        return javaClass.name
    }

}
