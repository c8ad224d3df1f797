/*
 * Gson-serialized request entry naming one effect by id, effect type and source.
 */
package com.mimenix.effectplatform.artist.api

import com.google.gson.annotations.SerializedName

class ArtistItemRequestData(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("effect_type")
    val effectType : Int = 0,
    @SerializedName("source")
    val source : Int = 0
)
