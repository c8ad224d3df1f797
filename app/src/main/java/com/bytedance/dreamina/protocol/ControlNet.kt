/*
 * Holds one control-net entry as a Gson-mapped, Serializable record: a name, a strength, optional
 * canny, depth, pose, background-paint and style-reference settings, and image and mask indexes.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ControlNet(
  @SerializedName("name")
  val name: String? = null,
  @SerializedName("strength")
  val strength: Double? = null,
  @SerializedName("canny")
  val canny: ControlNetCanny? = null,
  @SerializedName("depth")
  val depth: ControlNetDepth? = null,
  @SerializedName("pose")
  val pose: ControlNetPose? = null,
  @SerializedName("bg_paint")
  val bgPaint: ControlNetBgPaint? = null,
  @SerializedName("style_reference")
  val styleReference: ControlStyleReference? = null,
  @SerializedName("image_index")
  val imageIndex: Int? = null,
  @SerializedName("mask_index")
  val maskIndex: Int? = null
) : Serializable {

  // Only the class name is printed, not the field values.
  override fun toString(): String {
    // The result is the fully qualified name, "com.bytedance.dreamina.protocol.ControlNet"; equals
    // and hashCode still compare every field.
    return javaClass.name
  }
}
