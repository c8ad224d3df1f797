/*
 * Models a Gson-decoded response envelope: a ret code and errmsg as strings, a server time, a log
 * id and a nested ListAgentSugData payload. Equality and hashing cover all five fields, so two
 * responses match only when their data objects are equal by ListAgentSugData's own equals. Like
 * the other overrides here, each one defers to PatchProxy when the shared static
 * changeQuickRedirect is non-null and the proxy reports support.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListAgentSugResponse(
    @SerializedName("ret")
    val ret: String? = null,
    @SerializedName("errmsg")
    val errmsg: String? = null,
    @SerializedName("svr_time")
    val svrTime: Long? = null,
    @SerializedName("log_id")
    val logID: String? = null,
    @SerializedName("data")
    val data: ListAgentSugData? = null,
) : Serializable {
    companion object {
        // When set by the hotfix framework, methods are routed through PatchProxy.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Unless a redirect applies, this yields just the class name, so a printed response shows none
     * of ret, errmsg or log_id.
     */
    override fun toString(): String {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.proxy(this, proxy, false, 14134)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        return javaClass.name
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Checks run in this order: the identity shortcut, then a type check that also rejects null,
     * then a field-by-field comparison that stops at the first mismatch. Kotlin's != on the boxed
     * svrTime compares values, not references.
     */
    override fun equals(other: Any?): Boolean {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.proxy(other, this, proxy, false, 14131)
            if (proxyResult.isSupported) {
                return proxyResult.booleanResult
            }
        }
        if (this === other) {
            return true
        }

        if (other == null || other !is ListAgentSugResponse) {
            return false
        }

        if (this.ret != other.ret) {
            return false
        }
        if (this.errmsg != other.errmsg) {
            return false
        }
        if (this.svrTime != other.svrTime) {
            return false
        }
        if (this.logID != other.logID) {
            return false
        }
        if (this.data != other.data) {
            return false
        }
        return true

    }

    /**
     * A null field contributes 0. For example, ret = "0" (hash 48) with the rest null gives 48 *
     * 31^4 = 44329008.
     */
    override fun hashCode(): Int {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.proxy(this, proxy, false, 14130)
            if (proxyResult.isSupported) {
                return proxyResult.intResult
            }
        }
        var result = 0
        result = 31 * result + (this.ret?.hashCode() ?: 0)
        result = 31 * result + (this.errmsg?.hashCode() ?: 0)
        result = 31 * result + (this.svrTime?.hashCode() ?: 0)
        result = 31 * result + (this.logID?.hashCode() ?: 0)
        result = 31 * result + (this.data?.hashCode() ?: 0)
        return result

    }

}
