/*
 * Maps the JSON field enable to a private flag that defaults to false, as in the no-argument
 * fallback instance.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class ILASdkGlobalScanConfig constructor(
    @SerializedName("enable") private val enable: Boolean = false
) : IConfig<ILASdkGlobalScanConfig>
