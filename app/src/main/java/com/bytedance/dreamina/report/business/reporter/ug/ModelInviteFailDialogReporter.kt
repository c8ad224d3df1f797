/*
 * Describes one invitee failure-popup event as an immutable record whose three optional strings
 * Gson writes under the snake_case keys in @SerializedName, with the key "invitee_fail_popup"
 * handed to Reportable. The explicit equals, hashCode and toString each call PatchProxy.proxy
 * first, with the shared quickRedirect. When the returned proxy is isSupported, its result is cast
 * and returned. Otherwise they fall through to field-by-field logic over the same three fields.
 */
package com.bytedance.dreamina.report.business.reporter.ug

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * enterFrom becomes "h5_link" only when the argument is omitted. An explicit null stays null.
 */
data class ModelInviteFailDialogReporter(
    // 弹窗行为
    @SerializedName("action") private val action: String? = null,
    // 入口，默认为h5_link
    @SerializedName("enter_from") private val enterFrom: String? = "h5_link",
    // 当前邀请的活动名
    @SerializedName("activity_name") private val activityName: String? = null,
) : Reportable("invitee_fail_popup") {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }


    override fun equals(other: Any?): Boolean {
        val proxy = PatchProxy.proxy(arrayOf(other), this, quickRedirect, false, 8577)
        if (proxy.isSupported) {
            return proxy.result as Boolean
        }
        if (this === other) return true
        if (other !is ModelInviteFailDialogReporter) return false

        if (action != other.action) return false
        if (enterFrom != other.enterFrom) return false
        if (activityName != other.activityName) return false

        return true
    }

    override fun hashCode(): Int {
        val proxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, quickRedirect, false, 8576)
        if (proxy.isSupported) {
            return proxy.result as Int
        }
        // Null fields hash as 0. With defaults only (action and activityName null, enterFrom
        // "h5_link"), the steps give 0, then the hash of "h5_link", then 31 times that, wrapping
        // on Int overflow.
        var result = action?.hashCode() ?: 0
        result = 31 * result + (enterFrom?.hashCode() ?: 0)
        result = 31 * result + (activityName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val proxy = PatchProxy.proxy(arrayOfNulls<Any>(0), this, quickRedirect, false, 8580)
        if (proxy.isSupported) {
            return proxy.result as String
        }
        return "ModelInviteFailDialogReporter(action=$action, enterFrom=$enterFrom, activityName=$activityName)"
    }
}
