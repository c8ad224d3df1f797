/*
 * Wraps a list of content rules with a timestamp and a rule version, and inherits version and
 * channel from the base config.
 */
package com.bytedance.ies.argus.bean.config

import com.google.gson.annotations.SerializedName

data class ContentVerifyRulesModel(
    @SerializedName("rules")
    val rules: List<ContentVerifyRuleItem>? = null,
    @SerializedName("timestamp")
    private val timeStamp: Long? = null,
    @SerializedName("v")
    val ruleVersion: Int? = null
) : ArgusBaseGeckoConfig()
