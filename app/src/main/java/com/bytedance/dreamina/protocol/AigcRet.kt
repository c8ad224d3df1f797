/*
 * Gson fills these nullable fields for a draft task: its draft and task ids, two status values,
 * draft URI, flow-node variables and resource.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AigcRet(@SerializedName("draft_id") val draftId: Long? = null, @SerializedName("task_id") val taskId: String? = null, @SerializedName("status") val status: Int? = null, @SerializedName("draft_uri") val draftUri: String? = null, @SerializedName("variables") val variables: List<AigcFlowNode>? = null, @SerializedName("resource") val resource: AigcDraftNodeResource? = null, @SerializedName("status_code") val statusCode: Int? = null) : Serializable {

  /**
   * Returns only the class name instead of the data class's generated listing of field values.
   */
  override fun toString(): String = javaClass.name
}
