/*
 * Describes one interaction with the AI media generation module as a Reportable named
 * "ai_generate_media_module". Gson names each field by its SerializedName key. Only action, tab
 * name and edit type must be passed; current page defaults to "video_editor_page" and the other
 * fields to null.
 */
package com.ralmedor.edit.ability.materials.report

import com.bytedance.dreamina.report.core.BooleanVerifier
import com.bytedance.dreamina.report.core.ReportVerifier
import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName

data class AiGenerateMediaModuleReporter(
    @SerializedName("action")
    private var action: String,

    @SerializedName("tab_name")
    private var tabName: String,

    @SerializedName("edit_type")
    private var editType: String,

    @SerializedName("current_page")
    private var currentPage: String = "video_editor_page",

    @SerializedName("media_id")
    private var mediaId: String? = null,

    @SerializedName("is_ai_generate")
    private var isAiGenerate: String? = null,

    @SerializedName("input_info")
    private var inputInfo: String? = null,

    @SerializedName("prompt")
    private var prompt: String? = null,
) : Reportable("ai_generate_media_module") {

    /**
     * Replaces Reportable's verifier list with a single BooleanVerifier built from the inherited
     * event.
     */
    override fun getVerifiers(): List<ReportVerifier> {
        return listOf<ReportVerifier>(BooleanVerifier(event))
    }

    companion object
}
