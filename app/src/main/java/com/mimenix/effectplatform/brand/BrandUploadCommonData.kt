/*
 * Gson model for shared brand-upload attributes: text fields default to empty strings, while the
 * icon and file objects default to null.
 */
package com.mimenix.effectplatform.brand

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor and Gson keeps these
 * defaults for keys absent from JSON.
 */
data class BrandUploadCommonData(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("color")
    val color: String = "",
    @SerializedName("icon")
    val icon: BrandUploadImage? = null,
    @SerializedName("file")
    val file: BrandUploadFile? = null,
    @SerializedName("format")
    val format: String = ""
) {
    companion object {

        // Shared instance with every field at its default value
        val Empty = BrandUploadCommonData()
    }
}
