/*
 * Carries a client event report as a Gson-mapped, Java-serializable value. Every field is nullable
 * and defaults to null, so Gson's default settings leave unset fields out of the JSON.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SendClientEventRequest(
    @SerializedName(value = "tab") val tab: Int? = null,
    @SerializedName(value = "event_type") val eventType: Int? = null,
    @SerializedName(value = "inspiration_id_list") val inspirationIDList: List<String>? = null,
    @SerializedName(value = "session_id") val sessionID: String? = null,
    @SerializedName(value = "branch_select_info") val branchSelectInfo: BranchSelectInfo? = null
) : Serializable {
    /**
     * Overrides the data-class default to return only the class name, so logging an instance never
     * prints its field values.
     */
    override fun toString(): String = javaClass.name
}
