/*
 * One page of published inspirations: has_more reports whether another page exists, and
 * next_offset is the value to send as the offset of the next page request.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 分页获取发布素材列表
 */
data class PublishedInspirationResponseData(
    /**
     * 是否有更多数据
     */
    @SerializedName("has_more")
    val hasMore: Boolean? = null,

    /**
     * 游标，下次分页拉取的 offset 入参
     */
    @SerializedName("next_offset")
    val nextOffset: String? = null,

    /**
     * 分页获取到的发布素材列表
     */
    @SerializedName("inspiration_list")
    val inspirationList: List<InspirationItem>? = null
) : Serializable {
    /**
     * Omits the paging state and the items.
     */
    override fun toString(): String = javaClass.name
}
