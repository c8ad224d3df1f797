/*
 * Points to a related inspiration through two separate string identifiers plus a business content
 * type; all three are nullable and default to null.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 关联素材信息
 */
data class RelatedInspirationInfo(
    /**
     * 素材ID
     */
    @SerializedName("inspiration_id")
    val inspirationID: String? = null,

    /**
     * 素材id
     */
    @SerializedName("insp_idgen")
    val inspIdgen: String? = null,

    @SerializedName("biz_content_type")
    val bizContentType: String? = null
) : Serializable {
    /**
     * Omits both identifiers and the type.
     */
    override fun toString(): String = javaClass.name
}
