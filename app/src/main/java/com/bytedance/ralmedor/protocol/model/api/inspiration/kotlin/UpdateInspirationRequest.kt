/*
 * Gson-mapped request body that describes one change to an inspiration, with every field nullable,
 * defaulting to null and keyed by its snake_case JSON name.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * appID and operateType are Int rather than String, and under Gson's default settings any field
 * left null is omitted from the serialized JSON.
 */
data class UpdateInspirationRequest(
    @SerializedName("inspiration_id") val inspirationID: String? = null,
    @SerializedName("changed_field_name") val changedFieldName: String? = null,
    @SerializedName("changed_field_value") val changedFieldValue: String? = null,
    @SerializedName("app_id") val appID: Int? = null,
    @SerializedName("manual_upload_resource_info") val manualUploadResourceInfo: ManualUploadResourceInfo? = null,
    @SerializedName("operate_type") val operateType: Int? = null,
    @SerializedName("auth_key") val authKey: String? = null
) : Serializable {
    // Only the class name, so field values never end up in logs
    override fun toString(): String = javaClass.name
}
