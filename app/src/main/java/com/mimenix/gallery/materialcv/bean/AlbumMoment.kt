/*
 * Holds one album moment as Gson maps it from JSON: id, title, cover id and material ids.
 */
package com.mimenix.gallery.materialcv.bean

import com.google.gson.annotations.SerializedName

data class AlbumMoment(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("cover_id")
    val coverId: String = "",
    @SerializedName("material_ids")
    val materialIds: List<String> = listOf()
)
