/*
 * Describes one notification permission page event as an object whose three annotated fields Gson
 * can serialize under fixed keys, while the event name is handed to Reportable. Each method first
 * checks the shared static patchRedirect. When it is set and the proxy result's a flag is true,
 * the proxy's value is returned and the body below is skipped. Otherwise the constructor copies
 * its arguments into the fields, and equals, hashCode and toString all read those same fields, so
 * they rely on the constructor body having assigned them.
 */
package com.bytedance.dreamina.report.business.reporter.nativesettings

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

/**
 * permissionType and systemPermission default to null, so a caller may pass only the action.
 */
class NotificationPermissionPageReporter(
    action: String,
    permissionType: String? = null,
    systemPermission: String? = null
) : Reportable("notification_permission_page") {

    companion object {
        /**
         * JvmField makes this a plain static field that Java code can assign directly. It is
         * shared by every instance, and while it is null every method runs its own body.
         */
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    @SerializedName("action")
    private lateinit var action: String

    @SerializedName("permission_type")
    private var permissionType: String? = null

    @SerializedName("system_permission")
    private var systemPermission: String? = null

    init {
        val redirect = patchRedirect
        // Fields are left unset when a hotfix patch takes over the constructor
        if (redirect == null || !PatchProxy.a(action, permissionType, systemPermission, this, redirect, false, 32853).a) {
            this.action = action
            this.permissionType = permissionType
            this.systemPermission = systemPermission
        }
    }

    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32851)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as List<ReportVerifier>
            }
        }
        return listOf(BooleanVerifier(event))
    }

    override fun equals(other: Any?): Boolean {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(other, this, redirect, false, 32854)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.e
            }
        }
        if (this === other) return true
        if (other !is NotificationPermissionPageReporter) return false

        if (action != other.action) return false
        if (permissionType != other.permissionType) return false
        if (systemPermission != other.systemPermission) return false

        return true
    }

    override fun hashCode(): Int {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32852)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.g
            }
        }
        var result = action.hashCode()
        // Null fields hash as 0 and each step multiplies by 31. For example, if action hashes to 1
        // and both other fields are null, the result is 31 * (31 * 1 + 0) + 0 = 961. This matches
        // equals, which compares the same three fields.
        result = 31 * result + (permissionType?.hashCode() ?: 0)
        result = 31 * result + (systemPermission?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val redirect = patchRedirect
        if (redirect != null) {
            val patchRedirectProxy = PatchProxy.a(this, redirect, false, 32855)
            if (patchRedirectProxy.a) {
                return patchRedirectProxy.b as String
            }
        }
        return "NotificationPermissionPageReporter(action=$action, permissionType=$permissionType, systemPermission=$systemPermission)"
    }
}
