/*
 * Wraps an experiment group string that defaults to "v0" and reports only whether it equals "v1".
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class CreationTipsExperimentConfig (
    @SerializedName("group")
    private val group: String? = "v0"
) : IConfig<CreationTipsExperimentConfig> {
    override fun create(): CreationTipsExperimentConfig {
        return CreationTipsExperimentConfig()
    }

    companion object

    /**
     * An explicit JSON null or any other group, such as "v0", yields false.
     */
    val isV1: Boolean
        get() = group == "v1"
}
