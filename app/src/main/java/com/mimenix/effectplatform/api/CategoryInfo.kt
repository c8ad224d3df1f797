/*
 * Holds one category entry that Gson fills from the JSON keys id, source and category_list.
 */
package com.mimenix.effectplatform.api

import com.google.gson.annotations.SerializedName
import com.mimenix.effectplatform.CategoryInfoItem

data class CategoryInfo(
		@SerializedName("id")
		val id: String? = null,
		@SerializedName("source")
		val source: Int? = null,
		@SerializedName("category_list")
		val categoryList: List<CategoryInfoItem>? = null
)
