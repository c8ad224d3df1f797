/*
 * Reports the outcome of a recording attempt through status and failReason, with the same edit,
 * beauty, tab and entry fields as the record page event. Gson serializes the fields under their
 * annotated keys. Like the record page reporter, it returns one BooleanVerifier built from its
 * event.
 */
package com.bytedance.dreamina.report.pippit.character

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * 录制视频的状态
 */
data class CreateCharacterRecordStatusReporter(
    @SerializedName("status")
    private val status: String,
    @SerializedName("edit_type")
    private val editType: String,
    @SerializedName("beauty_level")
    private val beautyLevel: String, // 美颜等级
    @SerializedName("fail_reason")
    private val failReason: String,
    @SerializedName("tab_name")
    private val tabName: String,
    @SerializedName("enter_from")
    private val enterFrom: String, // 入口来源
    @SerializedName("entrance_from")
    private val entranceFrom: String // 创建入口
) : Reportable(REPORT_CREATE_CHARACTER_RECORD_STATUS) {
    companion object {
        /**
         * 录制页面录制状态
         */
        const val REPORT_CREATE_CHARACTER_RECORD_STATUS = "create_character_record_status"
    }

    /**
     * Only one verifier is attached, and each call builds a fresh list from the inherited event.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event = event))
    }
}
