/*
 * Builds the credits_confirm_page report: action and enter_from are serialized directly, while
 * transient credits and confirm status reach serialized fields only when action is "save".
 * resolvePageType maps an entry source to a page type, and getVerifiers checks the event with one
 * BooleanVerifier.
 */
package com.bytedance.ralmedor.usercenter.feature.toolapprove.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

internal data class ToolApproveSettingReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("enter_from")
    private val enterFrom: String,
    @Transient
    private val credits: Long? = null,
    @Transient
    private val creditsConfirmStatus: Int? = null,
) : Reportable(event = "credits_confirm_page") {
    // Credit values are only reported for the "save" action
    @SerializedName("credits")
    private val reportedCredits: Long? = if (action == "save") credits else null

    /**
     * For action "cancel" with status 1, the reported status is null.
     */
    @SerializedName("credits_confirm_status")
    private val reportedCreditsConfirmStatus: Int? = if (action == "save") creditsConfirmStatus else null

    companion object {
        /**
         * Any other value, including null, yields person_credits_confirm.
         */
        fun resolvePageType(enterFrom: String?): String {
            return if (enterFrom == "popup_credits_confirm") {
                "popup_credits_confirm"
            } else {
                "person_credits_confirm"
            }
        }
    }

    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event))
    }
}
