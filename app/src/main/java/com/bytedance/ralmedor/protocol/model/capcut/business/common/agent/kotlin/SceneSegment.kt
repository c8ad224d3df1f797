package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps the capitalized StartTime and EndTime keys, and nothing here checks that start
 * precedes end.
 */
data class SceneSegment(
  @SerializedName("StartTime")
  val startTime: Double? = null,
  @SerializedName("EndTime")
  val endTime: Double? = null,
) : Serializable {

  // Reports only the class name, not the field values.
  override fun toString(): String = javaClass.name

}
