/*
 * Gson-mapped picture metadata nested under the data key of UploadPicResult: format, pixel size, a
 * web URI and a list of Url entries.
 */
package com.bytedance.nativesettings.feedback

import com.google.gson.annotations.SerializedName

data class RemotePicData(
    @SerializedName("format")
    val format: String = "",
    @SerializedName("height")
    val height: Int = 1280,
    @SerializedName("url_list")
    val urlList: List<Url> = listOf(),
    @SerializedName("web_uri")
    val webUri: String = "",
    @SerializedName("width")
    val width: Int = 1280
)
