/*
 * Describes one video as Gson maps it from the JSON keys definition, format, height, width, size
 * and video_url. Each field defaults to an empty string or zero when a constructor argument is
 * left out. Equality and hashing are written by hand over all six fields, so two instances are
 * equal only when every field matches.
 */
package com.mimenix.effectplatform.artist.data

import com.google.gson.annotations.SerializedName

data class OriginVideo(
  @SerializedName("definition")
  val definition: String = "",
  @SerializedName("format")
  val format: String = "",
  @SerializedName("height")
  val height: Int = 0,
  @SerializedName("width")
  val width: Int = 0,
  @SerializedName("size")
  val size: Int = 0,
  @SerializedName("video_url")
  val videoUrl: String = ""
) {

  override fun equals(other: Any?): Boolean {
      return if (this === other) true
          else if (other !is OriginVideo) false
          else if (this.definition != other.definition) false
          else if (this.format != other.format) false
          else if (this.height != other.height) false
          else if (this.width != other.width) false
          else if (this.size != other.size) false
          else if (videoUrl != other.videoUrl) false
          else true
  }

  override fun hashCode(): Int {
      // Each step multiplies the running value by 31 and adds the next field in declaration order;
      // Int arithmetic wraps on overflow rather than failing.
      var result = definition.hashCode()
      result = 31 * result + format.hashCode()
      result = 31 * result + height
      result = 31 * result + width
      result = 31 * result + size
      result = 31 * result + videoUrl.hashCode()
      return result
  }

  override fun toString(): String {
      return "OriginVideo(definition=$definition, format=$format, height=$height, width=$width, size=$size, videoUrl=$videoUrl)"
  }

}
