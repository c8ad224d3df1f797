/*
 * Request payload whose five String fields Gson writes under snake_case keys, each defaulting to
 * null. materialList is typed as a single String, so a list of materials must already be encoded
 * as text before it is set.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreateInspirationForOmniRequest(
    @SerializedName("generate_id")
    val generateID: String? = null,
    @SerializedName("uid")
    val uID: String? = null,
    @SerializedName("workspace_id")
    val workspaceID: String? = null,
    @SerializedName("inspiration_id")
    val inspirationID: String? = null,
    @SerializedName("material_list")
    val materialList: String? = null
) : Serializable {

    // Only the class name, so field values never end up in logs
    override fun toString(): String = javaClass.name
}
