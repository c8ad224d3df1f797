package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields left null are omitted by Gson's default serialization, unless serializeNulls is enabled.
 */
data class CharacterDetailV2Request(
    @SerializedName("character_id")
    val characterID: String? = null,
    @SerializedName("scene")
    val scene: String? = null,
    ) : Serializable {

    // Only the class name, not the generated field listing
    override fun toString(): String = javaClass.name
}
