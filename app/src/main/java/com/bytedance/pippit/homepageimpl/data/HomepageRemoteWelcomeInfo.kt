/*
 * Gson model for a server welcome message: segment, config id and text, each nullable.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class HomepageRemoteWelcomeInfo(
    @SerializedName("segment") val segment: String? = null,
    @SerializedName("config_id") val configId: String? = null,
    @SerializedName("text") val text: String? = null,
)
