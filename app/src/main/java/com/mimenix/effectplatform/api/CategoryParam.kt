/*
 * Holds id, source and effect type as non-null fields, which Gson writes under the snake_case keys
 * given.
 */
package com.mimenix.effectplatform.api

import com.google.gson.annotations.SerializedName

data class CategoryParam(
		@SerializedName("id")
		val id: String,
		@SerializedName("source")
		val source: Int,
		@SerializedName("effect_type")
		val effectType: Int
)
