/*
 * Holds a fission_share_popup event with a required position and action, both non-null strings
 * under their Gson keys. Its equals, hashCode and toString return a PatchProxy redirect result
 * when one reports support. Otherwise they compare, hash and print the two fields.
 */
package com.bytedance.dreamina.report.business.reporter.share

import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class InviteFissionPopupReporter(
    @SerializedName("position")
    private val position: String,
    @SerializedName("action")
    private val action: String
): Reportable(
    event = "fission_share_popup"
) {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun equals(other: Any?): Boolean {
        val proxyResult = PatchProxy.proxy(arrayOf(other), this, changeQuickRedirect, false,
            8458
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is InviteFissionPopupReporter) return false
        if (position != other.position) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        val proxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false,
            8457
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // There are no null guards because both fields are non-null; for position "a" (hash 97)
        // and action "b" (hash 98) this gives 31*97+98 = 3105.
        return 31 * position.hashCode() + action.hashCode()
    }

    override fun toString(): String {
        val proxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false,
            8459
        )
        if (proxyResult.isSupported) {
            return proxyResult.result as String
        }
        return "InviteFissionPopupReporter(position=$position, action=$action)"
    }
}
