/*
 * Represents the outcome of parsing a questionnaire as one of three sealed cases: parsed data,
 * empty data, or an error message.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.parts.biz

sealed class QuestionnaireParseResult {

    data class Success(val data: DynamicQuestionnaireData) : QuestionnaireParseResult()

    data object EmptyData : QuestionnaireParseResult()

    data class Error(val message: String) : QuestionnaireParseResult()
}
