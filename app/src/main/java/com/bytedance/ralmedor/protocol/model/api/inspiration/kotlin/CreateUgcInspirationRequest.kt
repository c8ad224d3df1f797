/*
 * Describes a JSON request body for creating a user-made inspiration, with Gson's @SerializedName
 * mapping each snake_case key to a camelCase property. Every property is nullable and defaults to
 * null, so a caller sets only what it needs and an absent key leaves its property null. Equality
 * and hashing cover all twelve properties, while toString is replaced so their contents stay out
 * of string output.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization writes every non-null property, so the runtime List and Map instances passed
 * in must themselves be serializable.
 */
data class CreateUgcInspirationRequest(
  @SerializedName("workspace_id")
  val workspaceID: String? = null,
  @SerializedName("inspiration_type")
  val inspirationType: String? = null,
  @SerializedName("source_task_info")
  val sourceTaskInfo: String? = null,
  @SerializedName("title")
  val title: String? = null,
  @SerializedName("activity_id_list")
  val activityIDList: List<Long>? = null,
  @SerializedName("is_public_material")
  val isPublicMaterial: Boolean? = null,
  @SerializedName("version")
  val version: String? = null,
  @SerializedName("specified_result_id")
  val specifiedResultID: String? = null,
  @SerializedName("specified_result_platform")
  val specifiedResultPlatform: Int? = null,
  @SerializedName("report_event_info")
  val reportEventInfo: Map<String, String>? = null,
  @SerializedName("challenge_topic")
  val challengeTopic: String? = null,
  @SerializedName("special_setting")
  val specialSetting: String? = null,
) : Serializable {
  // Only the class name, never the field values
  override fun toString(): String {
    return javaClass.name
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    // activityIDList matches only with the same IDs in the same order, while reportEventInfo
    // compares as a map and ignores entry order.
    return other is CreateUgcInspirationRequest &&
        workspaceID == other.workspaceID &&
        inspirationType == other.inspirationType &&
        sourceTaskInfo == other.sourceTaskInfo &&
        title == other.title &&
        activityIDList == other.activityIDList &&
        isPublicMaterial == other.isPublicMaterial &&
        version == other.version &&
        specifiedResultID == other.specifiedResultID &&
        specifiedResultPlatform == other.specifiedResultPlatform &&
        reportEventInfo == other.reportEventInfo &&
        challengeTopic == other.challengeTopic &&
        specialSetting == other.specialSetting
  }

  override fun hashCode(): Int {
    // Each null property adds 0, so a request with only specialSetting set hashes to
    // specialSetting.hashCode(), while a lone workspaceID is multiplied by 31 eleven times with
    // Int overflow.
    var result: Int = workspaceID?.hashCode() ?: 0
    result = 31 * result + (inspirationType?.hashCode() ?: 0)
    result = 31 * result + (sourceTaskInfo?.hashCode() ?: 0)
    result = 31 * result + (title?.hashCode() ?: 0)
    result = 31 * result + (activityIDList?.hashCode() ?: 0)
    result = 31 * result + (isPublicMaterial?.hashCode() ?: 0)
    result = 31 * result + (version?.hashCode() ?: 0)
    result = 31 * result + (specifiedResultID?.hashCode() ?: 0)
    result = 31 * result + (specifiedResultPlatform?.hashCode() ?: 0)
    result = 31 * result + (reportEventInfo?.hashCode() ?: 0)
    result = 31 * result + (challengeTopic?.hashCode() ?: 0)
    result = 31 * result + (specialSetting?.hashCode() ?: 0)
    return result
  }
}
