package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of this object fails if a non-null field's type isn't Serializable.
 */
data class ControlNetBgPaint(
  @SerializedName("image")
  val image: ImageInfo? = null,
  @SerializedName("mask")
  val mask: ImageInfo? = null,
  @SerializedName("origin_image")
  val originImage: ImageInfo? = null,
  @SerializedName("origin_mask")
  val originMask: ImageInfo? = null
) : Serializable {

  // Only the class name is printed, not the field values.
  override fun toString(): String {
    return javaClass.name
  }
}
