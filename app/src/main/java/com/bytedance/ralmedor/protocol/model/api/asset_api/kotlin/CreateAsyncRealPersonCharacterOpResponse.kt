/*
 * Reply envelope for the async real-person character operation; unlike the resolve reply, its data
 * payload is a plain string, not a nested object.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateAsyncRealPersonCharacterOpResponse(
  @SerializedName("ret")
    val ret: String? = null,
  @SerializedName("errmsg")
    val errmsg: String? = null,
  @SerializedName("svr_time")
    val svrTime: Long? = null,
  @SerializedName("log_id")
    val logID: String? = null,
  @SerializedName("data")
    val data: String? = null,
): Serializable {
  /**
   * Returns only the class name, hiding field values.
   */
  override fun toString(): String = javaClass.name
}
