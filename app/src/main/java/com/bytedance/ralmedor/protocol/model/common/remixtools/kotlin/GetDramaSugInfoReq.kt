/*
 * Holds optional parameters that Gson maps to snake_case JSON keys through SerializedName, and
 * every field defaults to null, so a key left out of the JSON stays null.
 */
package com.bytedance.ralmedor.protocol.model.common.remixtools.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetDramaSugInfoReq(
    @SerializedName("drama_sug_link_id")
    val dramaSugLinkID: String? = null,
    @SerializedName("drama_summary_link_id")
    val dramaSummaryLinkID: String? = null,
    @SerializedName("drama_ending_hook_id")
    val dramaEndingHookID: String? = null,
    @SerializedName("inspiration_id")
    val inspirationID: String? = null,
    @SerializedName("is_end")
    val isEnd: Boolean? = null,
    @SerializedName("sug_schema_version")
    val sugSchemaVersion: Int? = null,
    @SerializedName("branch_inspiration_id_list")
    val branchInspirationIDList: List<String>? = null,
) : Serializable {

    /**
     * Returns only the class name, so field values never show up in printed or logged strings,
     * while the data class's equals and hashCode still compare the fields.
     */
    override fun toString(): String = javaClass.name
}
