package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

/**
 * creative.payload 的业务结构。
 */
data class HomepageRemoteCreativePayload(
    @SerializedName("prompt") val prompt: String? = null,
    @SerializedName("image_uri") val imageUri: String? = null,
    @SerializedName("landing_url") val landingUrl: String? = null,
    @SerializedName("extra") val extra: Map<String, String>? = null
)
