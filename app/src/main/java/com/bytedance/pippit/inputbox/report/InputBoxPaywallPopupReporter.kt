package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * The paywall dialog's show / click / result events; -1 and empty strings stand for values the caller did not have.
 */
data class InputBoxPaywallPopupReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("popup_type")
    private val popupType: String,
    @SerializedName("block_type")
    private val blockType: String,
    @SerializedName("click_target")
    private val clickTarget: String = "",
    @SerializedName("result")
    private val result: String = "",
    @SerializedName("attachment_count")
    private val attachmentCount: Int = -1,
    @SerializedName("credits_required")
    private val creditsRequired: Long = -1,
    @SerializedName("credits_left")
    private val creditsLeft: Long = -1,
    @SerializedName("task_type")
    private val taskType: String = "",
    @SerializedName("selected_model")
    private val selectedModel: String = "",
    @SerializedName("session_id")
    private val sessionId: String = "",
    @SerializedName("edit_type")
    private val editType: String = "",
    @SerializedName("enter_from")
    private val enterFrom: String = "",
) : Reportable("paywall_popup") {
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))
}
