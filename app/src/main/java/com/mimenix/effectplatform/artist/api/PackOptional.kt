/*
 * Gson-mapped set of optional request flags; each field is written under its snake_case JSON key,
 * every Boolean defaults to false and favScene to null, so a default instance requests nothing
 * extra.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName

data class PackOptional(
    @SerializedName("need_favorite_info") val needFavoriteInfo: Boolean = false,
    @SerializedName("need_collection_id") val needCollectionId: Boolean = false,
    @SerializedName("need_contract") val needContract: Boolean = false,
    @SerializedName("fav_scene") val favScene: Int? = null,
    @SerializedName("list_algorithm") val list_algorithm: Boolean = false,
    @SerializedName("algorithm_related_avls") val algorithm_related_avls: Boolean = false,
    @SerializedName("avl_children") val avl_children: Boolean = false
)
