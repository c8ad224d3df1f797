package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//CharacterFavoriteV2Request.kt

data class CharacterFavoriteV2Request(
    @SerializedName("character_id")
    val characterID: String? = null,

    @SerializedName("favorite")
    val favorite: Boolean? = null,

    @SerializedName("is_favorite")
    val isFavorite: Boolean? = null
): Serializable {
    // Only the class name, so field values never end up in logs
    override fun toString(): String = javaClass.name
}
