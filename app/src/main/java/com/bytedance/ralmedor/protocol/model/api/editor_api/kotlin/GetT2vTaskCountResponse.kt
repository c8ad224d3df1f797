/*
 * Models the reply to the count query: the ret and errmsg strings, svr_time, log_id and a nested
 * GetT2vTaskCountResponseData, each null when its JSON key is absent. Equality and hashing cover
 * all five properties and reach into the nested data through that class's own equals and hashCode,
 * so the two classes must stay consistent. Before each overridden method does its own work, it
 * lets changeQuickRedirect supply the result.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetT2vTaskCountResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val `data`: GetT2vTaskCountResponseData? = null
) :
    Serializable {
    /**
     * Shared by all instances. While it is null, every overridden method below runs its own code.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 10914)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 10913)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is GetT2vTaskCountResponse) {
            return false
        }
        if (ret != other.ret) return false
        if (errmsg != other.errmsg) return false
        if (svrTime != other.svrTime) return false
        if (logID != other.logID) return false
        // Delegates to GetT2vTaskCountResponseData.equals, so two responses holding distinct but
        // equal data objects still match.
        if (`data` != other.`data`) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 10912)
            if (proxy.a) {
                return proxy.g
            }
        }
        // Folds each property in equals order with the usual 31 multiplier, and a null counts as
        // 0. With only svrTime = 7 set, the steps give 0, 0, 7, 217, 6727. Int overflow simply
        // wraps around.
        var result = ret?.hashCode() ?: 0
        result = 31 * result + (errmsg?.hashCode() ?: 0)
        result = 31 * result + (svrTime?.hashCode() ?: 0)
        result = 31 * result + (logID?.hashCode() ?: 0)
        result = 31 * result + (`data`?.hashCode() ?: 0)
        return result
    }

}
