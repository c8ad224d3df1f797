/*
 * Names a sub-agent, gives its ID, links it to a parent tool ID and flags whether its output is
 * final, all mapped from snake_case JSON keys.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isFinalOutput is a nullable Boolean, so null must be handled apart from false.
 */
data class SubAgentInfo(
  @SerializedName("sub_agent_name")
  val subAgentName: String? = null,
  @SerializedName("sub_agent_id")
  val subAgentID: String? = null,
  @SerializedName("parent_tool_id")
  val parentToolID: String? = null,
  @SerializedName("is_final_output")
  val isFinalOutput: Boolean? = null,
) : Serializable {

  // Reports only the class name, not the field values.
  override fun toString(): String = javaClass.name

}
