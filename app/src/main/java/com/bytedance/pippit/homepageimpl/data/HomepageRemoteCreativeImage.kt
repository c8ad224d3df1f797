package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class HomepageRemoteCreativeImage(
    @SerializedName("url") val url: String? = null,
    @SerializedName("uri") val uri: String? = null,
    @SerializedName("preview_uri") val previewUri: String? = null,
    @SerializedName("scene_urls") val sceneUrls: Map<String, String>? = null,
    @SerializedName("metadata") val metadata: HomepageRemoteCreativeVideoMetadata? = null,
    @SerializedName("width") val width: Double? = null,
    @SerializedName("height") val height: Double? = null,
)
