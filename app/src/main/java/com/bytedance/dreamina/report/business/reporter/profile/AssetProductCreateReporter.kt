/*
 * Holds one asset product create event whose only payload is an action string, written by Gson
 * under the key action, with the event name passed to Reportable. Each override starts by reading
 * the shared static patchRedirect. When the proxy result it gets back has a set to true, it
 * returns that result's value without running the rest. With no redirect, the init block stores
 * action and the other methods read it, so they need the constructor body to have run.
 */
package com.bytedance.dreamina.report.business.reporter.profile

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class AssetProductCreateReporter(action: String) : Reportable("asset_product_create") {

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("action")
    private lateinit var action: String

    init {
        val redirect = patchRedirect
        // Fields are left unset when a hotfix patch takes over the constructor
        if (redirect == null || !PatchProxy.a(action, this, redirect, false, 32889).a) {
            this.action = action
        }
    }

    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32886)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as List<ReportVerifier>
            }
        }
        return listOf(BooleanVerifier(event))
    }

    /**
     * Equality is by value. An identical reference returns true at once, any other type returns
     * false, and two instances match only when their action strings are equal.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(other, this, redirect, false, 32888)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.e
            }
        }
        if (this === other) return true
        if (other !is AssetProductCreateReporter) return false

        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32887)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.g
            }
        }
        return action.hashCode()
    }

    /**
     * For an action of click, the text form is AssetProductCreateReporter(action=click).
     */
    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32890)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as String
            }
        }
        return "AssetProductCreateReporter(action=$action)"
    }
}
