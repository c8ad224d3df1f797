/*
 * Describes a character search request: a name keyword, a test flag, creation-type and
 * business-type filters, a scope, a page size and a paging cursor. Each field is written under its
 * SerializedName key. All fields default to null, so a caller sets only the filters it needs. As
 * in the list models, toString, equals and hashCode each defer to PatchProxy when the static
 * changeQuickRedirect is set and the proxy reports a result.
 */
package com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

/**
 * 人物搜索接口请求模型
 */
data class CharacterEntityListRequest(
    /**
     * 人物名称搜索关键词
     */
    @SerializedName("character_name")
    val characterName: String? = null,

    /**
     * 测试标识
     */
    @SerializedName("is_test")
    val isTest: Boolean? = null,

    /**
     * 创建类型过滤
     */
    @SerializedName("create_type")
    val createType: Int? = null,

    /**
     * 业务类型筛选
     */
    @SerializedName("biz_type")
    val bizType: String? = null,

    /**
     * 人物可见范围
     */
    @SerializedName("scope")
    val scope: String? = null,

    /**
     * 每页结果数量
     */
    @SerializedName("page_size")
    val pageSize: Int? = null,

    /**
     * 分页游标
     */
    @SerializedName("cursor")
    val cursor: String? = null,

    ) : Serializable {

    /**
     * This static hook is read by every method, and while it is null no call goes to PatchProxy.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient keeps this out of Java serialization and Gson output, and volatile publishes
     * writes to other threads.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Creates a request with all seven fields null, then calls PatchProxy without using its
     * result.
     */
    constructor() : this(null, null, null, null, null, null, null) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 10385)
        }
    }


    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 10384)
            if (patchProxy.a) {
                return patchProxy.b as String
            }
        }
        // The fallback prints only the class name, so the search keyword and cursor never show in
        // this text.
        return javaClass.name
    }


    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(other, this, redirect, false, 10382)
            if (patchProxy.a) {
                return patchProxy.e
            }
        }
        // Identity returns true first; otherwise the seven fields are checked in declaration order
        // and the first difference returns false.
        if (this === other) return true
        if (other !is CharacterEntityListRequest) return false

        if (characterName != other.characterName) return false
        // The boxed nullable types make null differ from false for isTest and from 0 for pageSize
        // or createType.
        if (isTest != other.isTest) return false
        if (createType != other.createType) return false
        if (bizType != other.bizType) return false
        if (scope != other.scope) return false
        if (pageSize != other.pageSize) return false
        if (cursor != other.cursor) return false

        return true
    }


    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 10381)
            if (patchProxy.a) {
                return patchProxy.g
            }
        }
        // For example, with only pageSize set to 20, the result stays 0 through scope, becomes 20
        // because an Int hashes to its own value, and then becomes 620 after the null cursor.
        var result = characterName?.hashCode() ?: 0
        result = 31 * result + (isTest?.hashCode() ?: 0)
        result = 31 * result + (createType?.hashCode() ?: 0)
        result = 31 * result + (bizType?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        result = 31 * result + (pageSize?.hashCode() ?: 0)
        result = 31 * result + (cursor?.hashCode() ?: 0)
        return result
    }
}
