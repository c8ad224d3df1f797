/*
 * Describes a blend preview request: a model name, two image descriptions under image_info and
 * large_image_info, and a requested ability. Gson maps each field to its JSON key, and each field
 * defaults to null. equals and hashCode cover all four fields in declaration order. toString
 * returns only the class name, so logs show no field values. Each of the three overrides can be
 * answered through PatchProxy.a when changeQuickRedirect is set.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BlendPreviewReq(
        @SerializedName("model")
        val model: String? = null,
        @SerializedName("image_info")
        val imageInfo: ReqImageInfo? = null,
        @SerializedName("large_image_info")
        val largeImageInfo: ReqImageInfo? = null,
        @SerializedName("ability")
        val ability: ReqBlendAbility? = null,
) : Serializable {
        @Transient
        @Volatile
        @JvmField
        var robustFieldMap: Any? = null

        /**
         * Returns the class name alone, com.bytedance.dreamina.protocol.BlendPreviewReq, whatever
         * the field values are.
         */
        override fun toString(): String {
                if (changeQuickRedirect != null) {
                        val patchProxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30143)
                        if (patchProxy.a) return patchProxy.b as String
                }
                return this::class.java.name
        }

        override fun equals(other: Any?): Boolean {
                if (changeQuickRedirect != null) {
                        val patchProxy: PatchProxyResult = PatchProxy.a(other, this, changeQuickRedirect, false, 30141)
                        if (patchProxy.a) return patchProxy.e
                }
                if (this === other) return true
                // Nullable fields compare with ==, so two requests with nulls in the same places
                // and equal other fields are equal.
                return other is BlendPreviewReq && model == other.model &&
                        imageInfo == other.imageInfo &&
                        largeImageInfo == other.largeImageInfo &&
                        ability == other.ability
        }

        override fun hashCode(): Int {
                if (changeQuickRedirect != null) {
                        val patchProxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 30140)
                        if (patchProxy.a) return patchProxy.g
                }
                // Fields fold as result = 31 * result + field hash, with null hashing to 0. With
                // model "a" (hash 97) and the rest null, the steps give 97, 3007, 93217 and
                // finally 2889727.
                var result = model.hashCode()
                result = 31 * result + imageInfo.hashCode()
                result = 31 * result + largeImageInfo.hashCode()
                result = 31 * result + ability.hashCode()
                return result
        }

        companion object {
                // Set by the hotfix framework when a patch replaces methods of this class.
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null
        }
}
