/*
 * Holds the values sent with the questionnaire_shown_api_status event. Every field is nullable and
 * defaults to null, and Gson writes each one under its SerializedName key. equals, hashCode and
 * toString are written out by hand over the same five fields, so a new constructor field must be
 * added to all three.
 */
package com.bytedance.dreamina.report.tech.reporter.questionnaire

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class QuestionnaireShownApiStatus(
    @SerializedName("shown")
    private var shown: Int? = null,
    @SerializedName("cost_time")
    private var costTime: Long? = null,
    @SerializedName("question_timeout")
    private var questionTimeout: Int? = null,
    @SerializedName("status")
    private var status: Int? = null,
    @SerializedName("scene")
    private var scene: String? = null,
): Reportable(event = "questionnaire_shown_api_status"){

    /**
     * Compares field by field and returns false at the first mismatch; two nulls in the same field
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is QuestionnaireShownApiStatus -> false
            this.shown != other.shown -> false
            this.costTime != other.costTime -> false
            this.questionTimeout != other.questionTimeout -> false
            this.status != other.status -> false
            this.scene != other.scene -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = shown ?.hashCode() ?: 0
        result = 31 * result + (costTime?.hashCode() ?: 0)
        result = 31 * result + (questionTimeout?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        // scene is nullable, but Kotlin's Any?.hashCode() gives 0 for null, which matches the ?: 0
        // used for the other fields.
        result = 31 * result + scene.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuestionnaireShownApiStatus(shown=$shown, costTime=$costTime, questionTimeout=$questionTimeout, status=$status, scene=$scene)"
    }
}
