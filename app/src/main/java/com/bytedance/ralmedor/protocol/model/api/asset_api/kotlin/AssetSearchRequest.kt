/*
 * Search query serialized by Gson, combining free text with filters on asset type, source type,
 * category, time range, member scope, folder and project, plus a cursor, count and sort key.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable with a null default, so a caller sets only the filters it uses;
 * AssetSearchRequest(query = "x", count = 20) leaves the rest null, and Gson by default drops null
 * fields from the JSON.
 */
data class AssetSearchRequest(
    @SerializedName("query")
    val query: String? = null,
    @SerializedName("asset_types")
    val assetTypes: List<Int>? = null,
    @SerializedName("source_types")
    val sourceTypes: List<Int>? = null,
    @SerializedName("begin_time")
    val beginTime: Long? = null,
    @SerializedName("end_time")
    val endTime: Long? = null,
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("member_scope")
    val memberScope: Int? = null,
    @SerializedName("recent_only")
    val recentOnly: Boolean? = null,
    @SerializedName("categories")
    val categories: List<Int>? = null,
    @SerializedName("sort")
    val sort: String? = null,
    @SerializedName("folder_id")
    val folderID: String? = null,
    @SerializedName("project_id")
    val projectID: String? = null
) : Serializable {
    /**
     * As in the reply types, printing shows only the class name, not the query text or filters.
     */
    override fun toString(): String = javaClass.name
}
