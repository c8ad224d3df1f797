/*
 * Gson model carrying an uploaded font file's URI from the "file_uri" key.
 */
package com.mimenix.effectplatform.brand

import com.google.gson.annotations.SerializedName

data class BrandUploadFontFile(
    @SerializedName("file_uri")
    val uri: String = ""
)
