package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

/**
 * One tag of an effect: its id and name.
 */
data class TagInfoModel(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("name")
    val name: String = ""
)
