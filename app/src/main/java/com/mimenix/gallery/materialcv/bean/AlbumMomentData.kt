/*
 * Gson-mapped album moment whose materials are full SimpleMaterialData entries, where AlbumMoment
 * carries only material ids.
 */
package com.mimenix.gallery.materialcv.bean

import com.google.gson.annotations.SerializedName

data class AlbumMomentData(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("cover")
    val cover: String = "",
    @SerializedName("material_data_list")
    val materialDataList: List<SimpleMaterialData> = listOf()
)
