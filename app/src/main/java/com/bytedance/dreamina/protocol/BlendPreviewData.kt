/*
 * Holds the data payload of a blend preview reply: one optional ability, mapped by Gson to the
 * JSON key "ability". Equality and hashing depend only on that ability, and toString gives just
 * the class name. Each of the three overrides first checks changeQuickRedirect; when it is set and
 * the result of PatchProxy.a has a true a, that result's value is returned instead of the method's
 * own.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlendPreviewData(
        @SerializedName("ability")
        val ability: BlendAbility? = null,
) : Serializable {
        /**
         * Being transient, this field is left out of Java serialization and of Gson's JSON, and
         * equals and hashCode ignore it.
         */
        @Transient
        @Volatile
        @JvmField
        var robustFieldMap: Any? = null

        override fun toString(): String {
                if (changeQuickRedirect != null) {
                        val patchProxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30137)
                        if (patchProxy.a) return patchProxy.b as String
                }
                return this::class.java.name
        }

        override fun equals(other: Any?): Boolean {
                if (changeQuickRedirect != null) {
                        val patchProxy: PatchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 30136)
                        if (patchProxy.a) return patchProxy.e
                }
                if (this === other) return true
                return other is BlendPreviewData && ability == other.ability
        }

        override fun hashCode(): Int {
                if (changeQuickRedirect != null) {
                        val patchProxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30135)
                        if (patchProxy.a) return patchProxy.g
                }
                // A null ability hashes to 0, which matches equals, where two null abilities
                // compare equal.
                return ability.hashCode()
        }

        companion object {
                // Set by the hotfix framework when a patch replaces methods of this class.
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
        }
}
