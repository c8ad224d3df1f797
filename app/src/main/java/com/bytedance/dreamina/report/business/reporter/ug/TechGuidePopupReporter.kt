/*
 * Describes one "tech_guide_popup" analytics event whose fields are written under the snake_case
 * keys given by SerializedName. popupType defaults to "aweme_share_guide". The optional fields
 * default to null.
 */
package com.bytedance.dreamina.report.business.reporter.ug

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class TechGuidePopupReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("popup_type")
    private val popupType: String = "aweme_share_guide",
    @SerializedName("experiment_group")
    private val experimentGroup: String,
    @SerializedName("guide_scene")
    private val guideScene: String,
    @SerializedName("page_from")
    private val pageFrom: String? = null,
    @SerializedName("content_type")
    private val contentType: String? = null,
    @SerializedName("generate_item_id")
    private val generateItemId: String? = null,
    @SerializedName("inspiration_id")
    private val inspirationId: String? = null,
    @SerializedName("save_action_id")
    private val saveActionId: String? = null,
    @SerializedName("publish_operation_id")
    private val publishOperationId: String? = null,
) : Reportable(event = "tech_guide_popup") {

    companion object {}

    /**
     * Supplies a single BooleanVerifier built from this event's name as the checks for the report.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event))
    }
}
