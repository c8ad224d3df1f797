/*
 * Gson wrapper reading the image under the "large_image" key, defaulting to the shared empty
 * image.
 */
package com.mimenix.effectplatform.brand

import com.google.gson.annotations.SerializedName

data class BrandUploadImageInfo(
    @SerializedName("large_image")
    val image: BrandUploadImage = BrandUploadImage.EmptyBrandUploadImage
)
