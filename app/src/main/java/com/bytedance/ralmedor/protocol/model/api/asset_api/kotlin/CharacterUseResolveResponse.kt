/*
 * Holds a character-use resolve reply as Gson reads it: each JSON key fills a nullable field, and
 * the payload nests as CharacterUseResolveData.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CharacterUseResolveResponse(
  @SerializedName("ret")
    val ret: String? = null,
  @SerializedName("errmsg")
    val errmsg: String? = null,
  @SerializedName("svr_time")
    val svrTime: Long? = null,
  @SerializedName("log_id")
    val logID: String? = null,
  @SerializedName("data")
    val data: CharacterUseResolveData? = null,
): Serializable {
  /**
   * Returns only the class name, so printing never shows field values.
   */
  override fun toString(): String = javaClass.name
}
