/*
 * Holds three nullable fields read by Gson from the JSON keys success, action and likes_count, and
 * can be passed through Java serialization. toString, equals and hashCode all follow the same
 * path. Each first reads the shared static redirect. When it is set, the method calls
 * PatchProxy.a, and if the returned object's a is true, it returns that object's b, e or g.
 * Otherwise it falls through to its own logic: toString gives the class name, and equals and
 * hashCode use all three fields.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InspirationLikeResponseData constructor(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("likes_count")
    val likesCount: Long? = null) : Serializable {
    companion object {
        // Hot-fix hook: when set, a patch may take over the methods below
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Marked transient so Java serialization skips it, and volatile so a write on one thread is
     * visible to others; nothing in this class reads or writes it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 11785)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // Returns only the class name, so success, action and likesCount never show up in text
        // built from this method.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(other, this, redirect, false, 11784)
            if (proxy.a) {
                return proxy.e
            }
        }

        // Nullable fields compare with ==, so two null likesCount values are equal, while a
        // likesCount of 5 and a null are not.
        return (this === other) || (other is InspirationLikeResponseData
            && (this.success == other.success)
            && (this.action == other.action)
            && (this.likesCount == other.likesCount))
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 11783)
            if (proxy.a) {
                return proxy.g
            }
        }

        // A null field adds 0; e.g. success = true (Boolean hash 1231), action = null, likesCount
        // = null gives (1231*31+0)*31+0 = 1182991.
        var _hash = this.success?.hashCode() ?: 0
        _hash = 31 * _hash + (this.action?.hashCode() ?: 0)
        _hash = 31 * _hash + (this.likesCount?.hashCode() ?: 0)
        return _hash
    }

}
