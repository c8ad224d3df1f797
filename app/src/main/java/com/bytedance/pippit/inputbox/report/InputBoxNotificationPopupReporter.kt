/*
 * Describes one "notification_popup" analytics event with an action and a popup name, serialized
 * by Gson under the @SerializedName keys; editType defaults to an empty string when it is left
 * out.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class InputBoxNotificationPopupReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("popup_name")
    private val popupName: String,
    @SerializedName("edit_type")
    private val editType: String = "",
) : Reportable("notification_popup") {
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))

    companion object
}
