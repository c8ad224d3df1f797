/*
 * Holds one pair of nullable strings read by Gson from the JSON keys key and value, and can be
 * passed through Java serialization. toString, equals and hashCode each check the shared static
 * redirect first. If it is set and PatchProxy.a returns an object whose a is true, that object's
 * value is returned. Otherwise the method runs its own logic, built on key and value.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InspirationSug constructor(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null) : Serializable {
    companion object {
        // Hot-fix hook: when set, a patch may take over the methods below
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so Java serialization leaves it out; volatile for cross-thread visibility; unused
     * by this class's own code.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 11790)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // Yields the class name alone, never the key or value text.
        return this::class.java.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(other, this, redirect, false, 11789)
            if (proxy.a) {
                return proxy.e
            }
        }
        
        // Both strings must match by ==, with null equal only to null, so ("a", null) and ("a",
        // "") differ.
        return (this === other) || (other is InspirationSug
            && (this.key == other.key)
            && (this.value == other.value))
    }
    
    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(this, redirect, false, 11788)
            if (proxy.a) {
                return proxy.g
            }
        }
        
        // E.g. key = "a" (String hash 97) and value = null give 97*31 + 0 = 3007; swapping which
        // field holds "a" gives 0*31 + 97 = 97, so order matters.
        var _hash = this.key?.hashCode() ?: 0
        _hash = 31 * _hash + (this.value?.hashCode() ?: 0)

        return _hash
    }

}
