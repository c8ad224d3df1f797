/*
 * Describes the body of a create-UGC-inspiration request as a serializable value, mapping
 * camelCase properties to snake_case JSON keys.
 */
package com.lemon.clipmonetize.biz.material_upload.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateUgcInspirationRequest(
    @SerialName("workspace_id")
    val workspaceId: String,
    @SerialName("inspiration_type")
    val inspirationType: String,
    @SerialName("source_task_info")
    val sourceTaskInfo: String,
    val title: String,
    @SerialName("activity_id_list")
    val activityIdList: List<Long>? = null,
    @SerialName("is_public_material")
    val isPublicMaterial: Boolean,
    val version: String,
    @SerialName("specified_result_id")
    val specifiedResultId: String? = null,
    @SerialName("specified_result_platform")
    val specifiedResultPlatform: Int? = null,
    @SerialName("report_event_info")
    val reportEventInfo: Map<String, String>? = null,
    @SerialName("challenge_topic")
    val challengeTopic: String? = null,
    @SerialName("special_setting")
    val specialSetting: String? = null,
) {
}
