/*
 * Describes one event on the create-character page as a data object: Gson writes each private
 * constructor field under its @SerializedName key, and the constant passed to Reportable names the
 * event. Unlike the other reporters here, it does not override getVerifiers. characterStatus is an
 * Int, so it is written as a JSON number rather than a string.
 */
package com.bytedance.dreamina.report.pippit.character

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * 创建数字分身页面埋点
 */
data class CreateCharacterPageReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("character_status")
    private val characterStatus: Int,
    @SerializedName("edit_type")
    private val editType: String,
    @SerializedName("tab_name")
    private val tabName: String,
    @SerializedName("enter_from")
    private val enterFrom: String, // 入口来源
    @SerializedName("entrance_from")
    private val entranceFrom: String, // 创建入口
    @SerializedName("creator_uid")
    private val creatorUid: String, // 视频创作者 ID
    @SerializedName("character_type")
    private val characterType: String
) : Reportable(REPORT_CREATE_CHARACTER_PAGE) {
    /**
     * The constant sits in the companion so the event name can be used without building a
     * reporter.
     */
    companion object {
        /**
         * 创建数字分身页面
         */
        const val REPORT_CREATE_CHARACTER_PAGE = "create_character_page"
    }
}
