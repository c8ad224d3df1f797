/*
 * Wraps one optional image, sent under the JSON key "image" as the input to an image check.
 * Equality and hashing follow that single field.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoTemplateImageDetectInput(@SerializedName("image") val image: ImageInfo? = null) :
    Serializable {

  override fun toString(): String {
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VideoTemplateImageDetectInput) return false

    if (image != other.image) return false

    return true
  }

  /**
   * A null image hashes to 0, the same as an instance built with no argument.
   */
  override fun hashCode(): Int {
    return image?.hashCode() ?: 0
  }
}
