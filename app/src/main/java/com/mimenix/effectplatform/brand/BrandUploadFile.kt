/*
 * Gson model of an uploaded file's URI, MD5 checksum and size, stored as a string.
 */
package com.mimenix.effectplatform.brand

import com.google.gson.annotations.SerializedName

data class BrandUploadFile(
    @SerializedName("file_uri")
    val uri: String = "",
    @SerializedName("md5")
    val md5: String = "",
    @SerializedName("size")
    val size: String = ""
)
