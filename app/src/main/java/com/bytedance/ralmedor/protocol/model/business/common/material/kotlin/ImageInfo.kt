/*
 * Holds a url string and a uri string, which Gson decodes from the keys of the same names; both
 * are nullable. toString, equals and hashCode check the static changeQuickRedirect first and
 * otherwise work over the two fields in order.
 */
package com.bytedance.ralmedor.protocol.model.business.common.material.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ImageInfo(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("uri")
    val uri: String? = null
): Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Ignored by equals, hashCode and copy, and left out of Java serialization.
     */
    @kotlin.jvm.Volatile
    @kotlin.jvm.Transient
    @kotlin.jvm.JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRedirect = PatchProxy.a(this, redirect, false, 12962)
            if (patchRedirect.a) return patchRedirect.b as String
        }
        // Returns just the class name, without url or uri.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRedirect = PatchProxy.a(other, this, redirect, false, 12961)
            if (patchRedirect.a) return patchRedirect.e
        }
        if (this === other) {
            return true
        }
        if (other !is ImageInfo) {
            return false
        }

        // Both fields must match, with null matching only null.
        if (this.url != other.url) {
            return false
        }
        if (this.uri != other.uri) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRedirect = PatchProxy.a(this, redirect, false, 12959)
            if (patchRedirect.a) return patchRedirect.g
        }
        // Field order matters: url null and uri "a" gives 0, then 97, while url "a" and uri null
        // gives 97, then 31·97 = 3007.
        var result = 0
        result = 31 * result + (this.url?.hashCode() ?: 0)
        result = 31 * result + (this.uri?.hashCode() ?: 0)
        return result
    }
}
