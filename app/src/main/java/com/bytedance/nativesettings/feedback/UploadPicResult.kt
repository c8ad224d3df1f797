/*
 * Picture-upload response that pairs the nested picture data with the server message.
 */
package com.bytedance.nativesettings.feedback

import com.google.gson.annotations.SerializedName

data class UploadPicResult(
    @SerializedName("data")
    val remotePicData: RemotePicData,
    @SerializedName("message")
    val message: String,
)
