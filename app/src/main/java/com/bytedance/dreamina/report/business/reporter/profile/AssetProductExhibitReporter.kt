/*
 * Models an asset product exhibit event holding an action and a creation status, which Gson writes
 * under action and create_status, with the event name passed to Reportable. The init block and
 * every method first look at the static patchRedirect and skip their own body when the proxy
 * result's a flag is true. With no redirect, the constructor stores both strings, and equality,
 * hashing and the string form are derived only from them.
 */
package com.bytedance.dreamina.report.business.reporter.profile

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class AssetProductExhibitReporter(action: String, createStatus: String) :
    Reportable("asset_product_exhibit") {

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("action")
    private lateinit var action: String

    /**
     * createStatus is a required string, and the code applies no check on its contents, so the
     * value is stored and reported exactly as passed.
     */
    @SerializedName("create_status")
    private lateinit var createStatus: String

    init {
        val redirect = patchRedirect
        // Fields are left unset when a hotfix patch takes over the constructor
        if (redirect == null || !PatchProxy.a(action, createStatus, this, redirect, false, 32907).a) {
            this.action = action
            this.createStatus = createStatus
        }
    }

    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32903)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as List<ReportVerifier>
            }
        }
        return listOf(BooleanVerifier(event))
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(other, this, redirect, false, 32905)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.e
            }
        }
        if (this === other) return true
        if (other !is AssetProductExhibitReporter) return false

        if (action != other.action) return false
        if (createStatus != other.createStatus) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32904)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.g
            }
        }
        var result = action.hashCode()
        // Uses the same 31-based mix as the other two-field reporters. With field hashes 4 and 1,
        // the result is 31 * 4 + 1 = 125.
        result = 31 * result + createStatus.hashCode()
        return result
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32906)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as String
            }
        }
        return "AssetProductExhibitReporter(action=$action, createStatus=$createStatus)"
    }
}
