/*
 * Holds the Gson-mapped result of a favorite or unfavorite operation: one string-to-integer map
 * for each direction plus the affected effect infos, all defaulting to empty.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName
import com.mimenix.effectplatform.artist.data.ArtistEffectInfo

data class CollectedOperationResponseData(
    @SerializedName("favorite_info") val favoriteInfo: Map<String, Int> = emptyMap(),
    @SerializedName("unfavorite_info") val unfavoirteInfo: Map<String, Int> = emptyMap(),
    @SerializedName("favorite_infos") val favoriteInfos: List<ArtistEffectInfo> = emptyList(),
)
