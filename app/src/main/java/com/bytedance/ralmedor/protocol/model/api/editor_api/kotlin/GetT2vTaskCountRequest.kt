/*
 * Describes a JSON request body with one optional user ID, mapped to the user_id key through
 * Gson's @SerializedName and also Java-serializable. Each of toString, equals and hashCode first
 * reads the shared changeQuickRedirect. When it is set and the proxy result's a flag is true, that
 * result's value is returned and the body below is skipped; otherwise the method runs its own
 * code.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetT2vTaskCountRequest(
    @SerializedName("user_id")
    val userID: String? = null
) :
    Serializable {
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
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 10910)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // Returns only the class name, so the user ID never appears in logs through toString.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 10907)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is GetT2vTaskCountRequest) {
            return false
        }
        if (userID != other.userID) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 10906)
            if (proxy.a) {
                return proxy.g
            }
        }
        // A null userID hashes to 0, matching equals, which treats two null IDs as equal.
        return userID?.hashCode() ?: 0
    }

}
