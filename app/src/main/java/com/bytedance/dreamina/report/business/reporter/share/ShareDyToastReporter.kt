/*
 * Carries a share_dy_toast event with action, pop_title and share_type strings, each nullable with
 * a non-null default. The equality, hashing and printing methods prefer a supported PatchProxy
 * redirect and otherwise cover all three fields. Two nested enums, Action and ShareType, supply
 * value strings for action and shareType, because those fields are plain strings.
 */
package com.bytedance.dreamina.report.business.reporter.share

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class ShareDyToastReporter(
    @SerializedName("action")
    private val action: String? = "",
    @SerializedName("pop_title")
    private val popTitle: String? = "",
    @SerializedName("share_type")
    private val shareType: String? = ""
): Reportable(
    event = "share_dy_toast"
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val proxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false,
            8491
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is ShareDyToastReporter) return false
        if (action != other.action) return false
        if (popTitle != other.popTitle) return false
        if (shareType != other.shareType) return false
        return true
    }

    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false,
            8490
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // Three-field fold in declaration order; a null field contributes 0 before the next
        // multiplication by 31.
        var result = action?.hashCode() ?: 0
        result = 31 * result + (popTitle?.hashCode() ?: 0)
        result = 31 * result + (shareType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val proxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false,
            8493
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "ShareDyToastReporter(action=$action, popTitle=$popTitle, shareType=$shareType)"
    }

    /**
     * Holds the same two strings as ShareDyPopActionReporter.Action but is a separate type, so the
     * two enums are not interchangeable.
     */
    enum class Action(val value: String) {
        SHOW("show"),
        CLICK("click");

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Constant names and values line up here; for example, HOME_SHARE is home_share. Pass value,
     * not the enum, because shareType is a String.
     */
    enum class ShareType(val value: String) {
        STORY_SHARE("story_share"),
        HOME_SHARE("home_share"),
        ASSETS_SHARE("assets_share");

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
