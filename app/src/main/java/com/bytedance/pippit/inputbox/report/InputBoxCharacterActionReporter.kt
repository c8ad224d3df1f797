/*
 * Holds the fields of a character_action report event, each written by Gson under the snake_case
 * name in its annotation. The is_preset and is_first_publish flags are stored as Int rather than
 * Boolean.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

public data class InputBoxCharacterActionReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("character_id")
    private val characterId: String,
    @SerializedName("is_preset")
    private val isPreset: Int,
    @SerializedName("character_rank")
    private val characterRank: Int,
    @SerializedName("tab_name")
    private val tabName: String,
    @SerializedName("edit_type")
    private val editType: String,
    @SerializedName("enter_from")
    private val enterFrom: String,
    @SerializedName("is_first_publish")
    private val isFirstPublish: Int,
) : Reportable("character_action") {
    /**
     * Builds a new one-element list on every call. The verifier receives only the inherited event
     * name, never any field value.
     */
    override fun getVerifiers(): List<ReportVerifier> = listOf(
        BooleanVerifier(
            event = event,
        )
    )

    companion object
}
