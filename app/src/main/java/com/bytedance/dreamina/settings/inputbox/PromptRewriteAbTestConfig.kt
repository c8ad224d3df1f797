/*
 * Maps one Gson field, group, which defaults to v0, onto two checks. create returns a fresh
 * default each time, ignoring this instance's group.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class PromptRewriteAbTestConfig(
    @SerializedName("group") private val group: String = "v0"
) : IConfig<PromptRewriteAbTestConfig> {

    /**
     * Exact, case-sensitive match: "v3" makes both checks true, "v2" only this one, "V2" neither.
     */
    val isV2OrV3: Boolean
        get() = group == "v2" || group == "v3"

    val isV3: Boolean
        get() = group == "v3"

    override fun create(): PromptRewriteAbTestConfig {
        return createDefault()
    }

    fun createDefault(): PromptRewriteAbTestConfig {
        return PromptRewriteAbTestConfig()
    }

    override fun toString(): String {
        return "PromptRewriteAbTestConfig(group=$group)"
    }
}
