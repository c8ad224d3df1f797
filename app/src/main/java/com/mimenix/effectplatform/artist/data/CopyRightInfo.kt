package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class CopyRightInfo(
    @SerializedName("copyright_text")
    val copyrightText: String = "",
    @SerializedName("copyright_logo")
    val copyrightLogo: String = "",
    @SerializedName("artist_name")
    val artistName: String = ""
  ) {
  companion object {
    /**
     * A single shared instance built from all the defaults, so all three fields are empty strings.
     */
    val emptyCopyRightInfo = CopyRightInfo()
  }
}
