/*
 * Serializable Gson model of a resource's type, VID and URL, each nullable.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VideoarchResource(
  @SerializedName("Type")
  val type: Int? = null,
  @SerializedName("VID")
  val vID: String? = null,
  @SerializedName("URL")
  val uRL: String? = null,
) : Serializable {
  /**
   * Prints only the class name, which keeps field values out of logs.
   */
  override fun toString(): String = javaClass.name
}
