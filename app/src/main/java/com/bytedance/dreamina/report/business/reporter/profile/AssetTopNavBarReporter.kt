/*
 * Reports a top navigation bar event whose single action string is serialized by Gson under the
 * key action, while top_nav_bar is passed to Reportable. Each method checks the shared static
 * patchRedirect and returns the proxy result's value when the result's a flag is true. Otherwise
 * init stores action, and equals, hashCode and toString all work from that single field.
 */
package com.bytedance.dreamina.report.business.reporter.profile

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * The string handed to Reportable here is top_nav_bar, not a name built from the class name.
 */
class AssetTopNavBarReporter(action: String) : Reportable("top_nav_bar") {

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("action")
    private lateinit var action: String

    /**
     * If patchRedirect is null, the condition is true without calling PatchProxy, so the
     * assignment always runs in that case.
     */
    init {
        val redirect = patchRedirect
        // Fields are left unset when a hotfix patch takes over the constructor
        if (redirect == null || !PatchProxy.a(action, this, redirect, false, 32912).a) {
            this.action = action
        }
    }

    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32909)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as List<ReportVerifier>
            }
        }
        return listOf(BooleanVerifier(event))
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(other, this, redirect, false, 32911)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.e
            }
        }
        if (this === other) return true
        if (other !is AssetTopNavBarReporter) return false

        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32910)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.g
            }
        }
        // Matches equals, which compares only action, so equal reporters hash the same. The hash
        // is exactly that of the action string.
        return action.hashCode()
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32913)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as String
            }
        }
        return "AssetTopNavBarReporter(action=$action)"
    }
}
