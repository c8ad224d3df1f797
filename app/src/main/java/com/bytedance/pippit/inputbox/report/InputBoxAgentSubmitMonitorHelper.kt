/*
 * Reports three agent-submit monitor events (submit click, precheck and run) from several public
 * entry points whose parameter names and defaults differ, and every path ends in buildAndReport.
 * There, values in the reportParams map override many of the plain arguments, the entrance source
 * is normalised through resolveMonitorSource, and a payload object is built. The map entries not
 * consumed as payload fields are then passed to it as extras. The object keeps no state between
 * calls besides constants and the fixed set of source values. trackSubmitClick is the only method
 * that creates an id, and it returns the run id it reported.
 */
package com.bytedance.pippit.inputbox.report

import com.bytedance.pippit.inputbox.skill.InputBoxPreloadSkill
import com.bytedance.pippit.inputbox.skill.resolvePreloadSkill
import com.bytedance.pippit.inputbox.widget.InputBoxConfig
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * 文件路径: com/bytedance/pippit/inputbox/report/InputBoxAgentSubmitMonitorHelper.kt
 * 核心作用: 把“监控事件名 + 事件特有字段值”集中收口后上报。
 */
object InputBoxAgentSubmitMonitorHelper {

    /**
     * buildAndReport compares the event name with EVENT_SUBMIT_CLICK and EVENT_RUN to decide
     * whether input info, button name, remix, imitate-video and run-number fields are filled.
     */
    private const val EVENT_SUBMIT_CLICK = "agent_monitor_submit_click"
    private const val EVENT_PRECHECK = "agent_monitor_submit_precheck"
    private const val EVENT_RUN = "agent_monitor_submit_run"

    /**
     * Resolves the skill from the menu config, the typed text and the optional skill picked by id.
     * It then picks a session id, reports a click event with that id as its run id, and returns
     * the id.
     */
    fun trackSubmitClick(
        config: InputBoxConfig,
        context: InputBoxTechMonitorContext,
        inputText: String,
        skillById: InputBoxPreloadSkill?,
    ): String {
        // A null skill leaves skillId and skillIds null and the entrance at "input_frame", so the
        // payload then carries no template content type.
        val skill = resolvePreloadSkill(config.skillMenuConfig, inputText, skillById)
        // Falls back to a random UUID when the provider is absent, returns null or returns a blank
        // string, so the returned id is never blank.
        val sessionId = config.submitRunIdProvider
            ?.invoke()
            ?.takeIf { it.isNotBlank() }
            ?: UUID.randomUUID().toString()
        val agentName = config.agentName.orEmpty()
        val skillId = skill?.skillId
        // A single skill id becomes a one-element JSON array string; for example, skill
        // "replicate" gives ["replicate"].
        val skillIds = skillId?.let { JSONArray(listOf(it)).toString() }
        val entranceFrom = if (skill?.isFromSearch == true) {
            "search"
        } else {
            "input_frame"
        }
        val pageFrom = "creation"
        val taskType = config.taskType.orEmpty()
        // Whitespace-only text counts as no prompt, although addInputInfo still records that text
        // as the prompt.
        val hasPrompt = inputText.isNotBlank()

        // Each step returns a new map, and each helper keeps a non-blank value the caller already
        // put in submitMonitorParams.
        var reportParams = context.submitMonitorParams
        reportParams = mergeGenerateMode(reportParams, context.generateMode)
        reportParams = addInputInfo(reportParams, inputText)
        // In buildAndReport a non-blank entrance_from in the map overrides the entranceFrom
        // argument, so this entry is what stops a caller-supplied entrance_from from hiding a
        // search-picked skill.
        if (skill?.isFromSearch == true) {
            reportParams = reportParams + ("entrance_from" to "search")
        }

        buildAndReport(
            eventName = EVENT_SUBMIT_CLICK,
            status = null,
            errorMsg = "",
            durationMs = null,
            submitTotalMs = null,
            taskType = taskType,
            currentPage = context.currentPage,
            tabName = context.tabName,
            editType = context.editType,
            pageFrom = pageFrom,
            entranceFrom = entranceFrom,
            threadId = "",
            runId = sessionId,
            agentName = agentName,
            skillId = skillId,
            skillIds = skillIds,
            attachmentCount = context.attachmentCount,
            hasPrompt = hasPrompt,
            modelType = context.selectedModel,
            agentMode = context.agentMode,
            agentModeExpGroup = context.agentModeExpGroup,
            reportParams = reportParams,
        )
        // The returned id is the same value sent as run_id, so callers can attach later events to
        // this click.
        return sessionId
    }

    /**
     * Reports a precheck built from config and context, with no run id, agent name or skill.
     * buildAndReport may still pick up run_id and thread_id from the params map.
     */
    fun reportPrecheck(
        config: InputBoxConfig,
        context: InputBoxTechMonitorContext,
        status: String,
        errorMsg: String,
        hasPrompt: Boolean,
    ) {
        // Unlike reportPreSendCheckFailure, the task type here comes from the config, and the
        // entrance is always passed as "input_frame" before any map override.
        buildAndReport(
            eventName = EVENT_PRECHECK,
            status = status,
            errorMsg = errorMsg,
            durationMs = null,
            submitTotalMs = null,
            taskType = config.taskType.orEmpty(),
            currentPage = context.currentPage,
            tabName = context.tabName,
            editType = context.editType,
            pageFrom = "creation",
            entranceFrom = "input_frame",
            threadId = "",
            runId = "",
            agentName = "",
            skillId = null,
            skillIds = null,
            attachmentCount = context.attachmentCount,
            hasPrompt = hasPrompt,
            modelType = context.selectedModel,
            agentMode = context.agentMode,
            agentModeExpGroup = context.agentModeExpGroup,
            reportParams = mergeGenerateMode(context.submitMonitorParams, context.generateMode),
        )
    }

    /**
     * Reports a click from explicit values, with page and tab fixed to "creation" and model and
     * agent mode empty. The default attachmentCount of -1 means unknown, which leaves has_material
     * empty unless material_count is in the map.
     */
    fun reportSubmitClick(
        taskType: String,
        editType: String,
        runId: String,
        reportParams: Map<String, String>,
        attachmentCount: Int = -1,
        hasPrompt: Boolean? = null,
    ) {
        // Status is null here, while the overload further down sends its stage as the status.
        buildAndReport(
            eventName = EVENT_SUBMIT_CLICK,
            status = null,
            errorMsg = "",
            durationMs = null,
            submitTotalMs = null,
            taskType = taskType,
            currentPage = "creation",
            tabName = "creation",
            editType = editType,
            pageFrom = "creation",
            entranceFrom = "input_frame",
            threadId = "",
            runId = runId,
            agentName = "",
            skillId = null,
            skillIds = null,
            attachmentCount = attachmentCount,
            hasPrompt = hasPrompt,
            modelType = "",
            agentMode = "",
            agentModeExpGroup = "",
            reportParams = reportParams,
        )
    }

    /**
     * Reports a precheck from explicit values. Unlike reportPrecheck, no generate mode is merged
     * in, so only a generate_mode already present in reportParams can reach the payload.
     */
    fun reportPrecheckResult(
        taskType: String,
        editType: String,
        status: String,
        errorMsg: String = "",
        attachmentCount: Int = -1,
        hasPrompt: Boolean,
        modelType: String = "",
        agentMode: String = "",
        agentModeExpGroup: String = "",
        reportParams: Map<String, String> = emptyMap(),
    ) {
        // Current page and tab are fixed to "creation", but a non-blank current_page in
        // reportParams still overrides the page.
        buildAndReport(
            eventName = EVENT_PRECHECK,
            status = status,
            errorMsg = errorMsg,
            durationMs = null,
            submitTotalMs = null,
            taskType = taskType,
            currentPage = "creation",
            tabName = "creation",
            editType = editType,
            pageFrom = "creation",
            entranceFrom = "input_frame",
            threadId = "",
            runId = "",
            agentName = "",
            skillId = null,
            skillIds = null,
            attachmentCount = attachmentCount,
            hasPrompt = hasPrompt,
            modelType = modelType,
            agentMode = agentMode,
            agentModeExpGroup = agentModeExpGroup,
            reportParams = reportParams,
        )
    }

    /**
     * Reports a precheck failure for the pre-send check, measured by the caller-supplied duration.
     */
    fun reportPreSendCheckFailure(
        stage: String,
        status: String,
        durationMs: Long,
        context: InputBoxTechMonitorContext,
        errorMsg: String,
        attachmentCount: Int,
    ) {
        // Any other stage or status is ignored with no event, so callers may pass every stage
        // through here.
        if (stage != "pre_send_check_end" || status != "fail") return
        // Drama edits are reported with status "block" instead of "fail". hasPrompt is null, so
        // has_prompt is empty unless the map provides it.
        buildAndReport(
            eventName = EVENT_PRECHECK,
            status = if (context.editType == "drama") "block" else "fail",
            errorMsg = errorMsg,
            durationMs = durationMs,
            submitTotalMs = null,
            taskType = context.taskType,
            currentPage = context.currentPage,
            tabName = context.tabName,
            editType = context.editType,
            pageFrom = "creation",
            entranceFrom = "input_frame",
            threadId = "",
            runId = "",
            agentName = "",
            skillId = null,
            skillIds = null,
            attachmentCount = attachmentCount,
            hasPrompt = null,
            modelType = context.selectedModel,
            agentMode = context.agentMode,
            agentModeExpGroup = context.agentModeExpGroup,
            reportParams = mergeGenerateMode(context.submitMonitorParams, context.generateMode),
        )
    }

    /**
     * Reports a run event. The duration is measured from startTime to the moment of the call, and
     * a null runId is sent as an empty string before the map's run_id fallback applies.
     */
    fun reportRun(
        taskType: String,
        editType: String,
        status: String,
        currentPage: String = "creation",
        startTime: Long? = null,
        submitTotalMs: Long? = null,
        threadId: String = "",
        runId: String? = "",
        errorMsg: String = "",
        attachmentCount: Int = -1,
        hasPrompt: Boolean? = null,
        modelType: String = "",
        agentMode: String = "",
        agentModeExpGroup: String = "",
        reportParams: Map<String, String> = emptyMap(),
    ) {
        // Null when no start time is given; for example, startTime 1000 and a current clock of
        // 1500 give 500 ms.
        val durationMs = startTime?.let { System.currentTimeMillis() - it }
        // The tab is fixed to "creation" while currentPage stays caller-controlled.
        buildAndReport(
            eventName = EVENT_RUN,
            status = status,
            errorMsg = errorMsg,
            durationMs = durationMs,
            submitTotalMs = submitTotalMs,
            taskType = taskType,
            currentPage = currentPage,
            tabName = "creation",
            editType = editType,
            pageFrom = "creation",
            entranceFrom = "input_frame",
            threadId = threadId,
            runId = runId.orEmpty(),
            agentName = "",
            skillId = null,
            skillIds = null,
            attachmentCount = attachmentCount,
            hasPrompt = hasPrompt,
            modelType = modelType,
            agentMode = agentMode,
            agentModeExpGroup = agentModeExpGroup,
            reportParams = reportParams,
        )
    }

    /**
     * The run event in the form the canvas project reports it: its task type is the stage, its
     * edit type the entry page, its status the action.
     */
    fun reportSubmit(
        stage: String,
        entryPage: String,
        action: String,
        currentPage: String = "creation",
        startedAtMs: Long? = null,
        threadId: String = "",
        runId: String? = "",
        error: String = "",
        materialCount: Int = -1,
        hasPrompt: Boolean? = null,
        modelType: String = "",
        agentMode: String = "",
        agentModeExpGroup: String = "",
        extra: Map<String, String> = emptyMap(),
    ) {
        // Only renames arguments. No submitTotalMs is passed, so that field is always null on this
        // path.
        reportRun(
            taskType = stage,
            editType = entryPage,
            status = action,
            currentPage = currentPage,
            startTime = startedAtMs,
            threadId = threadId,
            runId = runId,
            errorMsg = error,
            attachmentCount = materialCount,
            hasPrompt = hasPrompt,
            modelType = modelType,
            agentMode = agentMode,
            agentModeExpGroup = agentModeExpGroup,
            reportParams = extra,
        )
    }

    /**
     * The submit click in the home input box's form: the stage is the click's status ("success",
     * "block"), the fail reason its message; the run id comes in the monitor params.
     */
    fun reportSubmitClick(
        taskType: String,
        editType: String,
        stage: String,
        failReason: String = "",
        attachmentCount: Int = -1,
        hasPromptText: Boolean? = null,
        modelId: String = "",
        mode: String = "",
        experimentGroup: String = "",
        monitorParams: Map<String, String> = emptyMap(),
    ) {
        // The run id is sent empty, so the payload's run id is the map's run_id, or "" when the
        // map has none.
        buildAndReport(
            eventName = EVENT_SUBMIT_CLICK,
            status = stage,
            errorMsg = failReason,
            durationMs = null,
            submitTotalMs = null,
            taskType = taskType,
            currentPage = "creation",
            tabName = "creation",
            editType = editType,
            pageFrom = "creation",
            entranceFrom = "input_frame",
            threadId = "",
            runId = "",
            agentName = "",
            skillId = null,
            skillIds = null,
            attachmentCount = attachmentCount,
            hasPrompt = hasPromptText,
            modelType = modelId,
            agentMode = mode,
            agentModeExpGroup = experimentGroup,
            reportParams = monitorParams,
        )
    }

    /**
     * The run event in the home input box's form: the session is the thread, the question the run,
     * the close reason the error; the request start gives the duration.
     */
    fun reportSubmitEvent(
        taskType: String,
        editType: String,
        stage: String,
        requestStartedAt: Long? = null,
        submitCost: Long? = null,
        sessionId: String = "",
        question: String? = "",
        closeReason: String = "",
        attachmentCount: Int = -1,
        hasPromptText: Boolean? = null,
        modelId: String = "",
        mode: String = "",
        experimentGroup: String = "",
        monitorParams: Map<String, String> = emptyMap(),
    ) {
        // A null question passes through as a null runId, which reportRun turns into "" and
        // buildAndReport then replaces with the map's run_id if present.
        reportRun(
            taskType = taskType,
            editType = editType,
            status = stage,
            startTime = requestStartedAt,
            submitTotalMs = submitCost,
            threadId = sessionId,
            runId = question,
            errorMsg = closeReason,
            attachmentCount = attachmentCount,
            hasPrompt = hasPromptText,
            modelType = modelId,
            agentMode = mode,
            agentModeExpGroup = experimentGroup,
            reportParams = monitorParams,
        )
    }

    /**
     * Maps a raw source string onto the monitor's source values. The edit type picks the tool
     * bucket, the current page separates agent_edit, and the tool hint separates the marketing
     * agent.
     */
    fun resolveMonitorSource(
        raw: String,
        editType: String,
        currentPage: String,
        toolHint: String,
    ): String {
        // Values already in the set are returned unchanged; for example, "drama_remix" stays
        // "drama_remix".
        if (monitorSourceTypeSet.contains(raw)) return raw
        // For example, "tool_box" with edit type "poster" gives "creation_tool_sales_poster", and
        // "tool_box" with an unlisted edit type gives "other". An unknown non-blank raw is
        // returned as is, so the result is not limited to the set.
        return when (raw) {
            "homepage_popup" -> "popup"
            "", "input_frame" ->
                when {
                    // An empty or "input_frame" source on the agent_edit page becomes "other"; on
                    // any other page it becomes "creation_input_box".
                    currentPage == "agent_edit" -> "other"
                    else -> "creation_input_box"
                }

            "tool_box" ->
                when (editType) {
                    "smart_ad_edit" -> "creation_tool_smart_ad_edit"
                    "ai_character", "digital_human" -> "creation_tool_ai_character"
                    "sales_poster", "product_image", "ai_background", "poster" -> "creation_tool_sales_poster"
                    "instant_video" -> "creation_tool_instant_video"
                    "drama" -> "creation_tool_drama"
                    "ai_talking_photo" -> "creation_tool_ai_talking_photo"
                    "montage_model", "montage" -> "creation_tool_montage_model"
                    "vidu_template" -> "creation_tool_vidu_template"
                    "integrated_agent" ->
                        if (toolHint.contains("marketing")) "creation_tool_marketing_agent"
                        else "creation_input_box"

                    else -> "other"
                }

            "sug", "click_sug_prompt" -> "creation_sug"
            "card", "homepage_card", "creative_card" -> "creation_card"
            else -> raw.ifBlank { "creation_input_box" }
        }
    }

    /**
     * Adds generate_mode only when the given mode is non-blank and the map has no non-blank value.
     * For example, {generate_mode: "fast"} with "slow" stays "fast", while an empty map with
     * "slow" gains "slow".
     */
    private fun mergeGenerateMode(
        reportParams: Map<String, String>,
        generateMode: String,
    ): Map<String, String> {
        if (generateMode.isNotBlank()) {
            val existingGenerateMode =
                reportParams["generate_mode"]

            if (
                existingGenerateMode.isNullOrBlank()
            ) {
                return reportParams + (
                    "generate_mode" to generateMode
                )
            }
        }

        return reportParams
    }
    /**
     * A non-blank existing input_info is kept. Otherwise the text is wrapped as a JSON object
     * under "prompt", and even empty text gives {"prompt":""}.
     */
    private fun addInputInfo(
        reportParams: Map<String, String>,
        inputText: String,
    ): Map<String, String> {
        if (reportParams["input_info"].isNullOrBlank().not()) return reportParams
        return reportParams + (
            "input_info" to JSONObject().put("prompt", inputText).toString()
        )
    }

    /**
     * Resolves every field, preferring non-blank reportParams entries over arguments for many of
     * them. It builds the payload, then strips the consumed keys so they do not appear twice in
     * the extras.
     */
    private fun buildAndReport(
        eventName: String,
        status: String?,
        errorMsg: String,
        durationMs: Long?,
        submitTotalMs: Long?,
        taskType: String,
        currentPage: String,
        tabName: String,
        editType: String,
        pageFrom: String,
        entranceFrom: String,
        threadId: String,
        runId: String,
        agentName: String,
        skillId: String?,
        skillIds: String?,
        attachmentCount: Int,
        hasPrompt: Boolean?,
        modelType: String,
        agentMode: String,
        agentModeExpGroup: String,
        reportParams: Map<String, String>,
    ) {
        // A blank message becomes null and fills both the error message and the fail reason.
        val normalizedErrorMsg = errorMsg.ifBlank { null }
        // An empty edit type argument falls back to the map's edit_type, and then to "".
        val resolvedEditType = editType.ifBlank { reportParams["edit_type"] ?: "" }
        // Drama is detected from the edit type or the entranceFrom argument only; an entrance_from
        // value in the map does not count here.
        val isDramaEdit = resolvedEditType == "drama" || entranceFrom == "drama" || entranceFrom == "drama_remix"

        // The snake_case key wins over the camelCase one, and if both are blank or missing the
        // result is null.
        val generateMode = reportParams["generate_mode"]?.takeIf { it.isNotBlank() }
            ?: reportParams["generateMode"]?.takeIf { it.isNotBlank() }
        // The generate mode is reported only for non-drama integrated_agent edits and is null for
        // every other edit type.
        val resolvedGenerateMode = if (generateMode != null && resolvedEditType == "integrated_agent" && !isDramaEdit) generateMode else null

        // Drama keeps the raw source, taken from the map first, without mapping. Other edits are
        // normalised; for example, map entrance_from "tool_box" with edit type integrated_agent
        // and a tool_id containing "marketing" gives "creation_tool_marketing_agent".
        val resolvedEntranceFrom = if (isDramaEdit) {
            reportParams["entrance_from"]?.takeIf { it.isNotBlank() } ?: entranceFrom
        } else {
            resolveMonitorSource(
                raw = reportParams["entrance_from"]?.takeIf { it.isNotBlank() } ?: entranceFrom,
                editType = resolvedEditType,
                currentPage = currentPage,
                toolHint = reportParams["tool_id"] ?: reportParams["placement_name"] ?: "",
            )
        }

        val resolvedTemplateInfo = reportParams["template_info"]?.takeIf { it.isNotBlank() }
        // A non-blank is_remix in the map wins. Otherwise the value is derived only when template
        // info exists: "1" if the resolved entrance is "drama_remix", else "0". With no template
        // info it is null.
        val resolvedRemix = reportParams["is_remix"]?.takeIf { it.isNotBlank() }
            ?: if (resolvedTemplateInfo != null) {
                if (resolvedEntranceFrom == "drama_remix") "1" else "0"
            } else {
                null
            }
        // Filled only for integrated_agent and instant_video edits. It is "1" when the map flags
        // is_imitate_video "1" or the skill id is "replicate", and "0" otherwise.
        val resolvedImitateVideo =
            if (resolvedEditType == "integrated_agent" || resolvedEditType == "instant_video") {
                if (reportParams["is_imitate_video"] == "1" || skillId == "replicate") "1" else "0"
            } else {
                null
            }
        // A material_count that does not parse as an integer, such as "abc", falls back to the
        // attachment count argument.
        val resolvedMaterialCount =
            reportParams["material_count"]?.toIntOrNull() ?: attachmentCount
        val resolvedCurrentPage = reportParams["current_page"]?.takeIf { it.isNotBlank() } ?: currentPage
        val rawPageFrom = reportParams["page_from"]?.takeIf { it.isNotBlank() } ?: pageFrom
        // Only drama edits rename page_from "drama_creation_page" to "drama_creation".
        val resolvedPageFrom = if (isDramaEdit && rawPageFrom == "drama_creation_page") "drama_creation" else rawPageFrom

        // Input info and button name are filled only for drama edits or click events, and the
        // button name defaults to "generate".
        val resolvedInputInfo = if (isDramaEdit || eventName == EVENT_SUBMIT_CLICK) {
            reportParams["input_info"]?.takeIf { it.isNotBlank() }
        } else {
            null
        }
        val resolvedButtonName = if (isDramaEdit || eventName == EVENT_SUBMIT_CLICK) {
            reportParams["button_name"]?.takeIf { it.isNotBlank() } ?: "generate"
        } else {
            null
        }

        // For has_prompt, a map entry, even a blank one, beats the argument flag, which beats "".
        // model_type from the map likewise overrides the argument even when blank. A material
        // count of 3 gives has_material "1" and a count of 0 gives "0". runNumber is kept only for
        // run events and only when it is non-negative.
        val payload = InputBoxAgentSubmitMonitorReporter(
            eventName = eventName,

            status = status,
            errMsg = normalizedErrorMsg,
            failReason = normalizedErrorMsg,
            submitTotalMs = submitTotalMs,
            duration = durationMs,

            currentPage = resolvedCurrentPage,
            tabName = tabName,

            editType = resolvedEditType,
            entranceFrom = resolvedEntranceFrom,
            pageFrom = resolvedPageFrom,

            taskType = taskType,
            threadId = reportParams["thread_id"]?.takeIf { it.isNotBlank() } ?: threadId,
            preActivateSkills = skillIds,
            skillId = skillId,
            templateContentType = if (skillId.isNullOrBlank()) null else "skill",
            agentName = agentName,
            runId = runId.ifBlank { reportParams["run_id"] ?: "" },

            materialCount = resolvedMaterialCount,
            hasPrompt = reportParams["has_prompt"] ?: hasPrompt?.toMonitorFlag() ?: "",
            // 负数表示未知数量，此时不上报是否带素材
            hasMaterial = resolvedMaterialCount.takeIf { it >= 0 }?.let { (it > 0).toMonitorFlag() } ?: "",

            modelType = reportParams["model_type"] ?: modelType,
            agentMode = agentMode,
            agentModeExpGroup = agentModeExpGroup,

            generateMode = resolvedGenerateMode,
            buttonName = resolvedButtonName,
            inputInfo = resolvedInputInfo,
            templateInfo = resolvedTemplateInfo,
            isRemix = if (isDramaEdit || eventName == EVENT_SUBMIT_CLICK) resolvedRemix else null,
            isImitateVideo = if (eventName == EVENT_SUBMIT_CLICK) resolvedImitateVideo else null,
            canvasType = reportParams["canvas_type"]?.takeIf { it.isNotBlank() },
            preEditType = reportParams["pre_edit_type"]?.takeIf { it.isNotBlank() },
            runNumber = if (eventName == EVENT_RUN) reportParams["run_number"]?.toIntOrNull()?.takeIf { it >= 0 } else null,
            errorCode = reportParams["error_code"]?.toIntOrNull(),
        )

        // The extras are a copy of the map without these keys. Entries such as tool_id and
        // placement_name are not in the list and stay in the extras.
        val extraParams = JSONObject(reportParams)
        listOf(
            "entrance_from",
            "generate_mode",
            "edit_type",
            "button_name",
            "input_info",
            "is_remix",
            "is_imitate_video",
            "template_info",
            "error_code",
            "run_number",
            "thread_id",
            "run_id",
            "current_page",
            "page_from",
            "generateMode",
            "model_type",
            "material_count",
            "has_prompt",
        ).forEach(extraParams::remove)
        // The payload is handed the remaining map entries as extras.
        payload.report(extraParams)
    }

    /**
     * Encodes a flag as "1" or "0", the form used for has_prompt and has_material.
     */
    private fun Boolean.toMonitorFlag(): String = if (this) "1" else "0"

    // 来源维度的合法取值集合。raw 不在此集合时按兜底规则映射。
    private val monitorSourceTypeSet = setOf(
        "history",
        "use_inspiration",
        "share",
        "push",
        "creation_input_box",
        "creation_tool_smart_ad_edit",
        "creation_tool_ai_character",
        "creation_tool_sales_poster",
        "creation_tool_instant_video",
        "creation_tool_drama",
        "creation_tool_marketing_agent",
        "creation_tool_ai_talking_photo",
        "creation_tool_montage_model",
        "creation_tool_vidu_template",
        "creation_card",
        "creation_sug",
        "drama",
        "drama_remix",
        "personal",
        "popup",
        "other",
    )


}
