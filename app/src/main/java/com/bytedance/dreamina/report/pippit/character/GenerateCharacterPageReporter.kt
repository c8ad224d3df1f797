/*
 * Reports actions on the generate-character page with the tab name and the style tag of the
 * generated image. Gson serializes the fields under their annotated keys, and a single
 * BooleanVerifier built from the event is attached.
 */
package com.bytedance.dreamina.report.pippit.character

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class GenerateCharacterPageReporter(
    @SerializedName("action")
    private val action: String,
    @SerializedName("tab_name")
    private val tabName: String,
    @SerializedName("character_style")
    private val characterStyle: String // 生成形象的个性化标签
) : Reportable(REPORT_GENERATE_CHARACTER_PAGE) {
    companion object {
        const val REPORT_GENERATE_CHARACTER_PAGE = "generate_character_page"
    }

    /**
     * Uses the same single-verifier setup as the two recording reporters.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf(BooleanVerifier(event = event))
    }
}
