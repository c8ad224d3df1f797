/*
 * Holds the experiment flag read from JSON field enable, which defaults to true when the config is
 * built without arguments.
 */
package com.mimenix.config

import com.google.gson.annotations.SerializedName

data class OomGovernanceExperimentConfig(
    @SerializedName(value = "enable") private val enable: Boolean = true,
) : IConfig<OomGovernanceExperimentConfig> {
    val isEnabled: Boolean
        get() = enable
}
