/*
 * Gson maps one feature's configuration from snake_case JSON keys; every field defaults to null,
 * so a missing key stays null.
 */
package com.bytedance.dreamina.protocol

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FeatureConf(
    @SerializedName("feature_key")
    val featureKey: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("is_white")
    val isWhite: Boolean? = null,
    @SerializedName("is_invite")
    val isInvite: Boolean? = null,
    @SerializedName("questionnaire_url")
    val questionnaireUrl: String? = null,
    @SerializedName("survey_id")
    val surveyId: String? = null,
    @SerializedName("is_apply")
    val isApply: Boolean? = null
) : Serializable {
    /**
     * Prints only the class name, hiding field values; equality still compares fields.
     */
    override fun toString(): String = javaClass.name
}
