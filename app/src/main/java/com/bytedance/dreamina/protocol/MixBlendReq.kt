/*
 * Holds a Serializable request payload: a core parameter, nested lists of blend abilities, a
 * nullable boolean and image URIs, each bound to a JSON key by @SerializedName. The overrides use
 * the same changeQuickRedirect gate as the other payload classes. When the gate is unset, or
 * PatchProxy's result has a false a field, each override falls through to its local comparison,
 * hash fold or class-name string.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MixBlendReq(
    @SerializedName("core_param")
    val coreParam: GenCoreParam? = null,
    @SerializedName("ability_list")
    val abilityList: List<List<ReqBlendAbility>>? = null,
    @SerializedName("is_deafult")
    val isDeafult: Boolean? = null,
    @SerializedName("image_uri_list")
    val imageUriList: List<String>? = null
) : Serializable {
    /**
     * It is transient, so serialization skips it, and it takes no part in equals or hashCode.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 31525)
            if (result.a) {
                return result.b as String
            }
        }
        return javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 31524)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) return true
        if (other !is MixBlendReq) return false
        // Two abilityList values match only when the outer and inner lists are equal element by
        // element, in the same order. Because isDeafult is nullable, null and false count as
        // different.
        return coreParam == other.coreParam && abilityList == other.abilityList &&
            isDeafult == other.isDeafult && imageUriList == other.imageUriList
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 31522)
            if (result.a) {
                return result.g
            }
        }

        // Nulls add 0 to the fold. For example, when only isDeafult is true, the steps are 0, 0,
        // 1231, and then 31 * 1231 = 38161.
        var res = coreParam?.hashCode() ?: 0
        res = 31 * res + (abilityList?.hashCode() ?: 0)
        res = 31 * res + (isDeafult?.hashCode() ?: 0)
        res = 31 * res + (imageUriList?.hashCode() ?: 0)
        return res
    }

    companion object {
        // Set by the hotfix framework when a patch is loaded.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
