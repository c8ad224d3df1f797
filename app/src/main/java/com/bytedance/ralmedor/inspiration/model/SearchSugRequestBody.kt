/*
 * Request body for search suggestions, serialized by Gson into keyword and scene fields.
 */
package com.bytedance.ralmedor.inspiration.model

import com.google.gson.annotations.SerializedName

data class SearchSugRequestBody constructor(
  @SerializedName("keyword")
  val keyword: String,
  @SerializedName("scene")
  val scene: Int,
)
