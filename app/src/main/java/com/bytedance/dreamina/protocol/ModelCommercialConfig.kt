/*
 * Wraps one nullable map from string keys to CommerceReqInfo, read from the commerce_info_map JSON
 * key. Equality and hashing reduce to that map's own equality and hash. This happens after each
 * override's changeQuickRedirect check through PatchProxy.a has returned nothing usable.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ModelCommercialConfig(
    @SerializedName("commerce_info_map")
    val commerceInfoMap: Map<String, CommerceReqInfo>? = null
) : Serializable {
    /**
     * Being transient, it is left out of serialization, and equals and hashCode ignore it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 31531)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 31530)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is ModelCommercialConfig) return false
        // Map equality ignores entry order, so configs that hold equal values under the same keys
        // match even if they were parsed in a different order.
        return commerceInfoMap == other.commerceInfoMap
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 31529)
            if (result.a) {
                return result.g
            }
        }

        // A missing map hashes to 0, the same as an empty map, whose hash is 0; equals still tells
        // the two apart.
        return commerceInfoMap?.hashCode() ?: 0
    }

    companion object {
        // Set by the hotfix framework when a patch is loaded.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
