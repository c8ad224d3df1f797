/*
 * Wraps an optional list of integer statuses read from the JSON key StatusList. toString, hashCode
 * and equals each consult the class's static changeQuickRedirect first and otherwise fall back to
 * their own code, which depends on the list alone.
 */
package com.bytedance.ralmedor.protocol.model.business.material.material_platform.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FilterConfig(
    @SerializedName("StatusList") val statusList: List<Int>? = null
): Serializable {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * This field is transient and outside the constructor, so it plays no part in equality,
     * hashing or serialized output.
     */
    @Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null

    override fun toString(): String {
        // Hotfix hook: a supported patch supplies the result.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val redirectParams = PatchProxy.a(this, redirect, false, 13132)
            if (redirectParams.a) {
                return redirectParams.b as String
            }
        }
        // Yields the class name only, so the statuses are not printed.
        return javaClass.name
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val redirectParams = PatchProxy.a(this, redirect, false, 13130)
            if (redirectParams.a) {
                return redirectParams.g
            }
        }
        // A null list hashes to 0 while an empty list hashes to 1, and equals also treats the two
        // as different.
        return this.statusList?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val redirectParams = PatchProxy.a(other, this, redirect, false, 13131)
            if (redirectParams.a) {
                return redirectParams.e
            }
        }
        if (this === other) {
            return true
        }
        if (other !is FilterConfig) {
            return false
        }
        if (statusList != other.statusList) {
            return false
        }
        return true
    }
}
