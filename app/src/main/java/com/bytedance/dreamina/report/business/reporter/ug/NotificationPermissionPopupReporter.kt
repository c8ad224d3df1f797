/*
 * Builds a guide_popup report for the notification permission popup from five string fields, which
 * Gson serializes under snake_case keys. Equality and hashing cover all five fields, so two
 * reporters with the same values compare equal whether or not they are the same object. The
 * verifier list wraps the inherited event in a BooleanVerifier.
 */
package com.bytedance.dreamina.report.business.reporter.ug

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * 通知权限弹窗上报，复用 UG guide_popup。
 */
class NotificationPermissionPopupReporter(
    action: String,
    popupType: String = "notification_permission_popup",
    tabName: String,
    popupName: String,
    enterFrom: String = ""
) : Reportable("guide_popup") {

    @SerializedName("action")
    private val action: String = action

    @SerializedName("popup_type")
    private val popupType: String = popupType

    @SerializedName("tab_name")
    private val tabName: String = tabName

    @SerializedName("popup_name")
    private val popupName: String = popupName

    /**
     * Defaults to an empty string, which still takes part in serialization and equality.
     */
    @SerializedName("enter_from")
    private val enterFrom: String = enterFrom

    companion object {}

    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))

    /**
     * Compares the fields in declaration order and returns false at the first mismatch; an object
     * of any other type is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationPermissionPopupReporter) return false
        if (action != other.action) return false
        if (popupType != other.popupType) return false
        if (tabName != other.tabName) return false
        if (popupName != other.popupName) return false
        if (enterFrom != other.enterFrom) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in the same order as equals, so equal reporters get
        // equal hashes; Int overflow just wraps.
        var result = action.hashCode()
        result = 31 * result + popupType.hashCode()
        result = 31 * result + tabName.hashCode()
        result = 31 * result + popupName.hashCode()
        result = 31 * result + enterFrom.hashCode()
        return result
    }

    override fun toString(): String =
        "NotificationPermissionPopupReporter(action=$action, popupType=$popupType, tabName=$tabName, popupName=$popupName, enterFrom=$enterFrom)"
}
