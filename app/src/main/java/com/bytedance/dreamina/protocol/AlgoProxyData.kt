/*
 * Serializable reply holding a nullable FileInfo list plus response parameters kept as one raw
 * string.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AlgoProxyData(
  @SerializedName("file_list")
  val fileList: List<FileInfo>? = null,
  @SerializedName("resp_params")
  val respParams: String? = null,
) : Serializable {
  /**
   * Prints just the class name, keeping the file list out of logs.
   */
  override fun toString(): String = javaClass.name
}
