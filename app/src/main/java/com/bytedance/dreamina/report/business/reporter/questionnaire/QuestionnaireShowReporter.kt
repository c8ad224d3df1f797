/*
 * Records a questionnaire being shown and passes a fixed event name to Reportable.
 */
package com.bytedance.dreamina.report.business.reporter.questionnaire

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Fields are private and nullable with null defaults, so any of them may be left unset.
 */
data class QuestionnaireShowReporter(
    @SerializedName("question_id")
    private var questionId: String? = null,
    @SerializedName("question_rank")
    private var questionRank: Int? = null,
    @SerializedName("question_title")
    private var questionTitle: String? = null,
) : Reportable("questionnaire_show")
