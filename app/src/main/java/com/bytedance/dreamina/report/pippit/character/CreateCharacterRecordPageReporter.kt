/*
 * Reports user actions on the recording page, with edit type, beauty level, tab and entry sources.
 * Gson serializes the private fields under their annotated keys, and the companion constant goes
 * to Reportable as the event name. getVerifiers attaches one boolean verifier for that event.
 */
package com.bytedance.dreamina.report.pippit.character

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * 录制页面的打点
 */
data class CreateCharacterRecordPageReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("edit_type")
    private val editType: String,
    @SerializedName("beauty_level")
    private val beautyLevel: String, // 美颜等级
    @SerializedName("tab_name")
    private val tabName: String,
    @SerializedName("enter_from")
    private val enterFrom: String, // 入口来源
    @SerializedName("entrance_from")
    private val entranceFrom: String // 创建入口
) : Reportable(REPORT_CREATE_CHARACTER_RECORD_PAGE) {
    companion object {
        /**
         * 录制页面的打点
         */
        const val REPORT_CREATE_CHARACTER_RECORD_PAGE = "create_character_record_page"
    }

    /**
     * Wraps a single BooleanVerifier built from the inherited event; a new one-element list is
     * created on every call.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event = event))
    }
}
