/*
 * Holds the single optional count value from the count reply, read from the JSON key count. Its
 * toString, equals and hashCode each defer to changeQuickRedirect when it is set and the proxy
 * result's a flag is true. Otherwise they work from count alone, so instances with the same count
 * compare equal and hash alike.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetT2vTaskCountResponseData(
    @SerializedName("count")
    val count: Int? = null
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
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 10922)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // Prints the class name only; the count value is not included.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 10921)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is GetT2vTaskCountResponseData) {
            return false
        }
        if (count != other.count) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 10920)
            if (proxy.a) {
                return proxy.g
            }
        }
        // Int.hashCode is the value itself, so count = 5 hashes to 5 and a null count hashes to 0.
        return count?.hashCode() ?: 0
    }

}
