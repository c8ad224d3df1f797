/*
 * Carries one character_page event. All six fields are required strings, each tagged with its
 * report key, and no verifier beyond the event-level one is added.
 */
package com.bytedance.dreamina.report.pippit.character

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

/**
 * Pippit 角色页行为上报。
 *
 * 事件:character_page
 */
data class CharacterPageReporter(
    @SerializedName("action")
    private var action: String,
    @SerializedName("sub_tab")
    private var subTab: String,
    @SerializedName("character_id")
    private var characterId: String,
    @SerializedName("character_name")
    private var characterName: String,
    @SerializedName("character_type")
    private var characterType: String,
    @SerializedName("tab_name")
    private var tabName: String,
) : Reportable("character_page") {

    /**
     * Unlike UploadStatusReporter, no field-specific verifier is added, so validation of this
     * event rests on BooleanVerifier alone.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(
            BooleanVerifier(getEvent()),
        )
    }

    companion object
}
