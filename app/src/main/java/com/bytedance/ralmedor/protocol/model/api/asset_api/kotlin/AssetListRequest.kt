/*
 * Query body for listing materials, filtered by category, a list of asset type codes and tags, and
 * paged by size and number. Gson writes the list of types under the singular key "asset_type" and
 * the paging fields under "PageSize" and "PageNum", so keys come from the annotations, not the
 * property names. Equals and hashCode cover all five fields.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 查询素材列表请求体
 */
data class AssetListRequest(

    @SerializedName("category")
    val category: Int? = null,

    @SerializedName("asset_type")
    val assetTypes: List<Int>? = null,

    @SerializedName("tag")
    val tag: List<String>? = null,

    @SerializedName("PageSize")
    val pageSize: Int? = null,

    @SerializedName("PageNum")
    val pageNum: Int? = null

) : Serializable {

    override fun toString(): String = this::class.java.name

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AssetListRequest) return false

        if (category != other.category) return false
        if (assetTypes != other.assetTypes) return false
        if (tag != other.tag) return false
        if (pageSize != other.pageSize) return false
        if (pageNum != other.pageNum) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field adds 0, so a request with only pageNum = 2 hashes to 2.
        var result = category.hashCode()
        result = 31 * result + assetTypes.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + pageSize.hashCode()
        result = 31 * result + pageNum.hashCode()

        return result
    }
}
