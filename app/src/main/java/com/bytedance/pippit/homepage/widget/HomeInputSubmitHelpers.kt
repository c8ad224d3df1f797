/*
 * Builds the tracking maps and JSON payloads sent when the home input box submits a creation task.
 * Most helpers read loose string maps in which one value may sit under camelCase or snake_case
 * keys, so they try the keys in order and keep the first trimmed, non-empty value.
 * resolveEntranceFrom decides where the user entered from, and buildInspirationReportParams,
 * buildEntryReportParams and buildCreationReportJson all rely on it, the last through
 * resolvePayloadEntranceFrom. resolvePageFrom decides whether a submit counts as coming from an
 * inspiration page. Submit results become SubmitResult.Failed values and are passed to a logger
 * under a fixed tag.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.inputbox.config.PromptSugTaskType
import com.bytedance.pippit.inputbox.model.RatioOption
import org.json.JSONArray
import org.json.JSONObject

/**
 * Keys are tried in argument order, and a value that is only whitespace is skipped, so {"a":" ",
 * "b":"x"} with keys ("a", "b") yields "x"; null when no key has text.
 */
internal fun Map<String, String>.findFirstNonBlank(vararg keys: String): String? {
    return keys.firstNotNullOfOrNull { key -> this[key]?.trim()?.takeIf { it.isNotEmpty() } }
}

/**
 * Private form of the same lookup, which every helper in this file uses.
 */
private fun findFirstNonEmpty(params: Map<String, String>, vararg keys: String): String? {
    return keys.firstNotNullOfOrNull { key -> params[key]?.trim()?.takeIf { it.isNotEmpty() } }
}

/**
 * Zero and negative values both become null.
 */
internal fun positiveOrNull(value: Int): Int? = value.takeIf { it > 0 }

/**
 * For the agent task types, the agent model option wins when it is set; otherwise the general
 * model option is used.
 */
internal fun buildExtendSupportJson(payload: HomeSubmitPayload): JSONObject = JSONObject().apply {
    val modelOption = when (payload.taskType) {
        PromptSugTaskType.NestAgent,
        PromptSugTaskType.UnifiedAgent -> payload.agentModelOption ?: payload.modelOption
        else -> payload.modelOption
    }
    // Comparing with true turns a missing option or a null flag into false.
    put("isSupportExtendResult", modelOption?.videoIsSupportExtendResult == true)
    put("isSupportResultAsReference", modelOption?.videoIsSupportResultAsReference == true)
}

/**
 * An absent inspiration id gives an empty string rather than an empty JSON object.
 */
internal fun buildInspirationJson(params: Map<String, String>): String {
    val inspirationId = findFirstNonEmpty(params, "inspiration_id") ?: return ""
    // Only the exact value "1" hides the source; a value such as "true" is not hidden, yet it is
    // still copied through below.
    val sourceHidden = findFirstNonEmpty(params, "inspiration_source_hidden") == "1"
    return JSONObject().apply {
        if (sourceHidden) {
            put("inspiration_id_ext", inspirationId)
        } else {
            put("inspirationId", inspirationId)
            put("inspiration_id", inspirationId)
        }
        findFirstNonEmpty(params, "inspiration_imitation_form_tpl_id")?.let {
            put("inspiration_tpl_id", it)
        }
        findFirstNonEmpty(params, "inspiration_source_hidden")?.let {
            put("inspiration_source_hidden", it)
        }
    }.toString()
}

/**
 * The page keys are added only when resolvePageFrom identifies an inspiration page; entrance_from
 * is always present.
 */
internal fun buildInspirationReportParams(params: Map<String, String>, editType: String): Map<String, String> = buildMap {
    put("entrance_from", resolveEntranceFrom(params, editType))
    resolvePageFrom(params)?.let { pageFrom ->
        put("page_from", pageFrom)
        put("tab_name", "inspiration")
        put("current_page", pageFrom)
    }
}

/**
 * Starts from a copy of the caller's map and overwrites the normalized keys, so the original
 * snake_case keys stay beside them; {"tab_name":"x"} ends with both tab_name and tabName set to
 * "x".
 */
internal fun buildEntryReportParams(
    entryReportParams: Map<String, String>,
    defaultTabName: String,
    defaultPageFrom: String,
    defaultEntranceFrom: String,
    editType: String,
    isRewrite: Boolean,
): MutableMap<String, String> = entryReportParams.toMutableMap().apply {
    put("tabName", findFirstNonEmpty(entryReportParams, "tabName", "tab_name") ?: defaultTabName)
    put("pageFrom", findFirstNonEmpty(entryReportParams, "pageFrom", "page_from") ?: defaultPageFrom)
    val entranceFrom = resolveEntranceFrom(entryReportParams, editType, defaultEntranceFrom)
    put("entranceFrom", entranceFrom)
    put("entrance_from", entranceFrom)
    put("editType", editType)
    // edit_type is refreshed only if the caller already sent it, and it is never added.
    if (containsKey("edit_type")) {
        put("edit_type", editType)
    }
    put("is_rewrite", booleanToFlag(isRewrite))
}

/**
 * Ratios not listed here map to null, and both square options share "1:1".
 */
internal fun ratioToString(option: RatioOption): String? {
    return when (option) {
        RatioOption.RATIO_9_16 -> "9:16"
        RatioOption.RATIO_16_9 -> "16:9"
        RatioOption.RATIO_3_4 -> "3:4"
        RatioOption.RATIO_4_3 -> "4:3"
        RatioOption.RATIO_1_1,
        RatioOption.RATIO_1_1_VIDEO -> "1:1"
        else -> null
    }
}

internal fun buildCreationReportJson(payload: HomeSubmitPayload): JSONObject {
    // Any generation mode forces integrated_agent, whatever the task type.
    val editType = payload.generationMode?.let { "integrated_agent" } ?: taskTypeToEditType(payload.taskType)
    return JSONObject().apply {
        put("tab_name", "creation")
        put("page_from", "creation")
        put("entrance_from", resolvePayloadEntranceFrom(payload))
        put("edit_type", editType)
        // Uses the mode's own value first, then "agent" for the agent task types; otherwise
        // generate_mode is left out.
        val generateMode = payload.generationMode?.value ?: if (
            payload.taskType == PromptSugTaskType.UnifiedAgent || payload.taskType == PromptSugTaskType.NestAgent
        ) {
            "agent"
        } else {
            null
        }
        if (generateMode != null) {
            put("generate_mode", generateMode)
        }
        if (payload.taskType != PromptSugTaskType.Video) {
            put("create_type", "new")
        }
        put("is_remix", "0")
        put("search_id", payload.reportParams["search_id"] ?: "")
        // Serialized as a JSON array string: `["id"]` for a non-blank skill id, and `[]` otherwise.
        put("pre_activate_skills", JSONArray(listOfNotNull(payload.preloadSkill?.skillId?.takeIf(String::isNotBlank))).toString())
        // These keys are copied raw, without trimming, and only when they are present.
        listOf("query", "is_use_trending_words", "trending_words_info", "template_content_type").forEach { key ->
            payload.reportParams[key]?.let { put(key, it) }
        }
        resolveTemplateInfo(payload.reportParams)?.let { put("template_info", it) }
        // This runs after the copy above, so a preloaded skill overwrites any
        // template_content_type that came from the report params.
        payload.preloadSkill?.skillId?.trim()?.takeIf { it.isNotEmpty() }?.let { skillId ->
            put("chat_type", "skill")
            put("skill_id", skillId)
            payload.preloadSkill?.displayName?.takeIf(String::isNotBlank)?.let { put("skill_name", it) }
            put("template_content_type", "skill")
        }
        // Runs after entrance_from was set, so a valid creation card replaces it with
        // "creation_card"; is_from_creation_card is added in every case.
        putReportParams(payload.reportParams)
        findFirstNonEmpty(payload.reportParams, "placement_name")?.let { put("placement_name", it) }
        findFirstNonEmpty(payload.reportParams, "marketing_set_info")?.let { put("marketing_set_info", it) }
        if (HomeInputPresetPartSubmitMapper.isInspirationImitationForm(payload)) {
            put("replicate_source", "inspiration")
        }
    }
}

/**
 * Returns an empty map when no inspiration id is found, so callers can add the result without
 * checking.
 */
internal fun buildToolParams(reportParams: Map<String, String>, taskType: String): Map<String, String> {
    val inspirationId = getInspirationId(reportParams) ?: return emptyMap()
    return buildMap {
        put("inspirationId", inspirationId)
        put("tool", taskType)
    }
}

/**
 * A creation card needs both a recognized source_scene (matched case-insensitively) and a content
 * id; if either is missing, only the "0" flag is returned.
 */
internal fun buildCreationCardParams(params: Map<String, String>): Map<String, String> {
    val sourceScene = findFirstNonEmpty(params, "source_scene")?.lowercase()
    val contentId = findFirstNonEmpty(params, "content_id")
    if (sourceScene !in listOf(
            "creative_card",
            "creation_card",
            "creative_card_for_new_user",
        ) || contentId == null
    ) {
        return mapOf("is_from_creation_card" to "0")
    }
    return buildMap {
        put("is_from_creation_card", "1")
        put("entrance_from", "creation_card")
        put("creation_card_id", contentId)
        put("creation_type", normalizeMediaType(findFirstNonEmpty(params, "creation_type")))
        findFirstNonEmpty(params, "creative_strategy_name", "strategy_name")?.let {
            put("creation_card_strategy_name", it)
        }
    }
}

/**
 * Returns the same result so that it can be chained, and it logs under a fixed coordinator tag.
 */
internal fun logSubmitResult(
    result: SubmitResult,
    payload: HomeSubmitPayload,
): SubmitResult {
    return HomeInputSubmitResultLogger.logSubmitResult(
        "HomeInputSubmitCoordinator",
        result,
        payload,
    )
}

internal fun failedSubmitResult(message: String): SubmitResult = SubmitResult.Failed(message)

/**
 * The error's own message when it has one, else the fallback; handledByConversation says the
 * conversation page already took over the failure.
 */
internal fun failedSubmitResult(
    error: Throwable,
    fallbackMessage: String,
    handledByConversation: Boolean = false,
): SubmitResult = SubmitResult.Failed(
    message = error.message?.takeIf { it.isNotBlank() } ?: fallbackMessage,
    handledByConversation = handledByConversation,
)

/**
 * The extension compiles to the same JVM static signature as the function above, so it needs a
 * distinct JVM name.
 */
@JvmName("logSubmitResultOf")
internal fun SubmitResult.logSubmitResult(payload: HomeSubmitPayload): SubmitResult =
    logSubmitResult(this, payload)

/**
 * template_id is the last fallback after the two inspiration id spellings.
 */
internal fun getInspirationId(reportParams: Map<String, String>): String? {
    return findFirstNonEmpty(reportParams, "inspirationId", "inspiration_id", "template_id")
}

// Explicit entrance values take priority; enter_from values that only name a page are ignored.
internal fun resolveEntranceFrom(
    params: Map<String, String>,
    editType: String,
    defaultEntranceFrom: String = "input_frame",
): String {
    // A recognized source_scene overrides every other parameter.
    when (params["source_scene"]?.trim()?.lowercase()) {
        "creative_card",
        "creative_card_for_new_user",
        "creation_card" -> return "creation_card"
        "sug",
        "creative_sug" -> return "creation_sug"
    }

    val rawEntranceFrom = listOf("entranceFrom", "entrance_from")
        .mapNotNull { params[it]?.trim()?.takeIf(String::isNotEmpty) }
    val rawEnterFrom = listOf("enterFrom", "enter_from", "homepage_enter_from")
        .mapNotNull { params[it]?.trim()?.takeIf(String::isNotEmpty) }
        .filterNot { it in setOf("creation", "inspiration", "inspiration_detail", "agent_edit", "agent_thread") }
    // Explicit entrance values come before enter_from values, in key order.
    val entranceFrom = rawEntranceFrom + rawEnterFrom
    // A card value anywhere in the list wins over all the others.
    if (entranceFrom.any { it in setOf("creation_card", "creative_card", "creative_card_for_new_user") }) {
        return "creation_card"
    }
    // Generic values are used only when no specific one exists; with entrance_from "input_frame"
    // and enter_from "tool_box", the result is "tool_box".
    val resolved = entranceFrom.firstOrNull { it !in setOf("other", "input_frame", "click_use", "native_homepage", "creation_input_box", "creation_inputbox", "homepage") }
        ?: entranceFrom.firstOrNull()
        ?: defaultEntranceFrom
    // Asset-history and result-preview inputs skip all remapping below, even for generic values
    // such as "input_frame".
    if (params["native_input_source"] in setOf("asset_history", "result_preview")) {
        return resolved
    }
    val inTall = findFirstNonEmpty(params, "tab_name", "tabName") == "creation"
    val hasTemplateParam = listOf("inspiration_id", "inspirationId", "template_id", "templateId")
        .any { !params[it].isNullOrBlank() }
    if (resolved == "use_inspiration" && inTall && hasTemplateParam) return "creation_card"
    // On an inspiration page, generic entrances count as "use_inspiration".
    if (resolvePageFrom(params) != null &&
        (resolved == "input_frame" || resolved == "other" || resolved == "click_inspiration" || resolved == "click_use")
    ) {
        return "use_inspiration"
    }

    // Generic entrances are refined by placement and edit type; for example, "input_frame" with
    // edit type "instant_video" and no marketing placement becomes "creation_tool_instant_video".
    return when {
            resolved == "creation_inputbox" || resolved == "input_frame" ||
                resolved == "homepage" || resolved == "other" -> {
                if (params["placement_name"] == "marketing_agent") {
                    "creation_tool_marketing_agent"
                } else if (editType == "instant_video") {
                    "creation_tool_instant_video"
                } else {
                    "creation_input_box"
                }
            }
            // Tool-box entrances are named after the edit type; an unlisted edit type keeps
            // "tool_box".
            resolved == "tool_box" -> {
                when (editType) {
                    "smart_ad_edit" -> "creation_tool_smart_ad_edit"
                    "sales_poster" -> "creation_tool_sales_poster"
                    "drama" -> "creation_tool_drama"
                    "integrated_agent" -> "creation_tool_marketing_agent"
                    "instant_video" -> "creation_tool_instant_video"
                    "ai_character" -> "creation_tool_ai_character"
                    else -> resolved
                }
            }
            resolved in setOf("card", "creative_card", "creative_card_for_new_user", "homepage_card") -> "creation_card"
            else -> resolved
        }
}

/**
 * A null or unrecognized media type becomes "unknown"; recognized values come back trimmed and
 * lowercased.
 */
private fun normalizeMediaType(value: String?): String {
    val normalized = value?.trim()?.lowercase() ?: return "unknown"
    return when (normalized) {
        "image_only",
        "unknown",
        "contains_video",
        -> normalized
        else -> "unknown"
    }
}

/**
 * A skill reached from search reports "search" before any parameter is consulted.
 */
internal fun resolvePayloadEntranceFrom(payload: HomeSubmitPayload): String {
    if (payload.preloadSkill?.isFromSearch == true) {
        return "search"
    }
    val editType = payload.generationMode?.let { "integrated_agent" } ?: taskTypeToEditType(payload.taskType)
    return resolveEntranceFrom(payload.reportParams, editType)
}

/**
 * Only the first non-empty page key is checked, so pageFrom "creation" with tab_name "inspiration"
 * still gives null.
 */
private fun resolvePageFrom(params: Map<String, String>): String? {
    if (params["source_scene"] in setOf("sug", "creative_sug", "creation_card", "creative_card", "creative_card_for_new_user")) {
        return null
    }
    if (params["native_input_source"] in setOf("asset_history", "result_preview")) {
        return null
    }
    return findFirstNonEmpty(params, "pageFrom", "page_from", "tabName", "tab_name")
        ?.takeIf { it == "inspiration" || it == "inspiration_detail" }
}

/**
 * An explicit template_info passes through unchanged; otherwise a template or inspiration id is
 * wrapped as {"template_id": id}.
 */
internal fun resolveTemplateInfo(params: Map<String, String>): String? {
    findFirstNonEmpty(params, "template_info", "templateInfo")?.let { return it }
    val inspirationId = findFirstNonEmpty(params, "template_id", "templateId", "inspiration_id", "inspirationId")
        ?: return null
    return JSONObject().put("template_id", inspirationId).toString()
}

/**
 * With no else branch, adding a task type requires a new branch here.
 */
internal fun taskTypeToEditType(taskType: PromptSugTaskType): String {
    return when (taskType) {
        PromptSugTaskType.UnifiedAgent,
        PromptSugTaskType.NestAgent -> "integrated_agent"

        PromptSugTaskType.Video -> "smart_ad_edit"
        PromptSugTaskType.ProductImage,
        PromptSugTaskType.Poster -> "sales_poster"

        PromptSugTaskType.DigitalHuman -> "ai_character"
        PromptSugTaskType.TurboVideoGen -> "instant_video"
        PromptSugTaskType.NestDrama -> "drama"
    }
}

private fun booleanToFlag(value: Boolean): String = if (value) "1" else "0"

/**
 * Always writes at least is_from_creation_card, and writes the card fields too when the card is
 * valid.
 */
internal fun JSONObject.putReportParams(params: Map<String, String>) {
    buildCreationCardParams(params).forEach { (key, value) -> put(key, value) }
}

/**
 * Removes one trailing "_end" and appends the status: ("upload_end", "success") gives
 * "upload_success", and a blank status gives "upload".
 */
internal fun joinStageStatus(stage: String, status: String): String {
    val normalizedStage = stage.removeSuffix("_end")
    return if (status.isBlank()) {
        normalizedStage
    } else {
        "${normalizedStage}_$status"
    }
}
