/*
 * Request body for one page of the explore feed, converted to and from JSON by Gson through the
 * snake_case keys given in each SerializedName annotation.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a caller can use named arguments and set only
 * the parameters it needs.
 */
data class GetExploreReq(
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("image_info")
    val imageInfo: ReqImageInfo? = null,
    @SerializedName("feed_refer")
    val feedRefer: String? = null,
    @SerializedName("category_id")
    val categoryId: Long? = null,
    // 过滤条件
    @SerializedName("filter")
    val filter: GetExploreFilter? = null,
    // 组件包选项
    @SerializedName("pack_item_opt")
    val packItemOpt: PackItemOpt? = null,
    @SerializedName("style")
    val style: String? = null,
    @SerializedName("insert_ids")
    val insertIds: List<String>? = null,
    @SerializedName("server_miss_ids")
    val serverMissIds: List<String>? = null,
    // 获取特定品类
    @SerializedName("category_key")
    val categoryKey: String? = null,
    // 获取特定面板
    @SerializedName("panel")
    val panel: String? = null,
) : Serializable {
    /**
     * Returns only the class name in place of the data-class field dump, so logging a request
     * shows none of its values.
     */
    override fun toString(): String = javaClass.name
}
