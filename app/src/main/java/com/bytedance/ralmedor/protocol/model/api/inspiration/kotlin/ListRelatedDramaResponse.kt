/*
 * Gson maps a related-drama list reply into this class: a status code, error text, server time,
 * log id and a ListRelatedDramaResponseData payload, all nullable.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListRelatedDramaResponse(
  @SerializedName("ret")
  val ret: String? = null,
  @SerializedName("errmsg")
  val errmsg: String? = null,
  @SerializedName("svr_time")
  val svrTime: Long? = null,
  @SerializedName("log_id")
  val logID: String? = null,
  @SerializedName("data")
  val `data`: ListRelatedDramaResponseData? = null
) : Serializable {
  /**
   * Returns just the class name, so field values stay out of the string.
   */
  override fun toString(): String = javaClass.name
}
