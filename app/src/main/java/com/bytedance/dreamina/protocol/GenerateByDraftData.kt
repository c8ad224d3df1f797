/*
 * Gson maps this payload from a generate-by-draft response, carrying either the aigc data or a
 * failure code with its starling key and message.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenerateByDraftData(
  @SerializedName("aigc_data")
  val aigcData: AigcData? = null,
  @SerializedName("fail_code")
  val failCode: String? = null,
  @SerializedName("fail_starling_key")
  val failStarlingKey: String? = null,
  @SerializedName("fail_starling_message")
  val failStarlingMessage: String? = null,
) : Serializable {
  /**
   * Returns only the class name, so logging never prints field values.
   */
  override fun toString(): String = javaClass.name
}
