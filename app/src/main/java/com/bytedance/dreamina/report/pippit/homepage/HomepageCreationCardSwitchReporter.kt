/*
 * Builds the "creation_card_switch" report payload, which holds a single Gson-serialized action
 * string. Every method and the init block first read the shared companion patchRedirect. If it is
 * set and PatchProxy.a returns a result whose a flag is true, that result is used instead of the
 * method's own code. Without a redirect, equality, hashing and text form depend only on action.
 */
package com.bytedance.dreamina.report.pippit.homepage

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class HomepageCreationCardSwitchReporter(action: String) : Reportable("creation_card_switch") {
    @SerializedName("action")
    private lateinit var action: String
    /**
     * Unpatched path: one BooleanVerifier over the event kept by Reportable.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(this, redirect, false, 33660)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.b as List<ReportVerifier>
            }
        }
        return listOf<ReportVerifier>(BooleanVerifier(this.event))
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(other, this, redirect, false, 33662)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.e
            }
        }
        return if (this === other) {
            true
        } else if (other !is HomepageCreationCardSwitchReporter) {
            false
        } else action == other.action
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(this, redirect, false, 33661)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.g
            }
        }
        // Only one field, so no 31 multiplier: two reporters with the same action share a hash
        // code.
        return action.hashCode()
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(this, redirect, false, 33664)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.b as String
            }
        }
        return "HomepageCreationCardSwitchReporter(action=$action)"
    }

    companion object {
        // Hotfix redirect; when set, a patch may take over the methods of this class.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Assigns action unless a redirect is set and the patch result's a flag is true. In that case
     * the lateinit field stays unset and later reads throw.
     */
    init {
        val redirect = patchRedirect
        if (redirect == null || !PatchProxy.a(action, this, redirect, false, 33663).a) {
            this.action = action
        }
    }
}
