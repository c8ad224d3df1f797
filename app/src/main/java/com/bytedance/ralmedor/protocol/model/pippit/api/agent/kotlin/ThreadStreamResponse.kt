/*
 * Wraps a thread stream reply with ret and errmsg strings, a Long svr_time, a log_id string and a
 * nested ThreadStreamResponseData, and all of them stay null when their key is absent.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ThreadStreamResponse(
  @SerializedName("ret")
  val ret: String? = null,

  @SerializedName("errmsg")
  val errmsg: String? = null,

  @SerializedName("svr_time")
  val svrTime: Long? = null,

  @SerializedName("log_id")
  val logID: String? = null,

  @SerializedName("data")
  val data: ThreadStreamResponseData? = null,
) : Serializable {
  /**
   * Hides every field, including data, behind the class name when the object is turned into a
   * string.
   */
  override fun toString(): String = javaClass.name
}
