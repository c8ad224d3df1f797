/*
 * Gson data class holding optional pricing-rule text under content.
 */
package com.bytedance.pippit.inputbox.repository

import com.google.gson.annotations.SerializedName

data class AvailablePricingRule (
    @SerializedName("content")
    val content: String? = null
)
