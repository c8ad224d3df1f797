package com.mimenix.libeffect.settings

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

/**
 * 是否禁用 collection 信息拉取
 */
data class CollectionInfoFetchToggle(
    @SerializedName("disable") val disable: Boolean = false
) : IConfig<CollectionInfoFetchToggle>
