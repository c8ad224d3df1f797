/*
 * Records one stage of the short drama Agent submission flow as a Gson-serializable event, named
 * by the string passed to Reportable. Each private property is serialized under its
 * @SerializedName key and can be set only through the constructor or the generated copy(). stage,
 * status and metric_key identify what is being measured, and cost_ms carries the duration as a
 * Long in milliseconds. is_first_publish and is_remix are sent as Int rather than Boolean, while
 * schema_empty is sent as a String.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * 功能：短剧 Agent 提交链路多阶段指标上报。
 * 参数范围：cost_ms 为毫秒耗时。
 */
data class ShortDramaAgentSubmitStageReporter(
	@SerializedName("stage")
	private var stage: String,
	@SerializedName("status")
	private var status: String,
	@SerializedName("metric_key")
	private var metricKey: String,
	@SerializedName("cost_ms")
	private var costMs: Long,
	@SerializedName("submit_id")
	private var submitId: String,
	@SerializedName("thread_id")
	private var threadId: String,
	@SerializedName("run_id")
	private var runId: String,
	@SerializedName("page_from")
	private var pageFrom: String,
	@SerializedName("page_type")
	private var pageType: String,
	@SerializedName("tab_name")
	private var tabName: String,
	@SerializedName("edit_type")
	private var editType: String,
	@SerializedName("entrance_from")
	private var entranceFrom: String,
	@SerializedName("drama_create_type")
	private var dramaCreateType: String,
	@SerializedName("is_first_publish")
	private var isFirstPublish: Int,
	@SerializedName("is_remix")
	private var isRemix: Int,
	@SerializedName("drama_script_id")
	private var dramaScriptId: String,
	@SerializedName("sample_drama_script_id")
	private var sampleDramaScriptId: String,
	@SerializedName("attachment_count")
	private var attachmentCount: Int,
	@SerializedName("part_count")
	private var partCount: Int,
	@SerializedName("prompt_length")
	private var promptLength: Int,
	@SerializedName("schema_empty")
	private var schemaEmpty: String,
	@SerializedName("error_code")
	private var errorCode: Int,
	@SerializedName("error_msg")
	private var errorMsg: String,
	@SerializedName("fail_reason")
	private var failReason: String,
	@SerializedName("fail_stage")
	private var failStage: String
) : Reportable("short_drama_agent_submit_stage") {

	// Only the inherited event value feeds the single BooleanVerifier, so the values of the stage,
	// status or error fields do not affect this check.
	override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))

	// Declares no members, but because it exists, extension functions can be declared on the
	// companion.
	companion object
}
