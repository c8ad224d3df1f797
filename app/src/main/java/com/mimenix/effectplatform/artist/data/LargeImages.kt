/*
 * Holds one image variant's URL, URI, static URL and size. Width and height stay strings as mapped
 * from JSON, so callers must parse them before doing arithmetic.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class LargeImages(
    @SerializedName("image_url") val imageUrl: String = "",
    @SerializedName("image_uri") val imageUri: String = "",
    @SerializedName("static_image_url") val staticImageUrl: String = "",
    @SerializedName("width") val width: String = "",
    @SerializedName("height") val height: String = "",
)
