/*
 * Gson-mapped body of a character update request; every property defaults to null so callers pass
 * only the fields they set, and @SerializedName binds each camel-case name to its snake_case key.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterUpdateV2Request(
    @SerializedName("character_id")
    val characterID: String? = null,
    @SerializedName("character")
    val character: Character? = null,
    @SerializedName("replace_subjects")
    val replaceSubjects: Boolean? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("visibility")
    val visibility: String? = null,
    @SerializedName("prompt")
    val prompt: String? = null,
    @SerializedName("image_url")
    val imageURL: String? = null,
    @SerializedName("portrait_asset_id")
    val portraitAssetID: String? = null,
    @SerializedName("material_asset_id")
    val materialAssetID: String? = null
) : Serializable {
    /**
     * Prints only the class name, keeping prompt and URL values out of logs.
     */
    override fun toString(): String = javaClass.name
}
