/*
 * Gson response wrapper for a search: an optional data payload and log id.
 */
package com.bytedance.ralmedor.inspiration.model

import com.google.gson.annotations.SerializedName

data class SearchResponseBody(
	@SerializedName("data")
	val data: SearchResponseData?,

	@SerializedName("log_id")
	val logId: String?
)
