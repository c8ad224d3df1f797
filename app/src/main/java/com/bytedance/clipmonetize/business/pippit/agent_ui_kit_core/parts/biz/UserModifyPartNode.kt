/*
 * Wraps a data message part of subtype user_modify_artifact and turns its JSON payload into
 * dynamic questionnaire data on demand. The first read of any derived property, or toString, runs
 * parseQuestionnaire exactly once through the lazy parseResult. That parse finds the questionnaire
 * item inside artifact.content and decodes its nested JSON string. The cached result then supplies
 * the title, id, question list and error text.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.PartNodeBase
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.JsonUtils
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * 问卷节点实现 - 业务层
 *
 * 此类在业务层提供对 [MessagePart] 的高级操作，包括解析和管理动态问卷内容。
 *
 */
class UserModifyPartNode (
    part: MessagePart,
    message: PPMessage,
    run: PPRun
) : PartNodeBase(part, message, run) {

    /**
     * Construction throws IllegalArgumentException unless the part is type data with subtype
     * user_modify_artifact; the companion's matches() checks the same two conditions, so callers
     * can filter parts before constructing.
     */
    init {
        require(part.type == PartType.DATA.value) {
            "UserModifyPartNode requires a MessagePart of type data, actual type: ${part.type}"
        }
        require(part.subType == "user_modify_artifact") {
            "UserModifyPartNode requires subType 'user_modify_artifact', actual subType: ${part.subType}"
        }
    }

    // 缓存解析结果，避免重复解析
    private val parseResult: QuestionnaireParseResult by lazy { parseQuestionnaire() }

    val isParseSuccessful: Boolean
        get() = parseResult is QuestionnaireParseResult.Success

    val questionnaireTitle: String?
        get() = questionnaireData?.title

    val questionnaireId: String?
        get() = questionnaireData?.questionnaireId

    /**
     * Non-null only for Success; Error and EmptyData both give null here, so title and id become
     * null and getQuestions() returns an empty list.
     */
    val questionnaireData: DynamicQuestionnaireData?
        get() = when (val result = parseResult) {
            is QuestionnaireParseResult.Success -> result.data
            else -> null
        }

    /**
     * Null after a successful parse; a null part.data gives the fixed empty-data text, and other
     * failures carry the message built in parseQuestionnaire.
     */
    val parseError: String?
        get() = when (val result = parseResult) {
            is QuestionnaireParseResult.Error -> result.message
            is QuestionnaireParseResult.EmptyData -> "Questionnaire data is empty"
            else -> null
        }

    /**
     * 获取问题列表
     */
    fun getQuestions(): List<DynamicQuestion> =
        questionnaireData?.questions ?: emptyList()

    /**
     * 执行实际的问卷解析
     */
    private fun parseQuestionnaire(): QuestionnaireParseResult {
        // A null payload returns EmptyData without calling the JSON parser.
        val dataStr = part.data ?: return QuestionnaireParseResult.EmptyData

        // The try also covers extractQuestionnaire, so malformed JSON at either level, or a
        // non-primitive value read with jsonPrimitive, ends as an Error carrying the exception
        // message.
        return try {
            val jsonElement = JsonUtils.getLenientJson().parseToJsonElement(dataStr)
            val jsonObject = jsonElement as? JsonObject
                ?: return QuestionnaireParseResult.Error("The data is in an incorrect format and is not a valid JSON object.")

            // extract questionnaire数据
            val questionnaireData = extractQuestionnaire(jsonObject)

            if (questionnaireData != null) {
                QuestionnaireParseResult.Success(questionnaireData)
            } else {
                // Reached both when no item with the questionnaire subtype exists and when its
                // decode failed, because extractQuestionnaire reports both cases as null.
                QuestionnaireParseResult.Error("Questionnaire data parsing failed: content not found")
            }
        } catch (e: Exception) {
            QuestionnaireParseResult.Error("Questionnaire data parsing failed: ${e.message}")
        }
    }

    /**
     * extract问卷数据
     */
    private fun extractQuestionnaire(jsonObject: JsonObject): DynamicQuestionnaireData? {
        // Expected shape:
        // {"artifact":{"content":[{"sub_type":"biz/x_data_dynamic_questionnaire","data":"...questionnaire
        // JSON as a string..."}]}}; a missing or non-object artifact, or a missing or non-array
        // content, gives null.
        val artifact = jsonObject["artifact"] as? JsonObject ?: return null
        val content = artifact["content"] as? JsonArray ?: return null

        for (contentItem in content) {
            // Non-object entries are skipped, so they do not fail the whole parse.
            val contentObj = contentItem as? JsonObject ?: continue

            // "sub_type" takes precedence; "subType" is used when it is missing or null
            val subType = contentObj["sub_type"]?.jsonPrimitive?.contentOrNull
                ?: contentObj["subType"]?.jsonPrimitive?.contentOrNull

            if (subType == "biz/x_data_dynamic_questionnaire") {
                // An item whose data is absent or JSON null is skipped, and the scan moves on to
                // the next item.
                val dataElement = contentObj["data"]?.jsonPrimitive ?: continue
                val dataStr = dataElement.contentOrNull ?: continue

                // The data value is a JSON document stored as a string, so it is parsed a second
                // time. Both branches below return, so only the first usable matching item is ever
                // decoded and any later ones are ignored.
                val questionnaireObj = JsonUtils.getLenientJson().parseToJsonElement(dataStr).jsonObject
                return try {
                    JsonUtils.getLenientJson().decodeFromJsonElement<DynamicQuestionnaireData>(questionnaireObj)
                } catch (e: Exception) {
                    // A decode failure becomes null, which parseQuestionnaire reports as "content
                    // not found" rather than as the decode exception.
                    null
                }
            }
        }

        return null
    }

    override fun toString(): String {
        // Building this string reads the properties, which triggers the lazy parse if it has not
        // run yet.
        return "UserModifyPartNode(id=$questionnaireId, title=$questionnaireTitle, questionsCount=${getQuestions().size}, isParseSuccessful=$isParseSuccessful, parseError=$parseError)"
    }

    companion object {
        fun matches(part: MessagePart): Boolean = isQuestionnairePart(part)

        /**
         * 检查给定的 MessagePart 是否为问卷类型
         */
        fun isQuestionnairePart(part: MessagePart): Boolean {
            return part.type == PartType.DATA.value
                    && part.subType == "user_modify_artifact"
        }
    }
}
