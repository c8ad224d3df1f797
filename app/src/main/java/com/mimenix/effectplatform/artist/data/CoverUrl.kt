/*
 * Groups one cover's image strings in six sizes or forms, which Gson maps from JSON keys, and
 * every field defaults to an empty string.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class CoverUrl(
    @SerializedName("small")
    val small: String = "",
    @SerializedName("static_img")
    val staticImg: String = "",
    @SerializedName("hd")
    val hd: String = "",
    @SerializedName("large")
    val large: String = "",
    @SerializedName("medium")
    val medium: String = "",
    @SerializedName("thumb")
    val thumb: String = ""
  ) {
  companion object {
    val emptyCoverUrl = CoverUrl()
  }
}
