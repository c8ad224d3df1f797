/*
 * A single entry of RemotePicData's url_list, holding one URL string.
 */
package com.bytedance.nativesettings.feedback

import com.google.gson.annotations.SerializedName

data class Url(
    @SerializedName("url")
    val url: String = ""
)
