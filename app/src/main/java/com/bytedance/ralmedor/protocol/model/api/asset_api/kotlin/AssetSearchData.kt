/*
 * Payload of a search reply, read by Gson: a page of AgentAsset items, a cursor and has_more flag
 * for paging, a total, a partial-page reason code, and AssetFolderInfo entries keyed by string.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 搜索响应 data
 */
data class AssetSearchData(
    @SerializedName("assets")
    val assets: List<AgentAsset>? = null,
    @SerializedName("next_cursor")
    val nextCursor: String? = null,
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
    @SerializedName("total")
    val total: Long? = null,
    @SerializedName("partial_page_reason")
    val partialPageReason: Int? = null,
    @SerializedName("folders")
    val folders: Map<String, AssetFolderInfo>? = null
) : Serializable {
    /**
     * Only the class name is printed, so the asset list and folder map stay out of any string
     * output.
     */
    override fun toString(): String = javaClass.name
}
