/*
 * Response envelope: ret, errmsg, systime and logid sit at top level, and the draft result sits
 * under the data key as GenerateByDraftData.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GenerateByDraftResp(
  @SerializedName("ret")
  val ret: String? = null,
  @SerializedName("errmsg")
  val errmsg: String? = null,
  @SerializedName("systime")
  val systime: String? = null,
  @SerializedName("logid")
  val logid: String? = null,
  @SerializedName("data")
  val data: GenerateByDraftData? = null,
) : Serializable {
  override fun toString(): String = javaClass.name
}
