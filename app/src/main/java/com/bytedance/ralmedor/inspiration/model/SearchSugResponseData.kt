/*
 * Payload of a suggestion response: the suggested words plus an impr_id string, both nullable.
 */
package com.bytedance.ralmedor.inspiration.model

import com.google.gson.annotations.SerializedName

data class SearchSugResponseData(
  @SerializedName("sug_list")
  val sugList: List<SearchSugWord>?,
  @SerializedName("impr_id")
  val imprId: String?
)
