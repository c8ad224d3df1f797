/*
 * Wraps one data message part with the questionnaire subtype and decodes its JSON payload into
 * DynamicQuestionnaireData. The constructor rejects any other part. The companion's matches lets
 * callers test a part first and avoid that exception. Decoding runs once, lazily, on the first
 * read of any derived property, and its result drives every accessor. On success the accessors
 * expose the data. A null payload or a decoding failure leaves title and id null, questions empty
 * and parseError set.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.base.PartNodeBase
import com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.utils.JsonUtils
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import kotlinx.serialization.json.JsonObject

/**
 * 动态问卷细胞节点
 * 继承自 PartNodeBase，提供 DynamicQuestionnaire data part 的业务理解
 *
 * 使用示例：
 * ```
 * val node = DynamicQuestionnairePartNode(part, message, run)
 * if (node.isParseSuccessful) {
 *     println("问卷ID: ${node.questionnaireId}")
 *     println("标题: ${node.title}")
 *     println("问题数量: ${node.questions.size}")
 * }
 * ```
 *
 * @property part MessagePart 实例，必须是 type="data" 且 subType="biz/x_data_dynamic_questionnaire"
 * @property message 所属的 PPMessage
 * @property run 所属的 PPRun
 */
class DynamicQuestionnairePartNode(
    override val part: MessagePart,
    override val message: PPMessage,
    override val run: PPRun,
) : PartNodeBase(part, message, run) {

    init {
        // Both checks throw IllegalArgumentException, so construct a node only after
        // isQuestionnairePart returns true.
        require(part.type == PartType.DATA.value) {
            "DynamicQuestionnairePartNode requires a MessagePart of type data, actual type: ${part.type}"
        }
        // This subtype literal is repeated in isQuestionnairePart, so both must change together.
        require(part.subType == "biz/x_data_dynamic_questionnaire") {
            "DynamicQuestionnairePartNode requires subType 'biz/x_data_dynamic_questionnaire', actual subType: ${part.subType}"
        }
    }

    /**
     * 解析结果（延迟初始化）
     */
    private val parseResult: QuestionnaireParseResult by lazy {
        // By default, lazy is synchronized, so concurrent first reads still parse only once.
        parseQuestionnaire()
    }

    /**
     * 是否解析成功
     */
    val isParseSuccessful: Boolean
        get() = parseResult is QuestionnaireParseResult.Success

    /**
     * 获取解析后的问卷数据（如果解析成功）
     */
    val questionnaireData: DynamicQuestionnaireData?
        get() = (parseResult as? QuestionnaireParseResult.Success)?.data

    /**
     * 获取问卷标题（便捷访问）
     */
    val title: String?
        get() = questionnaireData?.title

    /**
     * 获取问卷ID（便捷访问）
     */
    val questionnaireId: String?
        get() = questionnaireData?.questionnaireId

    /**
     * 获取解析错误信息（如果解析失败）
     */
    val parseError: String?
        get() = when (val result = parseResult) {
            is QuestionnaireParseResult.Error -> result.message
            is QuestionnaireParseResult.EmptyData -> "Questionnaire data is empty"
            else -> null
        }

    /**
     * 获取所有问题（如果解析成功）
     */
    val questions: List<DynamicQuestion>
        get() = questionnaireData?.questions ?: emptyList()

    /**
     * 解析问卷数据
     */
    private fun parseQuestionnaire(): QuestionnaireParseResult {
        // Only a null payload maps to EmptyData; any string that is present, even a malformed one,
        // goes through the parser.
        val jsonString = part.data ?: return QuestionnaireParseResult.EmptyData

        return try {
            val jsonElement = JsonUtils.lenientJson.parseToJsonElement(jsonString)
            // Valid JSON that is not an object, such as an array, returns an Error here without
            // reaching the decoder.
            val jsonObject = jsonElement as? JsonObject
                ?: return QuestionnaireParseResult.Error("Invalid data format: not a valid JSON object")

            // A missing questionnaire_id or title makes decoding throw, which the catch turns into
            // an Error; a missing questions key falls back to an empty list.
            val data = JsonUtils.lenientJson.decodeFromJsonElement(DynamicQuestionnaireData.serializer(), jsonObject)
            QuestionnaireParseResult.Success(data)
        } catch (e: Exception) {
            // Catching Exception keeps parse failures from escaping the property getters; only the
            // cause's message text is kept.
            QuestionnaireParseResult.Error("Failed to parse questionnaire data: ${e.message}")
        }
    }

    override fun toString(): String {
        // Reading these properties forces the lazy parse, so printing a node runs the decoding.
        return "DynamicQuestionnairePartNode(id=$questionnaireId, title=$title, questionsCount=${questions.size}, isParseSuccessful=$isParseSuccessful, parseError=$parseError)"
    }

    companion object {
        fun matches(part: MessagePart): Boolean = isQuestionnairePart(part)

        /**
         * 辅助方法：检查是否为 DynamicQuestionnaire data part
         * @param part 要检查的 MessagePart
         * @return 如果是 DynamicQuestionnaire data part 则返回 true
         */
        fun isQuestionnairePart(part: MessagePart): Boolean {
            return part.type == PartType.DATA.value &&
                part.subType == "biz/x_data_dynamic_questionnaire"
        }
    }
}
