/*
 * Gson model for one section's data; rawPayload is transient, so Gson skips it when parsing or
 * serializing.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class HomepageRemoteCreativeQueryData(
    @SerializedName("welcome_info") val welcomeInfo: HomepageRemoteWelcomeInfo? = null,
    @SerializedName("creatives") val creativeCards: List<HomepageRemoteCreativeItem> = emptyList(),
    @Transient val rawPayload: String? = null
)
