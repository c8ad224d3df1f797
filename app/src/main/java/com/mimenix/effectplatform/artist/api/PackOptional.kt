package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName

data class PackOptional(
    @SerializedName("need_favorite_info") val needFavoriteInfo: Boolean = false,
    @SerializedName("need_collection_id") val needCollectionId: Boolean = false,
    @SerializedName("need_contract") val needContract: Boolean = false,
    @SerializedName("fav_scene") val favScene: Int? = null
)
