/*
 * Gson maps the JSON key moments into a list, which is empty when the key is absent.
 */
package com.mimenix.gallery.materialcv.bean

import com.google.gson.annotations.SerializedName

data class AlbumMoments(
    @SerializedName("moments")
    val moments: List<AlbumMoment> = emptyList(),
)
