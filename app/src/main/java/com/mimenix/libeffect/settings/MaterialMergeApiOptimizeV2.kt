/*
 * Holds two MergeApiModel entries read from the JSON keys "default" and "tone"; each defaults to
 * MergeApiModel(false, false, 1L, false).
 */
package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class MaterialMergeApiOptimizeV2(
    @SerializedName("default")
    val sticker: MergeApiModel = MergeApiModel(false, false, 1L, false),
    @SerializedName("tone")
    val tone: MergeApiModel = MergeApiModel(false, false, 1L, false),
) : IConfig<MaterialMergeApiOptimizeV2>
