/*
 * Pairs a path with a url, both read by Gson from the keys path and url and null when absent, with
 * the same redirect-first toString, equals and hashCode as the other models.
 */
package com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PackageItem(
    @SerializedName("path")
    val path: String? = null,
    @SerializedName("url")
    val url: String? = null) : Serializable {
    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 10992)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // Returns the class name alone, so log output cannot tell two items apart.
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 10991)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) return true
        if (other !is PackageItem) return false
        // Two items are equal when both path and url match, with nulls counting as a match.
        if (path != other.path) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 10990)
            if (proxy.a) {
                return proxy.g
            }
        }
        // With path null and url "a", the result is 0, then 31*0 + 97 = 97. Swapped to path "a"
        // and url null, it is 97*31 + 0 = 3007.
        var result = path?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    @Transient @Volatile @JvmField var robustFieldMap: Any? = null

    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
