/*
 * Gson-serialised request linking the generate, user, workspace and inspiration IDs; material_list
 * is typed String, so it goes out as one JSON string value rather than an array.
 */
package com.bytedance.ralmedor.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateInspirationForOmniRequest(
    @SerializedName("generate_id") val generateID: String? = null,
    @SerializedName("uid") val uID: String? = null,
    @SerializedName("workspace_id") val workspaceID: String? = null,
    @SerializedName("inspiration_id") val inspirationID: String? = null,
    @SerializedName("material_list") val materialList: String? = null,
): Serializable {
    override fun toString(): String = javaClass.name
}
