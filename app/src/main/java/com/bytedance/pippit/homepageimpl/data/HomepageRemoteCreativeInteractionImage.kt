package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class HomepageRemoteCreativeInteractionImage(
    @SerializedName("url") val url: String? = null,
    @SerializedName("uri") val uri: String? = null,
    @SerializedName("scene_urls") val sceneUrls: Map<String, String>? = null,
)
