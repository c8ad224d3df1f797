/*
 * Gson model for the homepage banner response: a status string plus optional banner data.
 */
package com.bytedance.pippit.homepageimpl.data

import com.google.gson.annotations.SerializedName

data class RawHomepageBannerResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("data")
    val data: RawHomepageBannerData? = null,
)
