/*
 * Gson-bound message holding a list of JSON patch entries tied to messageId and sourceMessageId.
 */
package com.mimenix.libsse.core.workflow.data

import com.google.gson.annotations.SerializedName

data class WorkflowJsonPatch(
    @SerializedName("message_id") val messageId: String = "",
    @SerializedName("source_message_id") val sourceMessageId: String = "",
    @SerializedName("json_patch_array") val jsonPatchArray: List<JsonPatchData> = emptyList()
)
