/*
 * Models the payload of a paged character listing as Gson reads it: each JSON key maps through its
 * @SerializedName annotation, and a missing key leaves its property null. Equality, hashing and
 * toString are written out by hand, and an instance sits inside AppCharacterMinePageResponse as
 * its data field.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * data 数据
 *
 */
data class AppCharacterMinePageData(

    /** 卡片列表 */
    @SerializedName("cards")
    val cards: List<AppCharacterCard>? = null,

    /** 真人卡片 */
    @SerializedName("real_person_card")
    val realPersonCard: AppCharacterCard? = null,

    /** 是否允许创建角色 */
    @SerializedName("can_create_role")
    val canCreateRole: Boolean? = null,

    /** 创建限制原因说明 */
    @SerializedName("create_limit_message")
    val createLimitMessage: String? = null,

    /** 下一页游标 */
    @SerializedName("next_cursor")
    val nextCursor: String? = null,

    /** 是否还有更多 */
    @SerializedName("has_more")
    val hasMore: Boolean? = null

) : Serializable {

    /**
     * Equal only when all six properties match; cards is compared element by element through List
     * equality, so card order matters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppCharacterMinePageData) return false
        if (this.cards != other.cards) return false
        if (this.realPersonCard != other.realPersonCard) return false
        if (this.canCreateRole != other.canCreateRole) return false
        if (this.createLimitMessage != other.createLimitMessage) return false
        if (this.nextCursor != other.nextCursor) return false
        if (this.hasMore != other.hasMore) return false
        return true
    }

    /**
     * Folds the six hashes in declaration order with multiplier 31, counting null as 0, so an
     * instance with every property null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = cards?.hashCode() ?: 0
        result = 31 * result + (realPersonCard?.hashCode() ?: 0)
        result = 31 * result + (canCreateRole?.hashCode() ?: 0)
        result = 31 * result + (createLimitMessage?.hashCode() ?: 0)
        result = 31 * result + (nextCursor?.hashCode() ?: 0)
        result = 31 * result + (hasMore?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns only the class name, so no field values reach the string.
     */
    override fun toString(): String = javaClass.name

}
