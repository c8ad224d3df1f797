/*
 * Records one interaction with a component of the short-drama script panel as the
 * interaction_component_panel event. When Gson serializes it, each property is written under its
 * SerializedName key. Component id, content and rank may be null, while tab and page have
 * defaults.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * The tabName default calls ShortDramaTrackingHelper.getCurrentTabKey() each time the constructor
 * runs without that argument, so the tab key is read when the report is built, not once.
 */
data class ShortDramaScriptComponentReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("component_type")
    private val componentType: String,
    @SerializedName("component_id")
    private val componentId: String? = null,
    @SerializedName("component_content")
    private val componentContent: String? = null,
    @SerializedName("rank")
    private val rank: String? = null,
    @SerializedName("component_number")
    private val componentNumber: Int,
    @SerializedName("template_id")
    private val templateId: String,
    @SerializedName("component_shape")
    private val componentShape: String,
    @SerializedName("drama_script_id")
    private val dramaScriptId: String,
    @SerializedName("tab_name")
    private val tabName: String = ShortDramaTrackingHelper.getCurrentTabKey(),
    @SerializedName("current_page")
    private val currentPage: String = "remix_detail",
    @SerializedName("content_genre")
    private val contentGenre: String
) : Reportable(event = "interaction_component_panel") {
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event = getEvent()))
    }

    companion object
}
