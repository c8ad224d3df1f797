/*
 * Holds a questionnaire URL and a survey id as nullable strings, read and written under the JSON
 * keys given by SerializedName, and is Java-serializable. Each of toString, equals and hashCode
 * first checks the class-wide changeQuickRedirect. When it is set and the PatchProxy result has
 * its a flag true, that result's value is returned instead of the method's own logic.
 */
package com.bytedance.dreamina.protocol

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubmitSurveyRequest(
    @SerializedName("questionnaire_url")
    val questionnaireUrl: String? = null,
    @SerializedName("survey_id")
    val surveyId: String? = null,
) : Serializable {
    /**
     * Being transient, this field is skipped by Java serialization and by Gson's default settings,
     * and equals and hashCode never read it.
     */
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun toString(): String {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 31823)
            if (proxy.a) {
                return proxy.b as String
            }
        }
        // Returns only the class name, so field values never appear in the string.
        return this.javaClass.name
    }

    override fun equals(other: Any?): Boolean {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(other, this, changeQuickRedirect, false, 31821)
            if (proxy.a) {
                return proxy.e
            }
        }
        if (this === other) return true
        if (other !is SubmitSurveyRequest) return false
        if (questionnaireUrl != other.questionnaireUrl) return false
        if (surveyId != other.surveyId) return false
        return true
    }

    override fun hashCode(): Int {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 31820)
            if (proxy.a) {
                return proxy.g
            }
        }
        var result = questionnaireUrl?.hashCode() ?: 0
        result = 31 * result + (surveyId?.hashCode() ?: 0)
        return result
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
