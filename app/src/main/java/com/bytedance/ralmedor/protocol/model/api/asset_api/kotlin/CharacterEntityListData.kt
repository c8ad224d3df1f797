/*
 * Carries one page of a character list result: the characters, a total count, a cursor for the
 * next page and a more-pages flag, all read from the JSON keys named in SerializedName. Every
 * field is nullable with a null default, so an empty or partial body yields nulls. toString,
 * equals and hashCode each check the static changeQuickRedirect first and use PatchProxy's answer
 * when its a flag is set. Otherwise they fall back to their own bodies.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Character
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

/**
 * 人物列表响应数据结构
 */
data class CharacterEntityListData(
    /**
     * 人物信息列表
     */
    @SerializedName(value = "Character")
    val character: List<Character>? = null,

    /**
     * 结果的总数量
     */
    @SerializedName(value = "Total")
    val total: Long? = null,

    /**
     * 下一页分页游标
     */
    @SerializedName(value = "next_cursor")
    val nextCursor: String? = null,

    /**
     * 是否还有下一页
     */
    @SerializedName(value = "has_more")
    val hasMore: Boolean? = null,

    ) : Serializable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient leaves this out of Java serialization and Gson output, and volatile makes writes
     * visible across threads.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * This no-argument form sets all four fields to null and discards the PatchProxy result.
     */
    constructor() : this(null, null, null, null) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 10379)
        }
    }


    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 10378)
            if (patchProxy.a) {
                return patchProxy.b as String
            }
        }
        // Only the class name is returned here, never the list or cursor contents.
        return javaClass.name
    }


    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(other, this, redirect, false, 10376)
            if (patchProxy.a) {
                return patchProxy.e
            }
        }
        if (this === other) return true
        if (other !is CharacterEntityListData) return false

        // The character lists are compared with List.equals, so sizes and element order must
        // match, and a null list equals only another null.
        if (character != other.character) return false
        if (total != other.total) return false
        if (nextCursor != other.nextCursor) return false
        if (hasMore != other.hasMore) return false

        return true
    }


    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 10375)
            if (patchProxy.a) {
                return patchProxy.g
            }
        }
        // If every field is null, the result is 0. If only hasMore is true, the zeros stay zero
        // and the last step gives 1231, the hash of Boolean true.
        var result = character?.hashCode() ?: 0
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (nextCursor?.hashCode() ?: 0)
        result = 31 * result + (hasMore?.hashCode() ?: 0)
        return result
    }
}
