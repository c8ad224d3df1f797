/*
 * Describes one user action on a sample drama script as a Gson-serializable record. Each
 * constructor property is written under its @SerializedName key, and the string passed to
 * Reportable names the event. All seven values are non-null strings that can only be set through
 * the constructor, because the properties are private.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * 功能：样例短剧剧本用户动作埋点。
 */
data class SampleDramaScriptActionReporter(
	@SerializedName("action")
	private var action: String,
	@SerializedName("sample_drama_script_id")
	private var sampleDramaScriptId: String,
	@SerializedName("sample_drama_title")
	private var sampleDramaTitle: String,
	@SerializedName("sample_drama_theme")
	private var sampleDramaTheme: String,
	@SerializedName("sample_drama_outline")
	private var sampleDramaOutline: String,
	@SerializedName("character_list")
	private var characterList: String,
	@SerializedName("tab_name")
	private var tabName: String
) : Reportable("sample_drama_script_action") {

	/**
	 * Verification uses a single BooleanVerifier built from the event value inherited from
	 * Reportable, so none of the seven fields are checked here.
	 */
	override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))

	companion object
}
