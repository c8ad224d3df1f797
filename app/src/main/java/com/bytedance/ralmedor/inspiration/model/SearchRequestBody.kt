/*
 * Gson request body for a keyword search, with snake_case JSON names; position defaults to
 * "inspiration" when the caller omits it.
 */
package com.bytedance.ralmedor.inspiration.model

import com.google.gson.annotations.SerializedName

data class SearchRequestBody(
	@SerializedName("keyword")
	val keyword: String,

	@SerializedName("count")
	val count: Long,

	@SerializedName("search_id")
	val searchId: String?,

	@SerializedName("cursor")
	val cursor: String?,

	@SerializedName("source")
	val source: String,

	@SerializedName("scene")
	val scene: Int,

	@SerializedName("position")
	val position: String = "inspiration"
)
