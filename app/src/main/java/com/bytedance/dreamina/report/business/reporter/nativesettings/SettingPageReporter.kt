/*
 * Models one setting page event that carries a single action string, which Gson writes under the
 * key action while the event name goes to the Reportable base. Each method first consults the
 * static patchRedirect. When it is set and the returned proxy result reports a as true, that
 * result supplies the answer and the local body is skipped. With no redirect, the constructor
 * stores action, and equality, hashing and the text form all depend only on it.
 */
package com.bytedance.dreamina.report.business.reporter.nativesettings

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class SettingPageReporter(action: String) : Reportable("setting_page") {

    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("action")
    private lateinit var action: String

    init {
        val redirect = patchRedirect
        // Fields are left unset when a hotfix patch takes over the constructor
        if (redirect == null || !PatchProxy.a(action, this, redirect, false, 32862).a) {
            this.action = action
        }
    }

    /**
     * The default verifier list holds one BooleanVerifier built from the event property inherited
     * from Reportable.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32859)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as List<ReportVerifier>
            }
        }
        return listOf(BooleanVerifier(event))
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(other, this, redirect, false, 32861)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.e
            }
        }
        if (this === other) return true
        if (other !is SettingPageReporter) return false

        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32860)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.g
            }
        }
        // Hashing action alone keeps hashCode consistent with equals, which compares only action.
        // Two reporters built with the same action string are therefore equal and hash alike.
        return action.hashCode()
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32863)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as String
            }
        }
        return "SettingPageReporter(action=$action)"
    }
}
