/*
 * Holds one page of a tabbed character listing: tab entries, character cards and the paging
 * fields, all filled by Gson from the keys in each annotation.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * data 数据
 *
 */
data class AppCharacterTabPageData(

    /** Tabs */
    @SerializedName("tabs")
    val tabs: List<Any>? = null,

    /** 角色卡片列表 */
    @SerializedName("cards")
    val cards: List<AppCharacterCard>? = null,

    /** 分页游标 */
    @SerializedName("next_cursor")
    val nextCursor: String? = null,

    /** 是否还有下一页 */
    @SerializedName("has_more")
    val hasMore: Boolean? = null

) : Serializable {

    /**
     * tabs is typed List<Any>, so Gson fills it with generic values such as maps, strings, doubles
     * and booleans, and equality compares those structurally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppCharacterTabPageData) return false
        if (this.tabs != other.tabs) return false
        if (this.cards != other.cards) return false
        if (this.nextCursor != other.nextCursor) return false
        if (this.hasMore != other.hasMore) return false
        return true
    }

    /**
     * Folds tabs, cards, nextCursor and hasMore with multiplier 31; if only hasMore is set, to
     * true, the result is 1231 because every other term stays 0.
     */
    override fun hashCode(): Int {
        var result = tabs?.hashCode() ?: 0
        result = 31 * result + (cards?.hashCode() ?: 0)
        result = 31 * result + (nextCursor?.hashCode() ?: 0)
        result = 31 * result + (hasMore?.hashCode() ?: 0)
        return result
    }

    /**
     * Reports the class name only.
     */
    override fun toString(): String = javaClass.name

}
