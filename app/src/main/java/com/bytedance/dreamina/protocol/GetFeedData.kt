/*
 * Holds one page of feed results: EffectItem entries, which may themselves be null, plus has_more,
 * next_offset and request_id, read from the JSON keys named by SerializedName.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetFeedData(
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
    @SerializedName("next_offset")
    val nextOffset: Long? = null,
    @SerializedName("item_list")
    val itemList: List<EffectItem?>? = null,
    @SerializedName("request_id")
    val requestId: String? = null,
) : Serializable {
    // Only the class name is printed, not the field values
    override fun toString(): String = javaClass.name

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
