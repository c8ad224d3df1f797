/*
 * Models a share_dy_pop_action event with action and pop_title strings under their Gson keys,
 * passing the event name to Reportable. equals, hashCode and toString return a supported
 * PatchProxy redirect result and otherwise work over both fields. The nested Action enum offers
 * show and click as value strings for action.
 */
package com.bytedance.dreamina.report.business.reporter.share

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class ShareDyPopActionReporter(
    @SerializedName("action")
    private val action: String? = "",
    @SerializedName("pop_title")
    private val popTitle: String? = ""
) : Reportable(
    event = "share_dy_pop_action"
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        // A supported redirect result is cast straight to Boolean, so the redirect must supply
        // that type or the cast throws.
        val proxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false,
            8482
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is ShareDyPopActionReporter) return false
        if (action != other.action) return false
        if (popTitle != other.popTitle) return false
        return true
    }

    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false,
            8481
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // With action "show" and popTitle null, the result is 31 times the hash of "show", since
        // the null adds 0.
        var result = action?.hashCode() ?: 0
        result = 31 * result + (popTitle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val proxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false,
            8484
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "ShareDyPopActionReporter(action=$action, popTitle=$popTitle)"
    }

    /**
     * The action field is a plain String, so callers pass value rather than the enum constant.
     */
    enum class Action(
        val value: String
    ) {
        SHOW("show"),
        CLICK("click");

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
