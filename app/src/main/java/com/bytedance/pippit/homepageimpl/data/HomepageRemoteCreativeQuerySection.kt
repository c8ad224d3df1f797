/*
 * Gson model pairing a scene name with its data; requestScene is transient, so JSON parsing skips
 * it.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class HomepageRemoteCreativeQuerySection(
    @SerializedName("scene") val scene: String,
    @SerializedName("data") val data: HomepageRemoteCreativeQueryData,
    @Transient val requestScene: String
)
