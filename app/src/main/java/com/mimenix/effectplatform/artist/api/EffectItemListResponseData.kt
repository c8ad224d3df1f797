/*
 * Maps a response carrying only an effect item list, which defaults to empty when the key is
 * absent.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName
import com.mimenix.effectplatform.artist.data.ArtistEffectItem

data class EffectItemListResponseData(@SerializedName("effect_item_list") val list: List<ArtistEffectItem> = emptyList())
