/*
 * Holds one page of tag-based digital human recommendations, read by Gson from snake_case JSON
 * keys; every field defaults to null, so missing keys stay null.
 */
package com.bytedance.ralmedor.protocol.model.api.digital_human.kotlin

import com.bytedance.ralmedor.protocol.model.business.common.material.kotlin.PlatformMaterial
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecommendDigitalHumanByTagResponseData constructor(
    @SerializedName("material_list")
    val materialList: List<PlatformMaterial>? = null,
    @SerializedName("next_cursor")
    val nextCursor: Long? = null,
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
    @SerializedName("req_id")
    val reqID: String? = null,
) : Serializable {
    /**
     * Returns only the class name, so logs never show the materials or request id.
     */
    override fun toString(): String = javaClass.name
}
