/*
 * Describes one template play-end event as a flat record whose fields map through Gson's
 * SerializedName to snake_case report keys, under the event name passed to Reportable. Timing
 * values are plain millisecond Longs, and nothing checks content length, end position and played
 * time against each other.
 */
package com.bytedance.ralmedor.inspiration.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Property names and report keys differ in places, so contentIntentType is sent as
 * template_content_type, and renaming a property does not change its key.
 */
data class InspirationTemplatePlayEndReporter(
    @SerializedName("template_id")
    private val templateId: String,
    @SerializedName("request_id")
    private val requestId: String,
    @SerializedName("category")
    private val category: String,
    @SerializedName("template_content_type")
    private val contentIntentType: String,
    @SerializedName("author_id")
    private val authorId: String,
    @SerializedName("prompt")
    private val prompt: String,
    @SerializedName("page_type")
    private val pageType: String?,
    @SerializedName("scene_type")
    private val sceneType: String,
    @SerializedName("content_duration_ms")
    private val contentDurationMs: Long,
    @SerializedName("end_position_ms")
    private val endPositionMs: Long,
    @SerializedName("play_duration_ms")
    private val playDurationMs: Long,
    @SerializedName("end_reason")
    private val endReason: String,
    @SerializedName("current_page")
    private val currentPage: String,
    @SerializedName("edit_type")
    private val editType: String,
    @SerializedName("tab_name")
    private val tabName: String,
) : Reportable("template_play_end") {

    companion object {}

    /**
     * Returns exactly one verifier, built from the inherited event value.
     */
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))
}
