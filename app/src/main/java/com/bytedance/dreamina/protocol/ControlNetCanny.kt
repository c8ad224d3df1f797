package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ControlNetCanny(
  @SerializedName("image")
  val image: ImageInfo? = null,
  @SerializedName("origin_image")
  val originImage: ImageInfo? = null,
  @SerializedName("preview_image")
  val previewImage: ImageInfo? = null
) : Serializable {

  // Only the class name is printed, not the field values.
  override fun toString(): String {
    return javaClass.name
  }
}
