/*
 * Builds the payload for the logout click, passing uc_user_logout_click to Reportable with the
 * last login method and a pass-through parameter string under their SerializedName keys. The
 * constructor and each override defer to the companion changeQuickRedirect whenever it is set and
 * the proxy result's a flag is true.
 */
package com.bytedance.dreamina.report.business.reporter.account

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * 退出帐号
 * @property lastLoginMethod 本次登录方式
 * @property paramsForSpecial 用于某些特殊情况带的透传参数
 */
class UcLogoutClickReporter(
    lastLoginMethod: String,
    paramsForSpecial: String,
) : Reportable("uc_user_logout_click"){

    /**
     * 本次登录方式
     */
    @SerializedName("last_login_method")
    private lateinit var lastLoginMethod: String

    /**
     * 用于某些特殊情况带的透传参数
     */
    @SerializedName("params_for_special")
    private lateinit var paramsForSpecial: String

    init {
        // A hotfix patch may take over the constructor, leaving the fields unset
        val redirect = changeQuickRedirect
        // Both fields are set only when no redirect exists or its result's a flag is false.
        // Otherwise reading either lateinit field later throws.
        if (redirect == null || !PatchProxy.a(lastLoginMethod, paramsForSpecial, this, redirect, false, 32516).a) {
            this.lastLoginMethod = lastLoginMethod
            this.paramsForSpecial = paramsForSpecial
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 32514)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        // Two reporters are equal only when both strings match. Null and other types return false.
        if (this === other) return true
        if (other !is UcLogoutClickReporter) return false
        if (lastLoginMethod != other.lastLoginMethod) return false
        if (paramsForSpecial != other.paramsForSpecial) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 32513)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // Field order matters. With lastLoginMethod "a" (97) and paramsForSpecial "b" (98), the
        // hash is 97*31+98 = 3105, while the swapped values give 98*31+97 = 3135.
        var result = lastLoginMethod.hashCode()
        result = 31 * result + paramsForSpecial.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 32515)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        // The string template calls toString on each field, so unset lateinit fields throw here as
        // well.
        return "UcLogoutClickReporter(lastLoginMethod=$lastLoginMethod, paramsForSpecial=$paramsForSpecial)"
    }

    /**
     * There is one redirect for all instances, checked at the start of the constructor and of
     * every override.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
