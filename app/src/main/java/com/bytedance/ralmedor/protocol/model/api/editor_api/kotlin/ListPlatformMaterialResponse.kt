/*
 * Models the JSON reply for listing platform materials as a Gson-mapped, serializable value. A
 * status code, error text, server timestamp and log id wrap a nested
 * ListPlatformMaterialResponseData. Each override first asks PatchProxy, through
 * changeQuickRedirect, whether it supports a replacement result, and runs its own body only when
 * none is supported.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListPlatformMaterialResponse(
        @SerializedName("ret") val ret: String? = null, // 错误码
        @SerializedName("errmsg") val errmsg: String? = null, // 错误信息
        @SerializedName("svr_time") val svrTime: Long? = null, // 服务器时间戳
        @SerializedName("log_id") val logID: String? = null, // log id
        @SerializedName("data") val data: ListPlatformMaterialResponseData? = null, // 平台素材列表
): Serializable{
    /**
     * While changeQuickRedirect is null, all three overrides skip dispatch and run their local
     * bodies.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Because it is transient, Java serialization skips it, and it takes no part in equals or
     * hashCode.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    override fun toString(): String {
        val clazz = changeQuickRedirect
        if (clazz != null) {
            val proxy = PatchProxy.dispatch(this, clazz, false, 10956)
            if (proxy.isSupported) {
                return proxy.result as String
            }
        }
        // Only the runtime class name is returned, so logged instances show no field values.
        return this::class.java.name 
    }

    override fun equals(other: Any?): Boolean {
        val clazz = changeQuickRedirect
        if (clazz != null) {
            val proxy = PatchProxy.dispatch(other, this, clazz, false, 10955)
            if (proxy.isSupported) {
                return proxy.booleanResult
            }
        }
        // Fields are compared in declaration order with Kotlin's null-aware !=, so two nulls count
        // as equal and data is compared through its own equals.
        val that = other 
        if (this === that) {
            return true
        }
        if (that !is ListPlatformMaterialResponse) {
            return false
        }
        if (this.ret != that.ret) {
            return false
        }
        if (this.errmsg != that.errmsg) {
            return false
        }
        if (this.svrTime != that.svrTime) {
            return false
        }
        if (this.logID != that.logID) {
            return false
        }
        if (this.data != that.data) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val clazz = changeQuickRedirect
        if (clazz != null) {
            val proxy = PatchProxy.dispatch(this, clazz, false, 10954)
            if (proxy.isSupported) {
                return proxy.intResult
            }
        }
        // A null field adds 0, and each step is result*31 plus the next field's hash, wrapping
        // silently on Int overflow; this covers the same fields that equals checks.
        var result = this.ret?.hashCode() ?: 0
        result = result * 31 + (this.errmsg?.hashCode() ?: 0)
        result = result * 31 + (this.svrTime?.hashCode() ?: 0)
        result = result * 31 + (this.logID?.hashCode() ?: 0)
        result = result * 31 + (this.data?.hashCode() ?: 0)
        return result
    }
}
