/*
 * Gson model of a search result page whose inspiration entries stay raw JsonObject values.
 */
package com.bytedance.ralmedor.inspiration.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so callers must handle absent keys.
 */
data class SearchResponseData(
  @SerializedName("inspiration_list")
  val inspirationList: List<JsonObject>?,
  @SerializedName("search_id")
  val searchId: String?,
  @SerializedName("cursor")
  val cursor: String?,
  @SerializedName("has_more")
  val hasMore: Boolean?
)
