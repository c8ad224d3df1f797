/*
 * Holds a video template setting that Gson reads from JSON through the @SerializedName keys. Every
 * field is nullable and defaults to null, so a missing key leaves it null. Equality and hashing
 * cover all four fields, while toString shows none of them.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoTemplateConf(
    @SerializedName("enable")
    val enable: Boolean? = null,
    @SerializedName("template_id")
    val videoTemplateItemId: String? = null,
    @SerializedName("image_info")
    val imageInfo: ImageInfo? = null,
    @SerializedName("video_info")
    val videoInfo: VideoInfo? = null,
) : Serializable {

  /**
   * Returns only the class name, so field values never show up in logs or string templates.
   */
  override fun toString(): String {
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoTemplateConf) return false

    if (enable != other.enable) return false
    if (videoTemplateItemId != other.videoTemplateItemId) return false
    if (imageInfo != other.imageInfo) return false
    if (videoInfo != other.videoInfo) return false

    return true
  }

  /**
   * Folds the fields in declaration order with a multiplier of 31, and a null field adds 0, so an
   * instance with every field null hashes to 0.
   */
  override fun hashCode(): Int {
    var result = enable?.hashCode() ?: 0
    result = 31 * result + (videoTemplateItemId?.hashCode() ?: 0)
    result = 31 * result + (imageInfo?.hashCode() ?: 0)
    result = 31 * result + (videoInfo?.hashCode() ?: 0)

    return result
  }
}
