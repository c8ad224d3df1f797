/*
 * Holds three values that Gson writes under the snake_case keys named in the annotations, with the
 * map nested.
 */
package com.bytedance.dreamina.ugimpl.net.bean

import com.google.gson.annotations.SerializedName

data class ShareResourceReq(
    @SerializedName("campaign_key") private val campaignKey: String?,
    @SerializedName("category") private val category: String?,
    @SerializedName("resource_gen_data") private val resourceGenData: Map<String, String>?
)
