/*
 * Builds the "notification_popup" analytics payload, whose event name is passed to the Reportable
 * base, and gives it value semantics. The constructor copies five arguments into fields that carry
 * Gson key names. getVerifiers supplies the check run on the event, and equals, hashCode and
 * toString all read those same five fields. Every method first offers the call to the companion
 * redirector through PatchProxy. It uses the patch's value only when the result's a flag is true,
 * and otherwise runs its own body.
 */
package com.ralmedor.main.newmaterial

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName

class NotificationPopupReporter(
    action: String,
    popupName: String,
    assetId: String,
    assetName: String,
    editType: String?
) : Reportable("notification_popup") {

    @SerializedName("action")
    private lateinit var action: String

    @SerializedName("popup_name")
    private lateinit var popupName: String

    @SerializedName("asset_id")
    private lateinit var assetId: String

    @SerializedName("asset_name")
    private lateinit var assetName: String

    @SerializedName("edit_type")
    private var editType: String? = null

    /**
     * If the patch reports the construction as handled, none of the fields below are assigned
     * here. Reading an unset lateinit field such as action then throws
     * UninitializedPropertyAccessException.
     */
    init {
        val redirect = redirector
        if (redirect == null ||
            !PatchProxy.a(action, popupName, assetId, assetName, editType, this, redirect, false, 117306).a
        ) {
            this.action = action
            this.popupName = popupName
            this.assetId = assetId
            this.assetName = assetName
            this.editType = editType
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getVerifiers(): List<ReportVerifier> {
        val redirect = redirector
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 117303)
            if (result.a) {
                return result.b as List<ReportVerifier>
            }
        }
        // The default is a single BooleanVerifier built from event, which is inherited from
        // Reportable.
        return listOf(BooleanVerifier(event))
    }

    override fun equals(other: Any?): Boolean {
        val redirect = redirector
        if (redirect != null) {
            val result = PatchProxy.a(other, this, redirect, false, 117305)
            if (result.a) {
                return result.e
            }
        }
        if (this === other) {
            return true
        }
        // The type check also rejects null, so equals(null) is false.
        if (other !is NotificationPopupReporter) {
            return false
        }
        // Fields are compared in declaration order, and the first one that differs returns false.
        // editType counts as equal when both sides are null.
        if (action != other.action) {
            return false
        }
        if (popupName != other.popupName) {
            return false
        }
        if (assetId != other.assetId) {
            return false
        }
        if (assetName != other.assetName) {
            return false
        }
        if (editType != other.editType) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val redirect = redirector
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 117304)
            if (result.a) {
                return result.g
            }
        }
        // This folds the five fields with multiplier 31 in the same order equals compares them, so
        // reporters that are equal hash alike. Int overflow wraps silently. For example, with
        // editType null the result is (((action*31+popupName)*31+assetId)*31+assetName)*31 plus 0.
        val hash = (((action.hashCode() * 31 + popupName.hashCode()) * 31 + assetId.hashCode()) * 31 +
            assetName.hashCode()) * 31
        return hash + (editType?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val redirect = redirector
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 117307)
            if (result.a) {
                return result.b as String
            }
        }
        return "NotificationPopupReporter(action=" + action + ", popupName=" + popupName + ", assetId=" + assetId + ", assetName=" + assetName + ", editType=" + editType + ")"
    }

    companion object {
        // Hotfix hook: when set, PatchProxy may handle a call in place of the original body.
        @JvmField
        var redirector: ChangeQuickRedirect? = null
    }
}
