/*
 * Builds analytics events for the generation flow. GenerateItemActionReporter sends its fields as
 * a "generate_item_action" event through Reportable, dropping a blank edit_type. When its action
 * maps to a known button name, it also sends a click event through reportButtonClick.
 * reportButtonClick stores the run id it reports under the thread id in AppSheetPendingRun, and
 * resolveRunId reads it back from there. The submit helpers send a precheck "success" followed by
 * a run "start", and reportRunResult sends the final "success" or "fail".
 */
package com.bytedance.dreamina.report.pippit

import com.bytedance.dreamina.report.core.Reportable
import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import java.util.UUID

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

    // optString returns "" both for a missing key and for an empty value, so either case removes
    // edit_type rather than sending an empty string.
    override fun toJSON(): JSONObject {
        val json = super.toJSON()
        if (json.optString("edit_type").isBlank()) {
            json.remove("edit_type")
        }
        return json
    }

    override fun report(params: JSONObject?) {
        // When params is null, no normalization happens, and null is passed to both the base
        // report and sendAction.
        val normalizedParams = params?.let {
            // Normalization uses this instance's threadId, runId and generateItemId. The blank
            // edit_type is then removed again, because params can bring their own edit_type.
            ArtifactTrackingIdentityNormalizer.normalizeParamsWithIds(
                params = it,
                threadId = threadId,
                runId = runId,
                generateItemId = generateItemId,
            ).also { normalized ->
                if (normalized.optString("edit_type").isBlank()) {
                    normalized.remove("edit_type")
                }
            }
        }
        // The base event is sent first, and then the click event is built from the same normalized
        // params.
        super.report(normalizedParams)
        sendAction(normalizedParams)
    }

    // Maps the raw action to the button name used in click events. For example,
    // "generate_single_image" becomes "generate_more", and "image_to_video" becomes
    // "image_to_live". Actions in the final group pass through unchanged, and any other action
    // returns null.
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
        // An action that normalizeAction does not recognize sends no click event, although the
        // base event has already been sent.
        val reportAction = normalizeAction(action) ?: return
        // "prompt" takes priority over "text", and a blank value counts as absent.
        val promptText = params?.optString("prompt")?.takeIf { it.isNotBlank() }
            ?: params?.optString("text")?.takeIf { it.isNotBlank() }
        // With no usable current_page, including when params is null, the page falls back to
        // "generate_item_preview".
        val page = params?.optString("current_page")
            ?.takeIf { it.isNotBlank() }
            ?: "generate_item_preview"
        val mode = editType.orEmpty()
        val entrance = entranceFrom.orEmpty()
        val tabName = tabName.orEmpty()
        val pageFrom = pageFrom.orEmpty()
        val generateId=generateId.orEmpty()
        // The run id comes from the params' client_run_id, not from this instance's runId. If it
        // is absent, reportButtonClick creates a fresh UUID.
        val clientRunId = params?.optString("client_run_id")?.takeIf { it.isNotBlank() }
        val runNumber = params?.optString("run_number")?.takeIf { it.isNotBlank() }
        // If input_info is missing, a JSON string is built from the prompt, so "cat" becomes
        // {"prompt":"cat"}. If there is no prompt either, inputInfo stays null and is left out.
        val inputInfo = params?.optString("input_info")?.takeIf { it.isNotBlank() }
            ?: promptText?.let { JSONObject().put("prompt", it).toString() }
        // "actual_model_type" is preferred, with "model_type" as the fallback.
        val modelType = params?.optString("actual_model_type")?.takeIf { it.isNotBlank() }
            ?: params?.optString("model_type")?.takeIf { it.isNotBlank() }
        reportButtonClick(
            buttonName = reportAction,
            currentPage = page,
            editType = mode,
            entranceFrom = entrance,
            threadId = threadId,
            generateMode = generateMode,
            tabName = tabName,
            pageFrom = pageFrom,
            generateId = generateId,
            templateInfo = templateInfo,
            runId = clientRunId,
            runNumber = runNumber,
            inputInfo = inputInfo,
            actualModelType = modelType,
        )
    }

    companion object

}

/**
 * 移动端 pippit 生成链路统一上报入口：
 * - 点击上报: AppSheetSubmitClickReporter，字段 button_name/current_page
 * - 预校验/提交上报: AppSheetSubmitPrecheckReporter / AppSheetSubmitRunReporter，
 *   字段 run_id/thread_id/status/err_msg/edit_type
 */

fun resolveRunId(threadId: String): String? {
    // Returns the value that reportButtonClick stored with AppSheetPendingRun.storeRunId for this
    // thread id.
    return AppSheetPendingRun.consumeRunId(threadId)
}

/** 预校验通过：以 status=success 上报预校验，再以 status=start 上报提交启动；drama 不上报。 */
fun reportSubmitSuccess(
    runId: String,
    threadId: String?,
    editType: String,
) {
    // Drama submissions send neither the precheck nor the run-start event.
    if (editType == "drama") return
    val json =
        JSONObject().also {
            it.put("event_type", "tech_monitor")
            it.put("is_native", 1)
            it.put("run_id", runId)
            it.put("edit_type", editType)
            // thread_id is added only when it is non-blank.
            threadId?.takeIf { id -> id.isNotBlank() }?.let { id -> it.put("thread_id", id) }
            it.put("status", "success")
        }
    // The precheck reporter is called while status is still "success". Only after that is the same
    // object changed to "start".
    AppSheetSubmitPrecheckReporter().report(json)

    json.put("status", "start")
    // The run reporter gets a copy made by re-parsing the text, so the object it receives is
    // separate from the one the precheck reporter got.
    AppSheetSubmitRunReporter().report(JSONObject(json.toString()))
}

/** 提交结果上报：成功/失败 + 错误文案。 */
fun reportRunResult(
    runId: String,
    threadId: String?,
    success: Boolean,
    errMsg: String?,
) {
    val json =
        JSONObject().also {
            it.put("event_type", "tech_monitor")
            it.put("is_native", 1)
            it.put("run_id", runId)
            it.put("status", if (success) "success" else "fail")
            threadId?.takeIf { id -> id.isNotBlank() }?.let { id -> it.put("thread_id", id) }
            // A null or blank errMsg leaves out both error keys.
            if (!errMsg.isNullOrBlank()) {
                // 同时写 err_msg 与 error_msg
                it.put("err_msg", errMsg)
                it.put("error_msg", errMsg)
            }
        }
    // Unlike reportSubmitSuccess, this has no drama check and sends no edit_type.
    AppSheetSubmitRunReporter().report(json)
}

/**
 * 触发提交入口：
 * 1. 上报预提交按钮点击（AppSheetSubmitClickReporter）
 * 2. 上报预提交校验结果（AppSheetSubmitPrecheckReporter.report）
 * 3. 上报提交启动（AppSheetSubmitRunReporter.report，status=start）
 */
fun reportPromptSubmit(
    buttonName: String,
    runId: String,
    currentPage: String,
    editType: String,
    entranceFrom: String,
    threadId: String?,
    prompt: String,
    generateMode: String?,
    runNumber: String?,
    actualModelType: String?,
    tabName: String,
) {
    // 1. 点击
    reportButtonClick(
        buttonName = buttonName,
        currentPage = currentPage,
        editType = editType,
        entranceFrom = entranceFrom,
        threadId = threadId,
        generateMode = generateMode,
        tabName = tabName,
        generateId = threadId.orEmpty(),
        runId = runId,
        runNumber = runNumber,
        inputInfo = JSONObject().put("prompt", prompt).toString(),
        actualModelType = actualModelType,
    )

    // 2/3. 预校验 + 提交启动
    val json =
        JSONObject().also {
            it.put("event_type", "tech_monitor")
            it.put("is_native", 1)
            it.put("run_id", runId)
            // In org.json, putting a null value removes the key, so a null threadId leaves
            // thread_id out. A blank threadId, however, is still sent, unlike in the other
            // helpers.
            it.put("thread_id", threadId)
            it.put("edit_type", editType)
            it.put("status", "success")
        }
    // This path has no drama check of its own. The click step above skips drama through
    // reportButtonClick, but the precheck and start events are still sent.
    AppSheetSubmitPrecheckReporter().report(json)

    json.put("status", "start")
    AppSheetSubmitRunReporter().report(JSONObject(json.toString()))
}

fun reportButtonClick(
    buttonName: String,
    currentPage: String,
    editType: String = "",
    entranceFrom: String = "",
    threadId: String? = null,
    generateMode: String? = null,
    tabName: String = "",
    pageFrom: String = "",
    generateId: String = "",
    templateInfo: String? = null,
    runId: String? = null,
    runNumber: String? = null,
    inputInfo: String? = null,
    actualModelType: String? = null,
) {
    // drama / drama_remix / remix 相关页面不走此处打点
    if (editType == "drama"
        || entranceFrom == "drama"
        || entranceFrom == "drama_remix"
        || currentPage == "drama_creation"
        || currentPage == "remix"
    ) return

    // A null or blank runId gets a new random UUID. The same value is both reported and stored for
    // the thread.
    val resolvedRunId = if (runId.isNullOrBlank()) UUID.randomUUID().toString() else runId
    val json =
        JSONObject().also {
            it.put("event_type", "tech_monitor")
            it.put("is_native", 1)
            it.put("button_name", buttonName)
            it.put("current_page", currentPage)
            // 按钮点击时按 thread_id 登记 run_id
            threadId?.takeIf { id -> id.isNotBlank() }?.let { id ->
                AppSheetPendingRun.storeRunId(id, resolvedRunId)
            }
            it.put("run_id", resolvedRunId)
        }
    val extra =
        listOf(
            "edit_type" to editType,
            "entrance_from" to entranceFrom,
            "generate_mode" to generateMode,
            "tab_name" to tabName,
            "page_from" to pageFrom,
            "thread_id" to threadId,
            "generate_id" to generateId,
            "template_info" to templateInfo,
            "run_number" to runNumber,
            "input_info" to inputInfo,
            "actual_model_type" to actualModelType,
        )
    // Only non-null, non-blank values are added, so the "" defaults never appear in the event.
    extra.forEach { (key, value) ->
        value?.takeIf(String::isNotBlank)?.let { json.put(key, it) }
    }
    AppSheetSubmitClickReporter().report(json)
}
