/*
 * Wraps the effect_info_list array, which is null when the key is missing.
 */
package com.mimenix.effectplatform.api

import com.google.gson.annotations.SerializedName

data class CategoryResponseData(
		@SerializedName("effect_info_list")
		val categoryInfoList: List<CategoryInfo>? = null
)
