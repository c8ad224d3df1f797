/*
 * Value type pairing a resource_key string with a material string from JSON, both nullable. Its
 * constructors, toString, equals and hashCode each start by checking the shared static
 * changeQuickRedirect and defer to PatchProxy when it is set. They keep PatchProxy's result only
 * when its a flag is true, and otherwise equals and hashCode cover just the two strings.
 */
package com.bytedance.dreamina.ugprotocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResourceItem(@SerializedName("resource_key") val resourceKey: String? = null,
    @SerializedName("material") val material: String? = null) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Transient, so it is left out of Java serialisation, Gson's default output, equals and
     * hashCode.
     */
    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null

    constructor() : this(null, null) {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 54257)
        }
    }

    override fun toString(): String {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var patchResult =
                PatchProxy.a(this, patchRedirect, false, 54254)
            if (patchResult.a) return patchResult.b as String
        }
        // Returns the class name alone, so logs show neither key nor material.
        return ResourceItem::class.java.getName()
    }

    override fun equals(other: Any?): Boolean {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var patchResult =
                PatchProxy.a(other, this, patchRedirect, false, 54253)
            if (patchResult.a) return patchResult.e
        }
        return when {
            this === other -> true
            other !is ResourceItem -> false
            resourceKey != other.resourceKey -> false
            material != other.material -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            var patchResult =
                PatchProxy.a(this, patchRedirect, false, 54252)
            if (patchResult.a) return patchResult.g
        }
        // Order matters: resourceKey "a" with material null gives 97 * 31 = 3007, while the swap
        // gives 97.
        var result = resourceKey?.hashCode() ?: 0
        result = 31 * result + (material?.hashCode() ?: 0)
        return result
    }

    /**
     * Runs before any secondary constructor body and passes the values just set to the redirect.
     */
    init {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.a(resourceKey, material, this, patchRedirect, false, 54255)
        }
    }
}
