/*
 * Builds the "guide_popup" report payload from an action, a popup type and a tab name, each
 * serialized by Gson under its annotated key. Every override and the init block read the shared
 * companion patchRedirect. If it is set and PatchProxy.a returns a result with a true a flag, that
 * result takes the place of the method's own code. Without a redirect the class acts like a data
 * class over its three required string fields.
 */
package com.bytedance.dreamina.report.pippit.homepage

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * None of the three parameters has a default or is nullable, so every caller must supply all of
 * them.
 */
class HomepageGuidePopupReporter(action: String, popupType: String, tabName: String) : Reportable("guide_popup") {
    @SerializedName("action")
    private lateinit var action: String

    @SerializedName("popup_type")
    private lateinit var popupType: String

    @SerializedName("tab_name")
    private lateinit var tabName: String
    /**
     * Unpatched path: a single BooleanVerifier built from the event held by Reportable.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(this, redirect, false, 33677)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.b as List<ReportVerifier>
            }
        }
        return listOf<ReportVerifier>(BooleanVerifier(this.event))
    }

    /**
     * Checks identity, then type, then action, popupType and tabName, and stops at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(other, this, redirect, false, 33680)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.e
            }
        }
        return if (this === other) {
            true
        } else if (other !is HomepageGuidePopupReporter) {
            false
        } else if (action != other.action) {
            false
        } else if (popupType != other.popupType) {
            false
        } else tabName == other.tabName
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(this, redirect, false, 33678)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.g
            }
        }
        // For example, field hashes of 1, 2 and 3 give (1*31+2)*31+3 = 1026. The order matters, so
        // swapping popupType and tabName values changes the hash.
        return (action.hashCode() * 31 + popupType.hashCode()) * 31 + tabName.hashCode()
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchFunctionDispatcher = PatchProxy.a(this, redirect, false, 33681)
            if (patchFunctionDispatcher.a) {
                return patchFunctionDispatcher.b as String
            }
        }
        return "HomepageGuidePopupReporter(action=$action, popupType=$popupType, tabName=$tabName)"
    }

    companion object {
        // Hotfix redirect; when set, a patch may take over the methods of this class.
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Copies the three arguments unless a redirect is set and the patch result's a flag is true.
     * In that case the lateinit fields stay unset and any read throws.
     */
    init {
        val redirect = patchRedirect
        if (redirect == null || !PatchProxy.a(action, popupType, tabName, this, redirect, false, 33679).a) {
            this.action = action
            this.popupType = popupType
            this.tabName = tabName
        }
    }
}
