package com.bytedance.dreamina.report.pippit

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

data class GenerateItemActionReporter(
    @SerializedName("action")
    private var action: String,
    @SerializedName("tab_name")
    private var tabName: String,
    @SerializedName("page_from")
    private var pageFrom: String,
    @SerializedName("edit_type")
    private var editType: String,
    @SerializedName("entrance_from")
    private var entranceFrom: String,
    @SerializedName("page_type")
    private var pageType: String,
    @SerializedName("generate_id")
    private var generateId: String,
    @SerializedName("generate_version")
    private var generateVersion: Int,
    @SerializedName("create_type")
    private var createType: String? = null,
    @SerializedName("generate_item_id")
    private var generateItemId: String,
    @SerializedName("item_type")
    private var itemType: String,
    @SerializedName("is_editable")
    private var isEditable: String,
    @SerializedName("rank")
    private var rank: Int,
    @SerializedName("preview_rank")
    private var previewRank: Int? = null,
    @SerializedName("item_info")
    private var itemInfo: String? = null,
    @SerializedName("thread_id")
    private var threadId: String? = null,
    @SerializedName("run_id")
    private var runId: String? = null,
    @SerializedName("run_number")
    private var runNumber: String? = null,
    @SerializedName("generate_mode")
    private var generateMode: String? = null,
    @SerializedName("template_info")
    private var templateInfo: String? = null,
    @SerializedName("is_remix")
    private var isRemix: String? = null,
    @SerializedName("placement_name")
    private var placementName: String? = null,
    @SerializedName("gui_name")
    private var guiName: String? = null,
    @SerializedName("gui_item_type")
    private var guiItemType: String? = null,
    @SerializedName("speed_equity")
    private var speedEquity: String? = null,
    @SerializedName("resolution")
    private var resolution: String? = null,
) : Reportable("generate_item_action") {

    override fun toJSON(): JSONObject {
        val json = super.toJSON()
        // optString gives "" for a missing key as well, so a blank or absent edit_type leaves no
        // key in the output.
        if (json.optString("edit_type").isBlank()) {
            json.remove("edit_type")
        }
        return json
    }

    override fun report(params: JSONObject?) {
        // When params is null, both the base report and sendAction receive null rather than an
        // empty object.
        val normalizedParams = params?.let {
            ArtifactTrackingIdentityNormalizer.normalizeParamsWithIds(
                params = it,
                threadId = threadId,
                runId = runId,
                artifactId = generateItemId,
            ).also { normalized ->
                if (normalized.optString("edit_type").isBlank()) {
                    // Applies the same blank edit_type rule as toJSON to the normalized params.
                    normalized.remove("edit_type")
                }
            }
        }
        // The base report goes out first, then the button click, and both use the same normalized
        // params.
        super.report(normalizedParams)
        sendAction(normalizedParams)
    }

    // Folds several raw action names into one button name, e.g. "generate_single_image" is
    // reported as "generate_more". The names in the pass-through group are sent unchanged; any
    // other name returns null.
    private fun normalizeAction(rawAction: String): String? {
        return when (rawAction) {
            "erase_subtitles",
            "erase_subtitles_generate",
            -> "erase_subtitles"

            "set_resolution",
            "set_resolution_generate",
            -> "set_resolution_generate"

            "ultra_hd",
            -> "ultra_hd"

            "generate_more",
            "generate_single_image",
            -> "generate_more"

            "generate_similar",
            -> "gengerate_similar"

            "retry",
            "retry_generate_single_image",
            -> "retry"

            "video_to_live",
            "image_to_live",
            "image_to_video",
            -> "image_to_live"

            "generate",
            "generate_video",
            "regenerate",
            "regenerate_idea",
            "ai_create_asset",
            "form_confirm",
            "skip",
            "skip_and_generate",
            -> rawAction

            else -> null
        }
    }

    private fun sendAction(params: JSONObject?) {
        // Actions that normalizeAction does not list get no button-click event; the
        // generate_item_action report above has already been sent.
        val reportAction = normalizeAction(action) ?: return
        // "prompt" wins over "text". A blank value counts as missing.
        val promptText = params?.optString("prompt")?.takeIf { it.isNotBlank() }
            ?: params?.optString("text")?.takeIf { it.isNotBlank() }
        val page = params?.optString("current_page")
            ?.takeIf { it.isNotBlank() }
            ?: "generate_item_preview"
        val mode = editType.orEmpty()
        val entrance = entranceFrom.orEmpty()
        val tabName = tabName.orEmpty()
        val pageFrom = pageFrom.orEmpty()
        val generateId=generateId.orEmpty()
        val clientRunId = params?.optString("client_run_id")?.takeIf { it.isNotBlank() }
        val runNumber = params?.optString("run_number")?.takeIf { it.isNotBlank() }
        // With no input_info, it becomes a JSON string holding only the prompt, e.g. {"prompt":"a
        // cat"}. It stays null when there is no prompt either.
        val inputInfo = params?.optString("input_info")?.takeIf { it.isNotBlank() }
            ?: promptText?.let { JSONObject().put("prompt", it).toString() }
        // "actual_model_type" wins over "model_type".
        val modelType = params?.optString("actual_model_type")?.takeIf { it.isNotBlank() }
            ?: params?.optString("model_type")?.takeIf { it.isNotBlank() }
        // threadId is sent as template_id, generateMode as toolbar_name, and templateInfo as
        // gen_mode_group.
        reportButtonClick(
            button_name = reportAction,
            page = page,
            mode = mode,
            entrance = entrance,
            template_id = threadId,
            toolbar_name = generateMode,
            tab_name = tabName,
            page_from = pageFrom,
            generate_id = generateId,
            gen_mode_group = templateInfo,
            client_run_id = clientRunId,
            run_number = runNumber,
            input_info = inputInfo,
            model_type = modelType,
        )
    }

    companion object

}
