/*
 * Carries the query for one page of a project's assets: project and thread IDs, category and
 * asset-type filters as integer lists, a sort order, a paging cursor and a count. Gson maps each
 * field to its snake_case key, and every field defaults to null.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * @brief 根据project_id获取资产信息
 */
data class ProjectAssetDetailRequest(
    @SerializedName("project_id")
    val projectID: String? = null,
    @SerializedName("thread_id")
    val threadID: String? = null,
    @SerializedName("categories")
    val categories: List<Int?>? = null,
    @SerializedName("asset_types")
    val assetTypes: List<Int?>? = null,
    @SerializedName("sort_order")
    val sortOrder: Int? = null,
    @SerializedName("cursor")
    val cursor: String? = null,
    @SerializedName("count")
    val count: Int? = null) : Serializable {

    // Only the class name, so field values are not printed
    override fun toString(): String {
        return javaClass.name
    }
}
