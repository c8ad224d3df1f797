/*
 * Publish payload: a nullable list of created inspiration records, filled by Gson from the
 * inspiration_list key.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 发布剧本返回结果
 */
data class PublishDramaResponseData(
    /**
     * 素材信息列表
     */
    @SerializedName("inspiration_list")
    val inspirationList: List<CreateUgcInspirationResponseData>? = null
) : Serializable {
    /**
     * Omits the list contents.
     */
    override fun toString(): String = javaClass.name
}
