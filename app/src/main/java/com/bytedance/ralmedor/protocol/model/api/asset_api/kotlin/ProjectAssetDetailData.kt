package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * @brief 资产库资产信息
 */
data class ProjectAssetDetailData(
    @SerializedName("assets")
    val assets: List<AgentAsset?>? = null,
    @SerializedName("next_cursor")
    val nextCursor: String? = null,
    @SerializedName("has_more")
    val hasMore: Boolean? = null) : Serializable {

    // Only the class name, so field values are not printed
    override fun toString(): String {
        // This replaces the data-class toString, so logs never show the asset list or paging
        // cursor. The generated equals and hashCode still compare every field.
        return javaClass.name
    }
}
