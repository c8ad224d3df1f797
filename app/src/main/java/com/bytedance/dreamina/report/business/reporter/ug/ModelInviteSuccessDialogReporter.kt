/*
 * Describes one invitee model-popup event with the same three optional Gson fields as the failure
 * popup, passing "invitee_model_popup" to Reportable. Each override tries PatchProxy.proxy with
 * the companion's quickRedirect before running its own logic, and returns the proxy result when
 * isSupported is true.
 */
package com.bytedance.dreamina.report.business.reporter.ug

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

data class ModelInviteSuccessDialogReporter(
    // 弹窗行为
    @SerializedName("action") private val action: String? = null,
    // 入口，默认为h5_link
    @SerializedName("enter_from") private val enterFrom: String? = "h5_link",
    // 当前邀请的活动名
    @SerializedName("activity_name") private val activityName: String? = null,
) : Reportable("invitee_model_popup") {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }


    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(other), this, quickRedirect, false, 8583)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        if (this === other) return true
        // A failure-popup reporter holding identical field values is never equal to this one,
        // because this type check rejects every other class.
        if (other !is ModelInviteSuccessDialogReporter) return false

        if (action != other.action) return false
        if (enterFrom != other.enterFrom) return false
        if (activityName != other.activityName) return false

        return true
    }

    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, quickRedirect, false, 8582)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        var result = action?.hashCode() ?: 0
        result = 31 * result + (enterFrom?.hashCode() ?: 0)
        result = 31 * result + (activityName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, quickRedirect, false, 8584)
        if (proxy.isSupported) {
            return proxy.result as String
        }
        return "ModelInviteSuccessDialogReporter(action=$action, enterFrom=$enterFrom, activityName=$activityName)"
    }
}
