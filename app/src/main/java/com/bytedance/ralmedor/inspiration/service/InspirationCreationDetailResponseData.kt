/*
 * Gson shape of a creation detail response, keeping each inspiration entry as a raw JSON object.
 */
package com.bytedance.ralmedor.inspiration.service

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class InspirationCreationDetailResponseData(
    @SerializedName("inspiration_list")
    val inspirationList: List<JsonObject>? = null
)
