/*
 * Title and content strings that Gson fills from JSON keys of those names.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName

data class PricingRuleConfig(
    @SerializedName("title") val title: String = "",
    @SerializedName("content") val content: String = "",
)
