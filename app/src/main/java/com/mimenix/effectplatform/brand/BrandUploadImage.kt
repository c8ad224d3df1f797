/*
 * Gson model for an uploaded image's URI and dimensions, with width and height kept as strings.
 */
package com.mimenix.effectplatform.brand

import com.google.gson.annotations.SerializedName

data class BrandUploadImage(
    @SerializedName("image_uri")
    val uri: String = "",
    @SerializedName("width")
    val width: String = "",
    @SerializedName("height")
    val height: String = "",
) {
    companion object {
        /**
         * A shared all-defaults instance, used as the default image in BrandUploadImageInfo.
         */
        val EmptyBrandUploadImage = BrandUploadImage()
    }
}
