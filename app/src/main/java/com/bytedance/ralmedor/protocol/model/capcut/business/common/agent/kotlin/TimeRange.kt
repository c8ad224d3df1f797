/*
 * Gson fills this pair of nullable times from the start_time_us and end_time_us keys.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimeRange
constructor(
  @SerializedName("start_time_us") val startTimeUS: Long? = null,
  @SerializedName("end_time_us") val endTimeUS: Long? = null
) : Serializable {
  // toString returns only the class name, hiding field values.
  override fun toString(): String = javaClass.name
}
