/*
 * Builds the payload for a logout result, passing uc_user_logout_result to Reportable. It carries
 * the login method, the pass-through string, the status, the trigger and two nullable failure
 * details. errorCode and failInfo are plain nullable fields with null defaults, while the other
 * four are lateinit and exist only if the constructor's own branch runs. The constructor and each
 * override first consult the companion changeQuickRedirect and fall back to field-based logic when
 * it is null or the proxy result's a flag is false. Equality, hashing and printing all cover the
 * same six fields in one order.
 */
package com.bytedance.dreamina.report.business.reporter.account

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * 退出登录结果
 * @property lastLoginMethod 本次登录方式
 * @property paramsForSpecial 用于某些特殊情况带的透传参数
 * @property status 成功或失败
 * @property errorCode 失败码
 * @property failInfo 退出登录失败信息
 * @property trigger 触发退出登录的来源
 */
class UcLogoutResultReporter(
    lastLoginMethod: String,
    paramsForSpecial: String,
    status: String,
    errorCode: Int?,
    failInfo: String?,
    trigger: String
): Reportable("uc_user_logout_result") {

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

    /**
     * 成功或失败
     */
    @SerializedName("status")
    private lateinit var status: String

    /**
     * 失败码
     */
    @SerializedName("error_code")
    private var errorCode: Int? = null

    /**
     * 退出登录失败信息
     */
    @SerializedName("fail_info")
    private var failInfo: String? = null

    /**
     * 触发退出登录的来源
     */
    @SerializedName("trigger")
    private lateinit var trigger: String

    init {
        // A hotfix patch may take over the constructor, leaving the fields unset
        val redirect = changeQuickRedirect
        // The nullable errorCode and failInfo are passed to the proxy as they are. Callers
        // reporting success can pass null for both, and that null is stored as given.
        if (redirect == null || !PatchProxy.a(lastLoginMethod, paramsForSpecial, status, errorCode, failInfo, trigger,
                this, redirect, false, 32521).a) {
            // Assignment follows the parameter order. If this branch is skipped, errorCode and
            // failInfo stay null, but the four lateinit fields stay unset.
            this.lastLoginMethod = lastLoginMethod
            this.paramsForSpecial = paramsForSpecial
            this.status = status
            this.errorCode = errorCode
            this.failInfo = failInfo
            this.trigger = trigger
        }
    }

    override fun equals(other: Any?): Boolean {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(other, this, redirect, false, 32519)
            if (patchResult.a) {
                return patchResult.e
            }
        }
        if (this === other) return true
        if (other !is UcLogoutResultReporter) return false
        if (lastLoginMethod != other.lastLoginMethod) return false
        if (paramsForSpecial != other.paramsForSpecial) return false
        if (status != other.status) return false
        // Kotlin == treats two nulls as equal, so two successes with no errorCode match here. A
        // null against 0 does not match.
        if (errorCode != other.errorCode) return false
        if (failInfo != other.failInfo) return false
        if (trigger != other.trigger) return false
        return true
    }

    override fun hashCode(): Int {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 32518)
            if (patchResult.a) {
                return patchResult.g
            }
        }
        var result = lastLoginMethod.hashCode()
        result = 31 * result + paramsForSpecial.hashCode()
        result = 31 * result + status.hashCode()
        // A null errorCode adds 0, and an Int hashes to its own value, so errorCode 0 and null
        // give the same hash. equals still tells them apart.
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        // A null failInfo also adds 0. For example, "x" versus null changes the result by 31 times
        // 120 before the trigger step.
        result = 31 * result + (failInfo?.hashCode() ?: 0)
        result = 31 * result + trigger.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 32520)
            if (patchResult.a) {
                return patchResult.b as String
            }
        }
        // Null errorCode or failInfo appear as the text null in this string.
        return "UcLogoutResultReporter(lastLoginMethod=$lastLoginMethod, paramsForSpecial=$paramsForSpecial, " +
                "status=$status, errorCode=$errorCode, failInfo=$failInfo, trigger=$trigger)"
    }

    /**
     * All instances share this single redirect. Assigning it reroutes construction, equality,
     * hashing and printing for every UcLogoutResultReporter.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
