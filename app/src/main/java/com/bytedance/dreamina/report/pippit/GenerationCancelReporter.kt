/*
 * Carries the fields of one generation_cancel event, named for Gson by the annotations; the
 * exposure and settlement code build a fresh instance per event and call report with a JSON
 * context.
 */
package com.bytedance.dreamina.report.pippit

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

internal data class GenerationCancelReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("surface")
    private val surface: String,
    @SerializedName("visible_duration_ms")
    private val visibleDurationMs: Long? = null,
    @SerializedName("commerce_return_status")
    private val commerceReturnStatus: Int? = null,
    @SerializedName("settlement_duration_ms")
    private val settlementDurationMs: Long? = null,
    @SerializedName("degradation_reason")
    private val degradationReason: String = "",
) : Reportable("generation_cancel") {
    /**
     * Its only verifier is built from the inherited event value.
     */
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))
}
