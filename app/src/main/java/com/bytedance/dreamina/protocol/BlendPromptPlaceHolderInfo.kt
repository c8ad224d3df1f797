/*
 * Carries one optional integer, abilityIndex, which Gson maps to the JSON key ability_index.
 * Equality and hashing rest on that integer alone, and toString returns just the class name. Each
 * of the three overrides first lets PatchProxy.a answer when changeQuickRedirect is set and its
 * result's a is true.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlendPromptPlaceHolderInfo(
        @SerializedName("ability_index")
        val abilityIndex: Int? = null,
) : Serializable {
        @Transient
        @Volatile
        @JvmField
        var robustFieldMap: Any? = null

        override fun toString(): String {
                if (changeQuickRedirect != null) {
                        val patchProxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30155)
                        if (patchProxy.a) return patchProxy.b as String
                }
                return this::class.java.name
        }

        override fun equals(other: Any?): Boolean {
                if (changeQuickRedirect != null) {
                        val patchProxy: PatchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 30154)
                        if (patchProxy.a) return patchProxy.e
                }
                if (this === other) return true
                // Int? values compare by value through ==, so two instances with index 3 are equal
                // even when their boxed Integers are distinct objects.
                return other is BlendPromptPlaceHolderInfo && abilityIndex == other.abilityIndex
        }

        override fun hashCode(): Int {
                if (changeQuickRedirect != null) {
                        val patchProxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30153)
                        if (patchProxy.a) return patchProxy.g
                }
                // A non-null index hashes to itself, so 3 gives 3, and null gives 0. An index of 0
                // and a missing index therefore share a hash while staying unequal.
                return abilityIndex.hashCode()
        }

        companion object {
                // Set by the hotfix framework when a patch replaces methods of this class.
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
        }
}
