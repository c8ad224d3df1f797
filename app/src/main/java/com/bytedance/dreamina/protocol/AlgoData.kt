/*
 * Serializable record of an algorithm call that Gson maps from snake_case JSON keys; each field is
 * nullable and stays null when its key is absent.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AlgoData(
  @SerializedName("image_info")
  val imageInfo: ImageInfo? = null,
  @SerializedName("status_code")
  val statusCode: Int? = null,
  @SerializedName("req_json")
  val reqJson: String? = null,
  @SerializedName("resp_json")
  val respJson: String? = null,
  @SerializedName("ext")
  val ext: DataExt? = null,
) : Serializable {
  /**
   * Returns only the class name, so logging an instance never prints the request or response JSON.
   */
  override fun toString(): String = javaClass.name
}
