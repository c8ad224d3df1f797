/*
 * Gson-mapped flag read from the "enable" key, false when that key is absent.
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class DraftFeatureUnifyConfig(
        @SerializedName("enable")
    var enable: Boolean = false
) : IConfig<DraftFeatureUnifyConfig>
