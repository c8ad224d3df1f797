/*
 * Carries business data and user data as two nullable strings, with Gson key names and Java
 * serialization support. Each of toString, equals and hashCode asks the shared static
 * changeQuickRedirect first. When it is set and the PatchProxy.a result has a true a flag, that
 * result's b, e or g value is returned. Without that, toString yields only the class name, and
 * equals and hashCode compare or combine both strings.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RuntimeCustomData(
    @SerializedName("business_data") val businessData: String? = null,
    @SerializedName("user_data") val userData: String? = null
) : Serializable {
    companion object {
        // Set by the hotfix framework when a patch replaces methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Marked transient, so neither Java serialization nor Gson writes it. Marked volatile, so
     * writes from one thread are seen by others.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    constructor() : this(null, null)

    final override fun toString() : String {
            val patch = changeQuickRedirect
            val result: PatchProxyResult? = if (patch != null) PatchProxy.a(this, patch, false, 12123) else null
            return if (result != null && result.a) {
                result.b as String
            } else {
                javaClass.name
            }
    }

    /**
     * The patch check runs before the identity check, so a patch result decides even when other is
     * this same object.
     */
    final override fun equals(other: Any?) : Boolean {
        val patch = changeQuickRedirect
        if (patch != null) {
            val result: PatchProxyResult = PatchProxy.a(other, this, patch, false, 12121)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is RuntimeCustomData) return false
        if (businessData != other.businessData) return false
        if (userData != other.userData) return false
        return true
    }

    final override fun hashCode() : Int {
        val patch = changeQuickRedirect
        val patchResult: PatchProxyResult? = if (patch != null) PatchProxy.a(this, patch, false, 12120) else null
        return if (patchResult != null && patchResult.a) {
            patchResult.g
        } else {
            // Field order matters here: businessData null with userData "a" hashes to 97, but
            // businessData "a" with userData null hashes to 3007.
            var result = businessData?.hashCode() ?: 0
            result = 31 * result + (userData?.hashCode() ?: 0)
            result
        }
    }
}
