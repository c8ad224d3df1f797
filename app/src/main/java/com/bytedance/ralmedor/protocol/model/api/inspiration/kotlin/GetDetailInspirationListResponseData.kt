/*
 * Holds the data payload of the detail reply, a nullable list of InspirationItem that Gson reads
 * from the inspirations key. Its equals, hashCode and toString behave like those of the sibling
 * models, trying the static changeQuickRedirect hook first and falling back to logic over the
 * single list field.
 */
package com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GetDetailInspirationListResponseData(
        @SerializedName("inspirations")
        val inspirations: List<InspirationItem>? = null): Serializable {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(this@GetDetailInspirationListResponseData, redirect, false, 11441)
            if (patch.a) {
                return patch.g
            }
        }
        var __result = 0
        // The result is the list's hash, or 0 when inspirations is null; an empty list hashes to 1
        // under the List contract, so null and empty stay distinct.
        __result = inspirations?.hashCode() ?: 0
        return __result
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(other, this@GetDetailInspirationListResponseData, redirect, false, 11443)
            if (patch.a) {
                return patch.e
            }
        }
        if (this === other) return true
        if (!(other is GetDetailInspirationListResponseData)) return false
        // List equality compares InspirationItem elements pairwise in order through their own
        // equals.
        if (inspirations != other.inspirations) return false
        return true
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patch: PatchProxyResult = PatchProxy.a(this@GetDetailInspirationListResponseData, redirect, false, 11444)
            if (patch.a) {
                return patch.b as String
            }
        }
        // Falls back to the bare class name, so the list's contents never appear.
        return javaClass.name
    }

    /**
     * Left out of equality, hashing and default Gson mapping, because it is transient and outside
     * the constructor.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
}
