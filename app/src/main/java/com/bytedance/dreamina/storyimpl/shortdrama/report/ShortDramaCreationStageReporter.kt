/*
 * Carries one stage of short_drama_creation as a Gson-serializable record. Each private property
 * is written under its @SerializedName key, and the event name is given to Reportable. The counts
 * story_outline_count, topic_count and selected_topic_count are Int, cost_ms is a Long in
 * milliseconds, and is_refresh is sent as a String rather than a Boolean. As a data class, its
 * equals, hashCode and toString cover all sixteen properties.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * 功能：short_drama_creation 多阶段上报。
 * 参数范围：cost_ms 为各阶段毫秒耗时。
 */
data class ShortDramaCreationStageReporter(
	@SerializedName("stage")
	private var stage: String,
	@SerializedName("status")
	private var status: String,
	@SerializedName("metric_key")
	private var metricKey: String,
	@SerializedName("cost_ms")
	private var costMs: Long,
	@SerializedName("page_from")
	private var pageFrom: String,
	@SerializedName("page_type")
	private var pageType: String,
	@SerializedName("tab_name")
	private var tabName: String,
	@SerializedName("entrance_from")
	private var entranceFrom: String,
	@SerializedName("story_outline_count")
	private var storyOutlineCount: Int,
	@SerializedName("topic_count")
	private var topicCount: Int,
	@SerializedName("selected_topic_count")
	private var selectedTopicCount: Int,
	@SerializedName("prompt_length")
	private var promptLength: Int,
	@SerializedName("attachment_count")
	private var attachmentCount: Int,
	@SerializedName("is_refresh")
	private var isRefresh: String,
	@SerializedName("error_code")
	private var errorCode: Int,
	@SerializedName("error_msg")
	private var errorMsg: String
) : Reportable("short_drama_creation_stage") {

	/**
	 * Like the two reporters above, this returns one BooleanVerifier over the inherited event,
	 * whatever the field values are.
	 */
	override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))

	companion object
}
