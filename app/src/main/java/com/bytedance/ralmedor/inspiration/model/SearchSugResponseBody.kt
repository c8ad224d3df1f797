/*
 * Outer wrapper of a suggestion response, with the payload under the data key.
 */
package com.bytedance.ralmedor.inspiration.model

import com.google.gson.annotations.SerializedName

data class SearchSugResponseBody(
  @SerializedName("data")
  val data: SearchSugResponseData?
)
