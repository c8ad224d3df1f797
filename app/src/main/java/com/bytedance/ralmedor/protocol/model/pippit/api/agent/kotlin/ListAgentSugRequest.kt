/*
 * Holds the platform and paging fields of a request, and Gson maps them to JSON keys such as
 * page_size. Every field is nullable and defaults to null. toString, equals and hashCode each
 * first read the shared static changeQuickRedirect. When it is set and PatchProxy reports the call
 * as supported, they return PatchProxy's result instead of running their own body.
 */
package com.bytedance.ralmedor.protocol.model.pippit.api.agent.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ListAgentSugRequest(
    @SerializedName("platform")
    val platform: String? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("page_size")
    val pageSize: Int? = null,
) : Serializable {
    companion object {
        // When set by the hotfix framework, methods are routed through PatchProxy.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Unless a redirect handles the call, this returns only the class name and shows none of the
     * field values.
     */
    override fun toString(): String {
        val proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.proxy(this, proxy, false, 14127)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        return javaClass.name
    }

    /**
     * Java serialization and Gson's default settings skip this transient field, and it takes no
     * part in equals or hashCode.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun equals(other: Any?): Boolean {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.proxy(other, this, proxy, false, 14125)
            if (proxyResult.isSupported) {
                return proxyResult.booleanResult
            }
        }
        if (this === other) {
            return true
        }

        if (other == null || other !is ListAgentSugRequest) {
            return false
        }

        if (this.platform != other.platform) {
            return false
        }
        if (this.page != other.page) {
            return false
        }
        if (this.pageSize != other.pageSize) {
            return false
        }
        return true

    }

    override fun hashCode(): Int {
        var proxy = changeQuickRedirect
        if (proxy != null) {
            val proxyResult = PatchProxy.proxy(this, proxy, false, 14124)
            if (proxyResult.isSupported) {
                return proxyResult.intResult
            }
        }
        // Fields are folded in declaration order with multiplier 31, and a null adds 0. For
        // example, page = 1 with the rest null gives 31 * (31 * 0 + 1) + 0 = 31.
        var result = 0
        result = 31 * result + (this.platform?.hashCode() ?: 0)
        result = 31 * result + (this.page?.hashCode() ?: 0)
        result = 31 * result + (this.pageSize?.hashCode() ?: 0)
        return result

    }

}
