/*
 * Builds the report payload for a login panel submit, passing uc_login_submit to Reportable and
 * holding six strings under their SerializedName keys. Unlike the close reporter in this package,
 * the entry fields serialize as enter_from and enter_method, without the uc_ prefix. The
 * constructor and each override check the companion changeQuickRedirect and run their own logic
 * only when it is null or the proxy result's a flag is false. equals, hashCode and toString read
 * the six fields in the same order, so adding or renaming one means changing all three.
 */
package com.bytedance.dreamina.report.business.reporter.account

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * 登录浮层提交
 * @property enterFrom 登录浮层入口来源
 * @property enterMethod 登录浮层入口位置
 * @property loginPanelType 登陆注册浮层样式
 * @property loginMethod 提交时使用的登录方式
 * @property processType 提交登录的类型
 * @property paramsForSpecial 用于某些特殊情况带的透传参数
 *
 */
class UcLoginSubmitReporter(
    enterFrom: String,
    enterMethod: String,
    loginPanelType: String,
    loginMethod: String,
    processType: String,
    paramsForSpecial: String
) : Reportable("uc_login_submit") {

    // 登录浮层入口来源
    @SerializedName("enter_from")
    private lateinit var enterFrom: String

    // 登录浮层入口位置
    @SerializedName("enter_method")
    private lateinit var enterMethod: String

    // 登陆注册浮层样式
    @SerializedName("login_panel_type")
    private lateinit var loginPanelType: String

    // 提交时使用的登录方式
    @SerializedName("login_method")
    private lateinit var loginMethod: String

    // 提交登录的类型
    @SerializedName("process_type")
    private lateinit var processType: String

    /**
     * The annotation sits above the comment, but it still applies to paramsForSpecial, whose JSON
     * key is params_for_special.
     */
    @SerializedName("params_for_special")
    // 用于某些特殊情况带的透传参数
    private lateinit var paramsForSpecial: String

    init {
        // A hotfix patch may take over the constructor, leaving the fields unset
        val redirect = changeQuickRedirect
        // The arguments go to the proxy in constructor order, followed by this. The six fields are
        // assigned only when the result's a flag is false or no redirect exists. Otherwise the
        // lateinit fields stay unset and later reads throw.
        if (redirect == null || !PatchProxy.a(enterFrom, enterMethod, loginPanelType, loginMethod, processType,
                paramsForSpecial, this, redirect, false, 32512).a) {
            this.enterFrom = enterFrom
            this.enterMethod = enterMethod
            this.loginPanelType = loginPanelType
            this.loginMethod = loginMethod
            this.processType = processType
            this.paramsForSpecial = paramsForSpecial
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 32510)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        if (this === other) return true
        // The is-check also smart-casts other, so its private fields can be read directly below.
        // Any other type, or null, returns false.
        if (other !is UcLoginSubmitReporter) return false
        if (enterFrom != other.enterFrom) return false
        if (enterMethod != other.enterMethod) return false
        if (loginPanelType != other.loginPanelType) return false
        if (loginMethod != other.loginMethod) return false
        if (processType != other.processType) return false
        if (paramsForSpecial != other.paramsForSpecial) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 32508)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        // Each step multiplies by 31 and adds the next field's hash, and Int arithmetic wraps.
        // With every field "a" (97), the values run 97, 3104, 96321, 2986048, 92567585, then
        // 2869595232, which wraps to -1425372064.
        var result = enterFrom.hashCode()
        result = 31 * result + enterMethod.hashCode()
        result = 31 * result + loginPanelType.hashCode()
        result = 31 * result + loginMethod.hashCode()
        result = 31 * result + processType.hashCode()
        result = 31 * result + paramsForSpecial.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 32511)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        // Lists all six values by property name. A field added to the class must be added here by
        // hand.
        return "UcLoginSubmitReporter(enterFrom=" + enterFrom + ", enterMethod=" + enterMethod + ", " +
                "loginPanelType=" + loginPanelType + ", loginMethod=" + loginMethod + ", " +
                "processType=" + processType + ", paramsForSpecial=" + paramsForSpecial + ")"
    }

    /**
     * This is static state shared by every instance and read by all four overridden members.
     * Setting it once changes the behaviour of reporters built afterwards and of calls on existing
     * ones.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
