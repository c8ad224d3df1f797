/*
 * Two nullable Boolean flags bound by Gson to the no_files and ip_check keys; null when absent.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AlgoProxyOptions(
  @SerializedName("no_files")
  val noFiles: Boolean? = null,
  @SerializedName("ip_check")
  val ipCheck: Boolean? = null,
) : Serializable {
  /**
   * Prints only the class name, not the flag values.
   */
  override fun toString(): String = javaClass.name
}
