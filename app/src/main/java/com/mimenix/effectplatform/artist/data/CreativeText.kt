/*
 * Pairs a text string with its font settings, and Gson reads both from JSON, with a default-built
 * FontInfoParam as the fallback.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class CreativeText(
    // 文字
    @SerializedName("text")
    val text: String = "",
    @SerializedName("font_info")
    val fontInfoParam: FontInfoParam = FontInfoParam()
  ) {
  companion object {
    val emptyCreativeText = CreativeText()
  }
}
