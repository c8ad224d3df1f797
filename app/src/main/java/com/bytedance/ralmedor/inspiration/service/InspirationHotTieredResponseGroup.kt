/*
 * Gson model for one titled group of inspiration items; absent JSON keys leave title or
 * inspirations null.
 */
package com.bytedance.ralmedor.inspiration.service

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.google.gson.annotations.SerializedName

data class InspirationHotTieredResponseGroup(

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("inspirations")
    val inspirations: List<InspirationItem>? = null
)
