/*
 * Holds event rules as a map from string keys to string lists, read through Gson; create returns a
 * fresh instance whose rules are null.
 */
package com.mimenix.config

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

data class GrowthDeepeventListConfig(
    @SerializedName("event_rules")
    var eventRules: HashMap<String, List<String>>? = null
) : IDefaultValueProvider<GrowthDeepeventListConfig> {

    override fun create(): GrowthDeepeventListConfig {
        return GrowthDeepeventListConfig()
    }
}
