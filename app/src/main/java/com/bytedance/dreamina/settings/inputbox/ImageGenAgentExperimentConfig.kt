/*
 * Gson-mapped experiment setting whose only exposed result is whether the stored group is "v1".
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class ImageGenAgentExperimentConfig(
    @SerializedName("group")
    private val group: String? = "v0"
) : IConfig<ImageGenAgentExperimentConfig> {

    /**
     * Ignores this instance's group and returns a new default with group "v0".
     */
    override fun create(): ImageGenAgentExperimentConfig {
        return createDefault()
    }

    fun createDefault(): ImageGenAgentExperimentConfig {
        return ImageGenAgentExperimentConfig()
    }

    /**
     * The comparison is exact, so null, "v0" or "V1" all give false.
     */
    fun isGroupV1(): Boolean {
        return group == "v1"
    }

    companion object
}
