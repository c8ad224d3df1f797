package com.bytedance.dreamina.report.pippit

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Payload of the "notification_popup" event for popups shown during creation flows.
 */
data class NotificationPopupReporter(
    @SerializedName("action") private val action: String,
    @SerializedName("popup_name") private val popupName: String,
    @SerializedName("edit_type") private val editType: String,
    @SerializedName("tab_name") private val tabName: String,
    @SerializedName("enter_from") private val enterFrom: String,
    @SerializedName("entrance_from") private val entranceFrom: String,
) : Reportable(event = "notification_popup") {

    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))
}
