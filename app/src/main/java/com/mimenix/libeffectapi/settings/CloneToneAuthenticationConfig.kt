/*
 * Wraps one Boolean flag, serialized as enable, which stays false unless configuration sets it.
 */
package com.mimenix.libeffectapi.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class CloneToneAuthenticationConfig(
    @SerializedName("enable")
    val enable: Boolean = false
) : IConfig<CloneToneAuthenticationConfig>
