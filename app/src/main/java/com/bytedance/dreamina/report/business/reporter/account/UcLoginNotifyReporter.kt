/*
 * Carries four required string fields for a login notification report, passing a fixed string to
 * Reportable and mapping each field to a snake_case JSON key through Gson's SerializedName.
 * equals, hashCode and toString each first call PatchProxy.proxy with their own integer and the
 * shared changeQuickRedirect field; when the result is supported, that value is returned and the
 * local logic is skipped. Otherwise equality and hashing use the same four fields, which keeps
 * them consistent with each other.
 */
package com.bytedance.dreamina.report.business.reporter.account

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class UcLoginNotifyReporter(
    @SerializedName("enter_from")
    private val enterFrom: String,
    @SerializedName("enter_method")
    private val enterMethod: String,
    @SerializedName("login_panel_type")
    private val loginPanelType: String,
    @SerializedName("params_for_special")
    private val paramsForSpecial: String
) : Reportable("uc_login_notify") {
    companion object {
        /**
         * JvmField exposes this as a plain static field to Java callers; it stays null unless
         * assigned, and all three overrides pass it to PatchProxy.proxy.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(other), this, changeQuickRedirect, false, 8179)
        if (result.isSupported) return (result.result as Boolean)
        if (this === other) return true
        if (other !is UcLoginNotifyReporter) return false

        if (enterFrom != other.enterFrom) return false
        if (enterMethod != other.enterMethod) return false
        if (loginPanelType != other.loginPanelType) return false
        if (paramsForSpecial != other.paramsForSpecial) return false

        return true
    }

    override fun hashCode(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 8178)
        if (proxyResult.isSupported) return (proxyResult.result as Int)
        // The fields fold in declaration order with multiplier 31, wrapping on Int overflow, so
        // swapping two values usually changes the hash.
        var result = enterFrom.hashCode()
        result = 31 * result + enterMethod.hashCode()
        result = 31 * result + loginPanelType.hashCode()
        result = 31 * result + paramsForSpecial.hashCode()
        return result
    }

    override fun toString(): String {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 8180)
        if (result.isSupported) return (result.result as String)
        return "UcLoginNotifyReporter(enterFrom=$enterFrom, enterMethod=$enterMethod, loginPanelType=$loginPanelType, paramsForSpecial=$paramsForSpecial)"
    }
}
