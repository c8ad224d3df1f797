/*
 * Holds a nullable list of avatar entries that Gson reads and writes under the JSON key "avatars",
 * with value equality over that list. Every constructor and override first checks the shared
 * static changeQuickRedirect. While it is null the built-in logic runs; when it is set, a
 * PatchProxy.dispatch result flagged isSupported replaces the local answer.
 */
package com.bytedance.ralmedor.protocol.model.business.pippit.business.core_oversea.common.kotlin

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvatarParam(
    @SerializedName("avatars") val avatars: List<Any?>? = null,
) : Serializable {
    /**
     * Runtime-only slot outside the primary constructor, so equals, hashCode and copy ignore it,
     * and transient keeps it out of Java serialization and Gson output.
     */
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatch(
            avatars,
            this, patchRedirect, false, 13363)
        }
    }
    /**
     * Delegates to this(null), so the init block's dispatch runs before this one.
     */
    constructor() : this(null) {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatch(this, patchRedirect, false, 13362)
        }
    }
    override fun toString(): String {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(this, patchRedirect, false, 13361)
            if (patchRedirectResult.isSupported) {
                return patchRedirectResult.`object` as String
            }
        }
        // The result is only the qualified class name; no field values appear.
        return javaClass.name
    }
    override fun equals(other: Any?): Boolean {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(
            other,
            this, patchRedirect, false, 13359)
            if (patchRedirectResult.isSupported) {
                return patchRedirectResult.booleanValue
            }
        }
        if (this === other) return true
        if (other !is AvatarParam) return false
        if (this.avatars != other.avatars) return false
        return true
    }
    override fun hashCode(): Int {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchRedirectResult = PatchProxy.dispatch(this, patchRedirect, false, 13358)
            if (patchRedirectResult.isSupported) {
                return patchRedirectResult.intValue
            }
        }
        var result = 0
        // With avatars null the hash is 0; otherwise it equals the list's own hash, since 0 * 31
        // stays 0.
        result *= 31; result += (this.avatars?.hashCode() ?: 0)
        return result
    }
}
