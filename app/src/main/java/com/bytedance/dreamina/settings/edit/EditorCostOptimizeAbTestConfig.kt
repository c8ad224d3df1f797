/*
 * Holds a JSON-mapped group string with a default of v0. The create method returns that default,
 * and isV1 reports whether the group equals v1.
 */
package com.bytedance.dreamina.settings.edit

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class EditorCostOptimizeAbTestConfig(
    @SerializedName("group")
    private var group: String = "v0"
) : IConfig<EditorCostOptimizeAbTestConfig> {

    override fun create(): EditorCostOptimizeAbTestConfig {
        return EditorCostOptimizeAbTestConfig()
    }

    fun isV1() = group == "v1"

    override fun toString(): String {
        return "EditorCostOptimizeAbTestConfig(group=$group)"
    }
}
