/*
 * Holds two Gson-mapped boolean flags, cut_same_ref and generate_edit_ref, both true by default.
 */
package com.bytedance.dreamina.settings.generate

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class GenerateRefConfig(
    @SerializedName("cut_same_ref")
    private var cutSameRef: Boolean = true,
    @SerializedName("generate_edit_ref")
    private var generateEditRef: Boolean = true
) : IConfig<GenerateRefConfig> {

    /**
     * Returns a fresh instance with both defaults and ignores this instance's values.
     */
    override fun create(): GenerateRefConfig {
        return GenerateRefConfig()
    }
}
