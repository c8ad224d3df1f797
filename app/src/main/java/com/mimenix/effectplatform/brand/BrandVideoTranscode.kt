/*
 * Describes one video rendition read from JSON: URL, format, definition, width, height, size and
 * key.
 */
package com.mimenix.effectplatform.brand

import com.google.gson.annotations.SerializedName

data class BrandVideoTranscode(
  @SerializedName("video_url")
  val videoUrl: String = "",
  @SerializedName("format")
  val format: String = "",
  @SerializedName("definition")
  val definition: String = "",
  @SerializedName("height")
  val height: Int = 0,
  @SerializedName("width")
  val width: Int = 0,
  @SerializedName("size")
  val size: Long = 0,
  @SerializedName("key")
  val key: String = "",
) {

  companion object {

    /**
     * A shared all-default instance, which BrandVideo uses as its default origin video.
     */
    val EmptyVideo = BrandVideoTranscode()

  }
}
