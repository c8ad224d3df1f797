/*
 * Gson-mapped experiment config whose group defaults to "v0"; isV1 is true only for the exact
 * string "v1".
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class AgentPersonalizationExperimentConfig(
    @SerializedName(CONFIG_KEY_GROUP) val group: String? = "v0"
): IConfig<AgentPersonalizationExperimentConfig> {
    companion object {
        const val CONFIG_KEY_GROUP = "group"
    }

    fun isV1(): Boolean = group == "v1"
}
