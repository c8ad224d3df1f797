/*
 * Serializable questionnaire model (id under questionnaire_id, title, questions) that can write
 * itself back out as JSON.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * 动态问卷数据
 * MessagePart 的 data 字段内容 (subType: "biz/x_data_dynamic_questionnaire")
 */
@Serializable
data class DynamicQuestionnaireData(
    @SerialName("questionnaire_id")
    val questionnaireId: String,
    val title: String,
    val questions: List<DynamicQuestion> = emptyList()
) {
    /**
     * 将数据序列化为 JSON 字符串
     */
    fun toJsonString(): String {
        // The default Json omits properties equal to their defaults, so an empty question list is
        // left out of the output.
        return Json.encodeToString(this)
    }
}
