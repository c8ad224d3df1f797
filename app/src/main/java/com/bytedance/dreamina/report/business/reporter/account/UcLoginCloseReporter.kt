/*
 * Turns the closing of the login panel into a report payload. The constructor copies four strings
 * into private fields, and Gson's SerializedName keys name their JSON properties. The class passes
 * uc_login_close to Reportable. The constructor, equals, hashCode and toString each check the
 * shared changeQuickRedirect first, and their own logic runs only when it is null or the proxy
 * result's a flag is false. equals, hashCode and toString all read the same four fields, so a
 * field added later must go into all three to keep equal objects hashing alike.
 */
package com.bytedance.dreamina.report.business.reporter.account

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * 登录浮层关闭
 * @property paramsForSpecial 用于某些特殊情况带的透传参数
 */
class UcLoginCloseReporter(
    enterFrom: String,
    enterMethod: String,
    loginPanelType: String,
    paramsForSpecial: String
) : Reportable("uc_login_close") {

    // 登录浮层入口来源
    @SerializedName("uc_enter_from")
    private lateinit var enterFrom: String

    // 登录浮层入口位置
    @SerializedName("uc_enter_method")
    private lateinit var enterMethod: String

    // 登陆注册浮层样式
    @SerializedName("login_panel_type")
    private lateinit var loginPanelType: String

    // 用于某些特殊情况带的透传参数
    @SerializedName("params_for_special")
    private lateinit var paramsForSpecial: String

    init {
        // A hotfix patch may take over the constructor, leaving the fields unset
        val redirect = changeQuickRedirect
        // The fields are set only on this branch. Because they are lateinit, a skipped branch
        // means equals, hashCode and toString throw UninitializedPropertyAccessException on their
        // first read, unless the proxy also handles those calls.
        if (redirect == null || !PatchProxy.a(enterFrom, enterMethod, loginPanelType, paramsForSpecial, this, redirect, false, 32493).a) {
            this.enterFrom = enterFrom
            this.enterMethod = enterMethod
            this.loginPanelType = loginPanelType
            this.paramsForSpecial = paramsForSpecial
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 32495)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        // The fields are compared in declaration order with Kotlin's ==, so two reporters are
        // equal only when all four strings match. Null or any object that is not a
        // UcLoginCloseReporter gives false.
        if (this === other) return true
        if (other !is UcLoginCloseReporter) return false
        if (enterFrom != other.enterFrom) return false
        if (enterMethod != other.enterMethod) return false
        if (loginPanelType != other.loginPanelType) return false
        if (paramsForSpecial != other.paramsForSpecial) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 32494)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // The fold uses a multiplier of 31 over the fields equals compares. If every field were
        // "a" (hash 97), the running result would be 97, 3104, 96321, then 2986048.
        var result = enterFrom.hashCode()
        result = 31 * result + enterMethod.hashCode()
        result = 31 * result + loginPanelType.hashCode()
        result = 31 * result + paramsForSpecial.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 32496)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        // Prints the Kotlin property names, not JSON keys such as uc_enter_from, so log text and
        // the sent payload name the fields differently.
        return "UcLoginCloseReporter(enterFrom=" + enterFrom + ", enterMethod=" + enterMethod + ", " +
                "loginPanelType=" + loginPanelType + ", paramsForSpecial=" + paramsForSpecial + ")"
    }

    /**
     * There is one value for all instances, so a single assignment sends every later construction
     * and method call through PatchProxy first.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
