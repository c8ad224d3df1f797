/*
 * Holds a permission string paired with a string default-checked value, compared, hashed and
 * printed by both fields in the way a data class would be. Each overridden member and the
 * constructor first look at the shared patchRedirect, and if the dispatch result's a flag is set,
 * the member returns the dispatched value instead of running its own body.
 */
package com.bytedance.dreamina.account

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class AwemeAdditionalPermission(
    val permission: String,
    val defaultChecked: String
) {
    companion object {
        // Set by the hotfix runtime; when present, a patch may take over the methods below.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        // The static field is copied into a local once, so the null check and the call both use
        // the same value.
        val redirect = patchRedirect
        if (redirect != null) {
            PatchProxy.a(permission, defaultChecked, this, redirect, false, 19233)
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.a(other, this, redirect, false, 19231)
            if (dispatch.a) {
                return dispatch.e
            }
        }
        if (this === other) return true
        if (other !is AwemeAdditionalPermission) return false

        // Fields are compared by string equality, matching the fields hashCode combines, so equal
        // instances always hash alike.
        if (permission != other.permission) return false
        if (defaultChecked != other.defaultChecked) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.a(this, redirect, false, 19229)
            if (dispatch.a) {
                return dispatch.g
            }
        }
        var result = permission.hashCode()
        // Example: permission "a" (hash 97) and defaultChecked "b" (hash 98) give 31 * 97 + 98 =
        // 3105.
        result = 31 * result + defaultChecked.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val dispatch = PatchProxy.a(this, redirect, false, 19232)
            if (dispatch.a) {
                return dispatch.b as String
            }
        }
        return "AwemeAdditionalPermission(permission=$permission, defaultChecked=$defaultChecked)"
    }
}
