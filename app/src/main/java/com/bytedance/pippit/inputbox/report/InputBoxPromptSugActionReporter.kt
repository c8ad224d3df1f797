/*
 * Describes one prompt suggestion action as a data class whose properties map to snake_case keys
 * through Gson @SerializedName. It hands the event name "prompt_sug_action" to Reportable and
 * supplies one verifier for that event.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * skillId is the only nullable property, and every argument has to be given when the object is
 * built.
 */
data class InputBoxPromptSugActionReporter(
    @SerializedName("action")
    var action: String,
    @SerializedName("tab_name")
    var tabName: String,
    @SerializedName("page_from")
    var pageFrom: String,
    @SerializedName("edit_type")
    var editType: String,
    @SerializedName("entrance_from")
    var entranceFrom: String,
    @SerializedName("prompt_sug_id")
    var promptSugId: String,
    @SerializedName("prompt_sug")
    var promptSug: String,
    @SerializedName("is_skill")
    var isSkill: Int,
    @SerializedName("skill_id")
    var skillId: String?,
) : Reportable("prompt_sug_action") {

    /**
     * A single BooleanVerifier is built from the inherited event, so the list always has one
     * entry.
     */
    override fun getVerifiers(): List<ReportVerifier> = listOf(BooleanVerifier(event))

    companion object
}
