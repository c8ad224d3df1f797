/*
 * Forms the body of an inspiration like request, which Gson serializes under inspiration_id,
 * action and tab. Every field is optional and defaults to null, and two requests are equal only
 * when all three fields match.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InspirationLikeRequest(
    /** 灵感 id */
    @SerializedName("inspiration_id")
    val inspirationID: String? = null,
    /** 操作类型 */
    @SerializedName("action")
    val action: String? = null,
    /** tab 类型 */
    @SerializedName("tab")
    val tab: Int? = null
) : Serializable {

    /**
     * 重写toString方法，请勿删除
     */
    override fun toString(): String {
        return this.javaClass.name
    }

    /**
     * 重写equals方法，请勿删除
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspirationLikeRequest) return false
        if (inspirationID != other.inspirationID) return false
        if (action != other.action) return false
        if (tab != other.tab) return false
        return true
    }

    /**
     * 重写hashCode方法，请勿删除
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (inspirationID?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        // An Int hashes to its own value, so a null id and action with tab 2 give 2. A null tab
        // adds 0, so tab null and tab 0 hash alike but are not equal.
        result = 31 * result + (tab?.hashCode() ?: 0)
        return result
    }

}
