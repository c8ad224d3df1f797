/*
 * Detail payload for published inspirations: a nullable list of items that Gson fills from the
 * inspiration_list key.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 已发布素材详情
 */
data class PublishedInspirationDetailResponseData(
    /**
     * 素材信息列表
     */
    @SerializedName("inspiration_list")
    val inspirationList: List<InspirationItem>? = null
) : Serializable {
    /**
     * Omits the item list.
     */
    override fun toString(): String = javaClass.name
}
