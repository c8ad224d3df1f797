/*
 * Carries the result of a creative query: the items, welcome info, an empty-state string, paging
 * info and opening texts, each nullable so a missing JSON key leaves it null.
 */
package com.bytedance.ralmedor.protocol.model.api.creativity.kotlin

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CreativeQueryData(
    @SerializedName("creatives")
    val creatives: List<CreativeItem>? = null,
    @SerializedName("welcome_info")
    val welcomeInfo: CreativeWelcomeInfo? = null,
    @SerializedName("empty_state")
    val emptyState: String? = null,
    @SerializedName("page_info")
    val pageInfo: CreativeQueryPageInfo? = null,
    @SerializedName("pre_message_opening_texts")
    val preMessageOpeningTexts: List<String>? = null
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Not a constructor property, so it never affects equals or hashCode between two results.
     */
    @Volatile
    @Transient    // 设置transient为true，不被序列化
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String = javaClass.name
}
