/*
 * Carries the new_onboarding event's action and optional preference under their Gson keys, checked
 * by one BooleanVerifier on the event name.
 */
package com.bytedance.dreamina.report.pippit.homepage

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class NewOnboardingReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("preference")
    private val preference: String?,
) : Reportable(event = "new_onboarding") {

    override fun getVerifiers(): List<ReportVerifier> =
        listOf(BooleanVerifier(event))

    private companion object
}
