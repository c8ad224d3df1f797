/*
 * Gson maps one tool's JSON object onto these nullable fields and decodes the nested tool_detail
 * object into a ToolDetail.
 */
package com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ToolInfo
constructor(
  @SerializedName("tool_name") val toolName: String? = null,
  @SerializedName("tool_id") val toolID: String? = null,
  @SerializedName("tool_req") val toolReq: String? = null,
  @SerializedName("tool_resp") val toolResp: String? = null,
  @SerializedName("dependency_list") val dependencyList: List<String>? = null,
  @SerializedName("tool_detail") val toolDetail: ToolDetail? = null,
  @SerializedName("tool_desc") val toolDesc: String? = null,
  @SerializedName("input_schema") val inputSchema: String? = null
) : Serializable {
  // The data class still generates equals and copy, but the text form shows only the class name.
  override fun toString(): String = javaClass.name
}
