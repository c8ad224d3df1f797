/*
 * Gson-mapped IConfig model with one flag that stays true when its key is absent.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class OptLoadingBugsConfig(
    @SerializedName("enable_fix_loading_bugs")
    private var enableFixLoadingBugs: Boolean = true): IConfig<OptLoadingBugsConfig>
