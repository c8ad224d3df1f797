/*
 * Holds one optional Boolean read from the JSON key NeedInternalURL, which gives it three states:
 * true, false and absent (null). Each override first tries the static changeQuickRedirect and
 * otherwise uses its own code.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PackOption(
    @SerializedName("NeedInternalURL") val needInternalURL: Boolean? = null
): Serializable {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This field is transient and outside the constructor, so it affects neither equality nor
     * serialized output.
     */
    @Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        // Hotfix hook: a supported patch supplies the result.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val redirectParams = PatchProxy.a(this, redirect, false, 13145)
            if (redirectParams.a) {
                return redirectParams.b as String
            }
        }
        return javaClass.name
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val redirectParams = PatchProxy.a(this, redirect, false, 13141)
            if (redirectParams.a) {
                return redirectParams.g
            }
        }
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null maps to 0, so each of
        // the three states hashes differently.
        return this.needInternalURL?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val redirectParams = PatchProxy.a(other, this, redirect, false, 13144)
            if (redirectParams.a) {
                return redirectParams.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is PackOption) {
            return false
        }
        // Null is not equal to false here, so an absent key and an explicit false produce
        // instances that compare as different.
        if (needInternalURL != other.needInternalURL) {
            return false
        }
        return true
    }
}
