/*
 * Gson-mapped experiment config whose two nullable flags choose a variant name.
 */
package com.tordetix.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class AgentEntryRecommendationConfig(
    @SerializedName("enable")
    val enable: Boolean? = null,
    @SerializedName("show_fork_tags")
    val showForkTags: Boolean? = null
) : IConfig<AgentEntryRecommendationConfig> {
    fun getExperimentKey(): String? {
        return "agent_entry_recommendation_experiment"
    }
    fun getFlagsVersion(): String? {
        return "flags_v1"
    }
    /**
     * enable=true gives new_with_tags only when showForkTags is true, and new_without_tags when it
     * is false or null. enable=false gives control, and a missing enable gives an empty string.
     */
    fun getVariant(): String {
        return when (enable) {
            true -> if (showForkTags == true) "new_with_tags" else "new_without_tags"
            false -> "control"
            null -> ""
        }
    }
}
