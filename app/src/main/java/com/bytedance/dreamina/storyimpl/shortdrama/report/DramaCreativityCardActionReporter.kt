/*
 * Carries one drama_creativity_card_action analytics event for a creativity card. It holds the
 * action, the creativity type and the card's id, title and optional category, each serialized
 * under its annotated name.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class DramaCreativityCardActionReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("creativity_type")
    private val creativityType: String,
    @SerializedName("card_id")
    private val cardId: String,
    @SerializedName("card_title")
    private val cardTitle: String,
    @SerializedName("card_category")
    private val cardCategory: String?,
) : Reportable("drama_creativity_card_action") {
    /**
     * As with the other reporters, the one verifier looks at the inherited event value and not at
     * the card fields.
     */
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))

    /**
     * The empty companion declares nothing, but it lets extension functions attach to the type
     * name.
     */
    companion object
}
