/*
 * Background music entry mapped by Gson from snake_case keys. As a data class, its generated
 * equals, hashCode, copy and toString include the private volume, which defaults to 1.0.
 */
package com.ralmedor.edit.attachment

import com.google.gson.annotations.SerializedName

data class PippitBgmAttachment(
  @SerializedName("music_id")
  val musicId: String = "",
  @SerializedName("title")
  val title: String = "",
  @SerializedName("cover_url")
  val coverUrl: String = "",
  @SerializedName("volume")
  private val volume: Float = 1.0f,
  @SerializedName("author")
  val author: String = "",
  @SerializedName("raw_duration")
  val rawDuration: Long = 0L,
  @SerializedName("res_url")
  val resUrl: String = ""
)
