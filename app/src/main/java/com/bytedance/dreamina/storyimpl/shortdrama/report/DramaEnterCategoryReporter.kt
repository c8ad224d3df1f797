/*
 * Records a move between categories as a drama_enter_category event, sending both the previous and
 * the new category under their annotated names.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class DramaEnterCategoryReporter(
    @SerializedName("before_category")
    private val beforeCategory: String,
    @SerializedName("after_category")
    private val afterCategory: String,
) : Reportable("drama_enter_category") {
    /**
     * Only the inherited event value feeds the verifier.
     */
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))
}
