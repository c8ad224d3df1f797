/*
 * Holds the reply to a character detail call: a status code, error text, server time, a log id and
 * one Character, each read from the JSON key named in its SerializedName. Every field is nullable
 * and defaults to null, so a missing key leaves a null instead of failing. Each overridden method
 * first reads the shared static changeQuickRedirect. When it is set and PatchProxy.a returns a
 * result with its a flag on, that result is returned; otherwise the method's own body runs.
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
 * 人物详情响应模型
 * 包含接口返回的状态码、消息、数据等基础结构
 */
data class CharacterEntityDetailResponse(
    /**
     * 接口返回状态码
     */
    @SerializedName(value = "ret")
    val ret: String? = null,

    /**
     * 接口返回错误信息
     */
    @SerializedName(value = "errmsg")
    val errmsg: String? = null,

    /**
     * 服务器时间
     */
    @SerializedName(value = "svr_time")
    val svrTime: Long? = null,

    /**
     * 日志唯一标识
     */
    @SerializedName(value = "log_id")
    val logID: String? = null,

    /**
     * 人物数据
     */
    @SerializedName(value = "data")
    val data: Character? = null,
) : Serializable {

    /**
     * This static hook is shared by all instances, and while it stays null every method runs its
     * own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient keeps this field out of Java serialization and, under Gson's default rules, out of
     * JSON, while volatile makes a write to it visible to other threads.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Builds an instance with all five fields null and then lets PatchProxy act on it, ignoring
     * what it returns.
     */
    constructor() : this(null, null, null, null, null) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 10373)
        }
    }


    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 10370)
            if (patchProxy.a) {
                return patchProxy.b as String
            }
        }
        // The fallback returns only the class name, so no field values appear in the text.
        return javaClass.name
    }


    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(other, this, redirect, false, 10369)
            if (patchProxy.a) {
                return patchProxy.e
            }
        }
        // A same-reference match returns true at once; otherwise fields are compared in
        // declaration order and the first mismatch returns false, with two nulls counting as
        // equal.
        if (this === other) return true
        if (other !is CharacterEntityDetailResponse) return false

        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        if (data != other.data) return false

        return true
    }


    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxy = PatchProxy.a(this, redirect, false, 10368)
            if (patchProxy.a) {
                return patchProxy.g
            }
        }
        // Folds the fields in declaration order with factor 31, and each null adds 0. For example,
        // with only errmsg set to hash h, the result is h after errmsg and 29791h after the three
        // null fields that follow, with Int overflow wrapping.
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
}
