/*
 * Describes one stage of the short-drama publish handoff as the payload of the
 * short_drama_publish_handoff_stage event. When Gson serializes the object, each constructor value
 * is written under the snake_case key given in its SerializedName. getVerifiers supplies the check
 * list tied to that event.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class ShortDramaPublishHandoffStageReporter(
    @SerializedName("stage")
    private val stage: String,
    @SerializedName("status")
    private val status: String,
    @SerializedName("metric_key")
    private val metricKey: String,
    @SerializedName("cost_ms")
    private val costMs: Long,
    @SerializedName("caller")
    private val caller: String,
    @SerializedName("page_from")
    private val pageFrom: String,
    @SerializedName("is_first_publish")
    private val isFirstPublish: Int,
    @SerializedName("episode_count")
    private val episodeCount: Int,
    @SerializedName("thread_id")
    private val threadId: String,
    @SerializedName("run_id")
    private val runId: String,
    @SerializedName("error_code")
    private val errorCode: Int,
    @SerializedName("error_msg")
    private val errorMsg: String
) : Reportable(event = "short_drama_publish_handoff_stage") {
    /**
     * Returns a single BooleanVerifier built from getEvent(), so the verifier reuses the event
     * name passed to Reportable rather than holding a second copy of the string.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event = getEvent()))
    }

    companion object
}
