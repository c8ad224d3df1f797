/*
 * Holds one timed text fragment decoded from JSON, with nullable fields defaulting to null,
 * hand-written equals and hashCode, and a toString that prints only the class name.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Word(
  /** 开始时间 */
  @SerializedName("start_time")
  val startTime: Int? = null,
  /** 结束时间 */
  @SerializedName("end_time")
  val endTime: Int? = null,
  /** 文本 */
  @SerializedName("text")
  val text: String? = null,
) : Serializable {
  override fun toString(): String = javaClass.name

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Word) return false

    if (startTime != other.startTime) return false
    if (endTime != other.endTime) return false
    if (text != other.text) return false

    return true
  }

  /**
   * With startTime 1, endTime 2 and null text, result goes 1, then 31*1+2=33, then 31*33+0=1023.
   */
  override fun hashCode(): Int {
    var result = startTime?.hashCode() ?: 0
    result = 31 * result + (endTime?.hashCode() ?: 0)
    result = 31 * result + (text?.hashCode() ?: 0)
    return result
  }
}
