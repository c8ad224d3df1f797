/*
 * Gson-mapped holder for the "group" field, which falls back to "v0" when that key is absent.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class DraftFeatureC1500Config(
        @SerializedName("group")
    var group: String = "v0"
) : IConfig<DraftFeatureC1500Config>
