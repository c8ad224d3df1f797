/*
 * Gson model that pairs a list of detail entries, left untyped as Any, with one FrameCommonInfo.
 */
package com.bytedance.ralmedor.protocol.model.api.common.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpriteFrameInfo(
    @SerializedName("detail_infos") val detailInfos: List<Any?>? = null,
    @SerializedName("common_info") val commonInfo: FrameCommonInfo? = null
): Serializable {
    /**
     * Gives just the class name in place of the generated field listing.
     */
    override fun toString(): String {
        return javaClass.name
    }
}
