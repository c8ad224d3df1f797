/*
 * Builds and parses the JSON used to retry a history action as a Challenge or VIDEO_PART task. The
 * resolvers read the task type and ids from the action's typed fields, raw action map and report
 * params, passing snake_case and camelCase keys to `firstNonBlank` in a fixed order.
 * `buildMessageRequest` takes previously extracted user content and wraps it in a new user message
 * with fresh run and message ids. It also merges a `run_extra` from the raw action or parent with
 * history defaults. The extract and check functions parse a thread response, find its last run and
 * throw `ProductHistoryGenerateLightException` when a required piece is missing or malformed.
 */
package com.ralmedor.main.history.product

import java.util.Locale
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * True only for RETRY_PRODUCT actions whose normalized task type is Challenge or VIDEO_PART; for
 * example, a `generateType` of "turbovideogen" normalizes to VIDEO_PART and qualifies.
 */
internal val ProductHistoryAction.isChallengeRetry: Boolean
    get() = actionType == ProductHistoryActionType.RETRY_PRODUCT &&
        ProductHistoryChallengeRetrySupport.isSupportedTaskType(
            ProductHistoryChallengeRetrySupport.resolveTaskType(this)
        )

object ProductHistoryChallengeRetrySupport {

    // The typed `generateType` field is tried before the map keys. The chosen value is normalized,
    // so "challenge" becomes "Challenge", while unknown types pass through unchanged.
    fun resolveTaskType(action: ProductHistoryAction): String? {
        return firstNonBlank(
            action.generateType,
            action.rawAction["generate_type"],
            action.rawAction["generateType"],
            action.reportParams["generate_type"],
            action.reportParams["generateType"]
        )?.let(::normalizeTaskType)
    }

    // `generateId` is the last candidate, so an action with no explicit thread id resolves to its
    // generate id.
    fun resolveThreadId(action: ProductHistoryAction): String? {
        return firstNonBlank(
            action.rawAction["thread_id"],
            action.rawAction["threadId"],
            action.reportParams["thread_id"],
            action.reportParams["threadId"],
            action.generateId
        )
    }

    // Template id keys are accepted as inspiration ids, but they come after the inspiration keys
    // of the same map.
    fun resolveInspirationId(action: ProductHistoryAction): String? {
        return firstNonBlank(
            action.rawAction["inspiration_id"],
            action.rawAction["inspirationId"],
            action.rawAction["template_id"],
            action.rawAction["templateId"],
            action.reportParams["inspiration_id"],
            action.reportParams["inspirationId"],
            action.reportParams["template_id"],
            action.reportParams["templateId"]
        )
    }

    // Expects an already normalized value, so raw spellings such as "TurboVideoGen" or "challenge"
    // return false here.
    fun isSupportedTaskType(taskType: String?): Boolean {
        return taskType == "Challenge" ||
            taskType == "VIDEO_PART"
    }

    fun buildMessageRequest(
        threadId: String,
        workspaceId: String,
        taskType: String,
        sourceThreadId: String?,
        content: JSONArray,
        rawAction: Map<String, String>,
        parent: String?
    ): JSONObject {
        val normalizedTaskType = normalizeTaskType(taskType)
        // Only VIDEO_PART content has its tool calls patched. Other types get a fresh copy parsed
        // from the string form, so the caller's array is never mutated.
        val messageContent = if (normalizedTaskType == "VIDEO_PART") {
            rewriteToolCalls(content, rawAction)
        } else {
            JSONArray(content.toString())
        }
        // `runId` is also written as `generate_id` inside `babi_param`, which ties the tracking
        // params to this run.
        val runId = UUID.randomUUID().toString()
        val messageId = UUID.randomUUID().toString()

        return JSONObject().apply {
            put(
                "message",
                JSONObject().apply {
                    put("role", "user")
                    put("thread_id", threadId)
                    put("run_id", runId)
                    put("message_id", messageId)
                    put("content", messageContent)
                    put("created_at", System.currentTimeMillis())
                }
            )
            put("user_info", JSONObject().put("workspace_id", workspaceId))
            put("agent_name", resolveAgentName(normalizedTaskType))
            put("entrance_from", normalizedTaskType)
            // The source thread id serves both as the template id in `run_extra` and as
            // `inspiration_id` in `thread_extra`.
            put(
                "run_extra",
                buildRunExtra(
                    templateId = sourceThreadId,
                    taskType = normalizedTaskType,
                    generateId = runId,
                    rawAction = rawAction,
                    parent = parent
                )
            )
            // `thread_extra` is left out entirely when `sourceThreadId` is null or blank.
            buildThreadExtra(sourceThreadId)?.let { put("thread_extra", it) }
        }
    }

    fun buildThreadQuery(threadId: String): JSONObject {
        return JSONObject().apply {
            // The thread id is written under both key spellings, and the scope asks the thread
            // query for run entry lists.
            put("thread_id", threadId)
            put("threadId", threadId)
            put("scopes", JSONArray().put("run_list.entry_list"))
        }
    }

    // Scans the last run's message list for the first entry whose role is "user". Its content may
    // be a JSON array or a string holding one. If no entry qualifies, it throws.
    fun extractUserMessageContent(responseBody: String?): JSONArray {
        val root = parseResponse(responseBody)
        val run = locateLastRun(root)
        val messageList = run.optJSONArray("message_list")
            ?: run.optJSONArray("messageList")
            ?: run.optJSONArray("entry_list")
            ?: run.optJSONArray("entryList")
            ?: throw ProductHistoryGenerateLightException("任务重试失败，请稍后重试")

        for (index in 0 until messageList.length()) {
            val item = messageList.optJSONObject(index) ?: continue
            // An entry may wrap its payload in "message" or be the payload itself.
            val payload = item.optJSONObject("message") ?: item
            if (!payload.optString("role").equals("user", ignoreCase = true)) {
                continue
            }
            payload.optJSONArray("content")?.let { return it }
            // A content string that is not a JSON array is skipped, and the scan moves on to the
            // next entry.
            parseJsonArray(payload.optString("content"))?.let { return it }
        }
        throw ProductHistoryGenerateLightException("任务重试失败，请稍后重试")
    }

    // Returns null when none of the three extra fields parses as an object, but a missing or
    // unparsable run still throws through `locateLastRun`.
    fun extractRunExtra(responseBody: String?): String? {
        val root = parseResponse(responseBody)
        val run = locateLastRun(root)
        return parseJsonObject(run.opt("run_extra"))
            ?.toString()
            ?: parseJsonObject(run.opt("runExtra"))
                ?.toString()
            ?: parseJsonObject(run.opt("extra"))
                ?.toString()
    }

    // Yields a single `babi_param` entry only when `run_extra` and its `babi_param` both parse and
    // `babi_param` has at least one key; otherwise it returns an empty map.
    fun extractBabiParams(request: JSONObject): Map<String, String> {
        val params = parseJsonObject(request.opt("run_extra"))?.let { runExtra ->
            parseJsonObject(runExtra.opt("babi_param"))
        } ?: return emptyMap()
        if (params.length() == 0) {
            return emptyMap()
        }
        return mapOf("babi_param" to params.toString())
    }

    fun checkResponse(responseBody: String?, defaultMessage: String = "任务重试失败，请稍后重试") {
        val root = parseResponse(responseBody)
        val ret = root.optString("ret")
        // A missing or empty "ret" counts as success, and only a non-zero value throws, using
        // "errmsg" when it is not blank. The body itself must still parse.
        if (ret.isNotBlank() && ret != "0") {
            throw ProductHistoryGenerateLightException(
                root.optString("errmsg").ifBlank { defaultMessage }
            )
        }
    }

    // Picks the last non-null run from the thread's run list, searching from the end.
    private fun locateLastRun(root: JSONObject): JSONObject {
        // Looks for "thread" first, then "data.thread", and finally treats the root itself as the
        // thread.
        val thread = root.optJSONObject("thread")
            ?: root.optJSONObject("data")?.optJSONObject("thread")
            ?: root
        val runList = thread.optJSONArray("run_list")
            ?: thread.optJSONArray("runList")
            ?: throw ProductHistoryGenerateLightException("任务重试失败，请稍后重试")
        // Entries that are not objects are skipped, so `[run1, null]` returns run1.
        for (index in runList.length() - 1 downTo 0) {
            runList.optJSONObject(index)?.let { return it }
        }
        throw ProductHistoryGenerateLightException("任务重试失败，请稍后重试")
    }

    private fun parseResponse(responseBody: String?): JSONObject {
        if (responseBody.isNullOrBlank()) {
            throw ProductHistoryGenerateLightException("任务重试失败，请稍后重试")
        }
        // Null, blank and unparsable bodies all raise the same exception; only parse failures
        // attach the cause.
        return runCatching { JSONObject(responseBody) }
            .getOrElse {
                throw ProductHistoryGenerateLightException("任务重试失败，请稍后重试", it)
            }
    }

    private fun buildThreadExtra(templateId: String?): String? {
        return templateId?.takeIf { it.isNotBlank() }?.let {
            JSONObject().put("inspiration_id", it).toString()
        }
    }

    // Matching ignores case, and "TurboVideoGen" is an alias of VIDEO_PART; any other value keeps
    // its original spelling.
    private fun normalizeTaskType(rawTaskType: String): String {
        return when {
            rawTaskType.equals("TurboVideoGen", ignoreCase = true) -> "VIDEO_PART"
            rawTaskType.equals("VIDEO_PART", ignoreCase = true) -> "VIDEO_PART"
            rawTaskType.equals("Challenge", ignoreCase = true) -> "Challenge"
            else -> rawTaskType
        }
    }

    private fun resolveAgentName(taskType: String): String {
        return if (taskType == "VIDEO_PART") {
            "pippit_video_part_agent"
        } else {
            "pippit_remix_agent"
        }
    }

    private fun buildRunExtra(
        templateId: String?,
        taskType: String,
        generateId: String,
        rawAction: Map<String, String>,
        parent: String?
    ): String {
        // The base comes from the raw action's `run_extra`, then the parent, then an empty object.
        // `parseJsonObject` returns copies, so the sources are never changed.
        val runExtra = parseJsonObject(rawAction["run_extra"])
            ?: parseJsonObject(rawAction["runExtra"])
            ?: parseJsonObject(parent)
            ?: JSONObject()
        val clientExtra = getOrCreateObject(runExtra, "client_extra")
        // An existing non-blank `template_info` wins over the template id.
        if (!templateId.isNullOrBlank() && !hasNonEmptyField(clientExtra, "template_info")) {
            clientExtra.put(
                "template_info",
                JSONObject().put("templateId", templateId).toString()
            )
        }
        // `putIfAbsent` also overwrites null or blank values, so these defaults fill any empty
        // field but keep real ones.
        putIfAbsent(clientExtra, "tab_name", "history")
        putIfAbsent(clientExtra, "entrance_from", "history")
        putIfAbsent(clientExtra, "page_from", "history")
        putIfAbsent(clientExtra, "edit_type", resolveRunType(taskType))

        // Prefers the object already inside `run_extra`, then the raw action's copies, then an
        // empty object.
        val babiParam = parseJsonObject(runExtra.opt("babi_param"))
            ?: parseJsonObject(runExtra.opt("babiParam"))
            ?: parseJsonObject(rawAction["babi_param"])
            ?: parseJsonObject(rawAction["babiParam"])
            ?: JSONObject()
        putIfAbsent(babiParam, "scene_lv1", "ai_agent")
        putIfAbsent(babiParam, "scene_lv2", resolveSceneLv2(taskType))
        putIfAbsent(babiParam, "tab_name", "history")
        putIfAbsent(babiParam, "edit_type", resolveRunType(taskType))
        putIfAbsent(babiParam, "enter_from", "history")
        putIfAbsent(babiParam, "template_id", templateId.orEmpty())
        // Unlike the other keys, `generate_id` is always overwritten, so each retry carries its
        // new run id.
        babiParam.put("generate_id", generateId)
        putIfAbsent(babiParam, "tool_id", resolveToolId(taskType))
        // Model keys act as fallbacks when no sub tool id is present.
        val subToolId = firstNonBlank(
            rawAction["sub_tool_id"],
            rawAction["subToolId"],
            rawAction["model_key"],
            rawAction["modelKey"],
            rawAction["model_id"],
            rawAction["modelId"]
        )
        putIfAbsent(babiParam, "sub_tool_id", subToolId.orEmpty())
        val tobEnterFrom = firstNonBlank(
            rawAction["tob_enter_from"],
            rawAction["tobEnterFrom"]
        )
        putIfAbsent(babiParam, "tob_enter_from", tobEnterFrom.orEmpty())
        // `babiParam` is a parsed copy, so it must be written back for the changes to reach
        // `runExtra`.
        runExtra.put("babi_param", babiParam)
        return runExtra.toString()
    }

    private fun resolveRunType(taskType: String): String {
        return if (taskType == "VIDEO_PART") "instant_video" else "challenge"
    }

    private fun resolveSceneLv2(taskType: String): String {
        return if (taskType == "VIDEO_PART") "fornt_tool" else "coversation"
    }

    private fun resolveToolId(taskType: String): String {
        return if (taskType == "VIDEO_PART") "instant_video" else "remix"
    }

    // Sets task_type on every video-part tool call in the content, which is stored as nested JSON strings.
    private fun rewriteToolCalls(originalContent: JSONArray, rawAction: Map<String, String>): JSONArray {
        // The tool call data and param are JSON strings nested inside JSON. Each layer is parsed,
        // edited and written back as a string on a copy.
        val patchedContent = JSONArray(originalContent.toString())
        val rawTaskType = firstNonBlank(
            rawAction["task_type"],
            rawAction["taskType"],
            rawAction["creation_mode"],
            rawAction["creationMode"]
        )
        // The raw action's task type is used only when the param's own `task_type` does not map.
        val fallbackTaskType = rawTaskType?.let(::mapTaskType)
        for (index in 0 until patchedContent.length()) {
            val item = patchedContent.optJSONObject(index) ?: continue
            // Items that are not video-part tool calls, or whose data or param does not parse, are
            // left exactly as they were.
            if (item.optString("sub_type") != "biz/x_data_direct_tool_call_req") continue
            val dataText = item.optString("data")
            val data = runCatching { JSONObject(dataText) }.getOrNull() ?: continue
            if (data.optString("tool_name") != "biz/x_tool_name_video_part") continue
            val paramText = data.optString("param")
            val param = runCatching { JSONObject(paramText) }.getOrNull() ?: continue
            // Order is the param's own value, then the raw action, then inference. For example, a
            // param with `extend_type` and no usable `task_type` yields "extend".
            val taskType = mapTaskType(param.optString("task_type"))
                ?: fallbackTaskType
                ?: inferTaskType(param)
            param.put("task_type", taskType)
            data.put("param", param.toString())
            item.put("data", data.toString())
        }
        return patchedContent
    }

    private fun mapTaskType(rawTaskType: String?): String? {
        // Trims and lowercases first, so " Video_Extend " maps to "extend"; anything unrecognized
        // gives null.
        return when (rawTaskType?.trim()?.lowercase(Locale.ROOT)) {
            "edit", "video_edit" -> "edit"
            "extend", "video_extend" -> "extend"
            "reference", "reference_generation" -> "reference"
            else -> null
        }
    }

    private fun inferTaskType(param: JSONObject): String {
        // The edit check runs first, so a param with both `partial_edit_videos` and `extend_type`
        // is treated as "edit".
        return when {
            hasNonNullField(param, "partial_edit_videos") || hasNonNullField(
                param,
                "partialEditVideos"
            ) -> "edit"
            hasNonNullField(param, "extend_type") || hasNonNullField(
                param,
                "extendType"
            ) -> "extend"
            else -> "reference"
        }
    }

    private fun hasNonNullField(param: JSONObject, fieldName: String): Boolean {
        return param.has(fieldName) && !param.isNull(fieldName)
    }

    private fun hasNonEmptyField(target: JSONObject, fieldName: String): Boolean {
        // The value is checked in its string form, so "" or whitespace counts as empty, while an
        // empty object "{}" does not.
        return target.has(fieldName) && !target.isNull(fieldName) &&
            target.opt(fieldName)?.toString()?.isNotBlank() == true
    }

    // Always stores the parsed copy back, so changes to the returned object are kept in the target.
    private fun getOrCreateObject(target: JSONObject, fieldName: String): JSONObject {
        // A non-object value, such as a number, is replaced by an empty object, and a JSON string
        // is stored back as a parsed object.
        val result = parseJsonObject(target.opt(fieldName)) ?: JSONObject()
        target.put(fieldName, result)
        return result
    }

    private fun putIfAbsent(target: JSONObject, fieldName: String, value: String) {
        if (!hasNonEmptyField(target, fieldName)) {
            target.put(fieldName, value)
        }
    }

    private fun parseJsonObject(value: Any?): JSONObject? {
        // A `JSONObject` input is copied through its string form, and a string is trimmed and
        // parsed. Anything else, including invalid JSON, gives null.
        return when (value) {
            is JSONObject -> JSONObject(value.toString())
            is String -> value.trim()
                .takeIf { it.isNotBlank() }
                ?.let { runCatching { JSONObject(it) }.getOrNull() }
            else -> null
        }
    }

    private fun parseJsonArray(value: String?): JSONArray? {
        // Returns null for null, blank or invalid input rather than throwing.
        return value?.trim()?.takeIf { it.isNotBlank() }?.let {
            runCatching { JSONArray(it) }.getOrNull()
        }
    }
}
