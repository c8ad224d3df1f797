/*
 * Holds a response to the create call: the top-level fields ret, errmsg, svr_time and log_id, plus
 * a CreateUgcInspirationResponseData under data. Equality and hashing cover all five properties,
 * and toString hides their values.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateUgcInspirationResponse(
  @SerializedName("ret")
  val ret: String? = null,
  @SerializedName("errmsg")
  val errmsg: String? = null,
  @SerializedName("svr_time")
  val svrTime: Long? = null,
  @SerializedName("log_id")
  val logID: String? = null,
  @SerializedName("data")
  val `data`: CreateUgcInspirationResponseData? = null,
) : Serializable {
  // Only the class name, never the field values
  override fun toString(): String {
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    return other is CreateUgcInspirationResponse &&
        ret == other.ret &&
        errmsg == other.errmsg &&
        svrTime == other.svrTime &&
        logID == other.logID &&
        `data` == other.`data`
  }

  override fun hashCode(): Int {
    // When every field but data is null, the running value stays 0 until the last step, so the
    // hash equals data.hashCode().
    var result: Int = ret?.hashCode() ?: 0
    result = 31 * result + (errmsg?.hashCode() ?: 0)
    result = 31 * result + (svrTime?.hashCode() ?: 0)
    result = 31 * result + (logID?.hashCode() ?: 0)
    result = 31 * result + (`data`?.hashCode() ?: 0)
    return result
  }
}
