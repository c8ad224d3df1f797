/*
 * Gson-mapped experiment config with one nullable group field defaulting to v0. create returns a
 * new instance holding that default.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class MarketingAgentExperimentConfig(
    @SerializedName("group")
    private var group: String? = "v0",
) : IConfig<MarketingAgentExperimentConfig> {

    companion object {}

    override fun create(): MarketingAgentExperimentConfig = newDefault()

    fun newDefault() = MarketingAgentExperimentConfig()

}
