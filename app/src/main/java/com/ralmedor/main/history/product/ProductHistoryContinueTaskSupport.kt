/*
 * Builds the JSON request body that continues a generation task, using the raw string fields of a
 * history action. Each value comes from a fallback chain: first the latest run, parsed from
 * last_run or run_list, then snake_case and camelCase keys on the action, then fields of the
 * action itself. A missing thread id, agent name or user content throws
 * ProductHistoryGenerateLightException. The result carries fresh run and message UUIDs, continue
 * flags under both key spellings, and a run_extra string that merges the stored extra with client
 * tab fields.
 */
package com.ralmedor.main.history.product

import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

object ProductHistoryContinueTaskSupport {

    private const val DEFAULT_TAB_NAME = "history"

    /**
     * Passes the raw response straight to the shared challenge-retry check, and a null body is
     * forwarded as it is.
     */
    fun clearChallengeRetry(responseBody: String?) {
        ProductHistoryChallengeRetrySupport.checkResponse(responseBody = responseBody)
    }

    fun buildContinueTaskParams(action: ProductHistoryAction, workspaceId: String): JSONObject {
        val lastRun = findLastRun(action)
        // The thread id falls back to the action's generateId when no run or raw key supplies one,
        // so the exception is thrown only when every candidate is null or blank.
        val threadId = firstNonBlank(
            lastRun?.optTrimmedString("thread_id"),
            lastRun?.optTrimmedString("threadId"),
            action.rawAction["thread_id"] as? String,
            action.rawAction["threadId"] as? String,
            action.generateId
        ) ?: throw ProductHistoryGenerateLightException("")
        val agentName = firstNonBlank(
            lastRun?.optTrimmedString("agent_name"),
            lastRun?.optTrimmedString("agentName"),
            action.rawAction["agent_name"] as? String,
            action.rawAction["agentName"] as? String,
            resolveNestAgentName(action.generateType)
        ) ?: throw ProductHistoryGenerateLightException("")
        // Unlike the chains above, the action's entrance keys win over the run's GenerateType
        // here, and this chain never throws because it ends at DEFAULT_TAB_NAME.
        val entranceFrom = firstNonBlank(
            action.rawAction["entrance_from"] as? String,
            action.rawAction["entranceFrom"] as? String,
            action.generateType,
            lastRun?.optTrimmedString("GenerateType")
        ) ?: DEFAULT_TAB_NAME
        // Content comes from the first user message found, and the run's lists are searched before
        // the action's own entry_list.
        val entryContent = findEntryList(lastRun, action) ?: throw ProductHistoryGenerateLightException("")
        // This run id is also written into run_extra as babi_param.generate_id, so both fields
        // name the same run.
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
                    // Reparsing the array's text makes a new JSONArray, so the request does not
                    // share the array held by lastRun.
                    put("content", JSONArray(entryContent.toString()))
                    put("created_at", System.currentTimeMillis())
                }
            )
            put("user_info", JSONObject().apply { put("workspace_id", workspaceId) })
            put("agent_name", agentName)
            put("entrance_from", entranceFrom)
            put("run_extra", buildRunExtra(action, lastRun, runId))
            // thread_extra is left out entirely when no candidate string parses as a JSON object.
            resolveThreadExtra(action)?.let { put("thread_extra", it) }
            put("continue_task", true)
            put("continueTask", true)
            put("commercial_config", buildCommercialConfig())
            put("commercialConfig", JSONObject().put("commercialCharge", true))
        }
    }

    private fun buildCommercialConfig(): JSONObject {
        return JSONObject().apply {
            put("commercial_charge", true)
            put("commercialCharge", true)
        }
    }

    /**
     * Starts from the first non-blank stored extra, and if that text is not a JSON object it is
     * dropped for an empty one. The flags below overwrite keys of the same name, while the
     * client_extra, clientExtra and babi_param sections keep their other entries.
     */
    private fun buildRunExtra(action: ProductHistoryAction, lastRun: JSONObject?, generateId: String): String {
        val extra = parseJsonObject(
            firstNonBlank(
                action.rawAction["run_extra"] as? String,
                action.rawAction["runExtra"] as? String,
                lastRun?.optTrimmedString("run_extra"),
                lastRun?.optTrimmedString("runExtra"),
                lastRun?.optTrimmedString("extra")
            )
        ) ?: JSONObject()
        extra.put("continue_task", true)
        extra.put("continueTask", true)
        extra.put("commercial_config", buildCommercialConfig())
        extra.put("commercialConfig", JSONObject().put("commercialCharge", true))
        extra.getOrCreateJsonObject("client_extra").apply {
            put("tab_name", DEFAULT_TAB_NAME)
            put("entrance_from", DEFAULT_TAB_NAME)
            put("page_from", DEFAULT_TAB_NAME)
            put("continue_task", true)
            put("continueTask", true)
        }
        extra.getOrCreateJsonObject("clientExtra").apply {
            put("tabName", DEFAULT_TAB_NAME)
            put("entranceFrom", DEFAULT_TAB_NAME)
            put("pageFrom", DEFAULT_TAB_NAME)
            put("continueTask", true)
        }
        extra.getOrCreateJsonObject("babi_param").apply {
            put("generate_id", generateId)
        }
        // Returned as text, so run_extra is sent as serialized JSON and not as a nested object.
        return extra.toString()
    }

    private fun findEntryList(lastRun: JSONObject?, action: ProductHistoryAction): JSONArray? {
        val first = findUserContent(lastRun?.optJSONArray("entry_list"))
            ?: findUserContent(lastRun?.optJSONArray("entryList"))
            ?: findUserContent(lastRun?.optJSONArray("message_list"))
            ?: findUserContent(lastRun?.optJSONArray("messageList"))
        if (first != null) {
            return first
        }
        return findUserContent(parseJsonArray(action.rawAction["entry_list"] as? String))
            ?: findUserContent(parseJsonArray(action.rawAction["entryList"] as? String))
    }

    // Returns the content of the first user message that has a usable content array.
    private fun findUserContent(messages: JSONArray?): JSONArray? {
        if (messages == null) {
            return null
        }
        var index = 0
        while (index < messages.length()) {
            val message = messages.optJSONObject(index)
            if (message != null) {
                // Accepts both wrapped entries, which hold the message under a "message" key, and
                // bare message objects.
                val payload = message.optJSONObject("message") ?: message
                if (payload.optString("role").equals("user", ignoreCase = true)) {
                    // content may be a real array or a string holding array JSON. A user message
                    // with neither is skipped and the scan goes on.
                    payload.optJSONArray("content")?.let { return it }
                    parseJsonArray(payload.optTrimmedString("content"))?.let { return it }
                }
            }
            index++
        }
        return null
    }

    private fun resolveNestAgentName(generateType: String?): String? {
        return when {
            generateType.equals("NEST", ignoreCase = true) -> "pippit_nest_agent"
            generateType.equals("NEST_DRAMA", ignoreCase = true) -> "pippit_nest_agent_drama"
            else -> null
        }
    }

    // Prefers last_run; otherwise the last object in run_list.
    private fun findLastRun(action: ProductHistoryAction): JSONObject? {
        parseJsonObject(action.rawAction["last_run"] as? String)?.let { return it }
        parseJsonObject(action.rawAction["lastRun"] as? String)?.let { return it }
        val runList = parseJsonArray(action.rawAction["run_list"] as? String)
            ?: parseJsonArray(action.rawAction["runList"] as? String)
            ?: return null
        // Walks backwards so the latest object wins, skipping entries that are not objects.
        // Example: for [{"a":1}, 5] the 5 is skipped and {"a":1} is returned.
        var index = runList.length() - 1
        while (index >= 0) {
            runList.optJSONObject(index)?.let { return it }
            index--
        }
        return null
    }

    private fun resolveThreadExtra(action: ProductHistoryAction): String? {
        val value = firstNonBlank(
            action.rawAction["thread_extra"] as? String,
            action.rawAction["threadExtra"] as? String,
            action.rawAction["extra"] as? String
        ) ?: return null
        // Returns the raw string, not the parsed object, and only when it is valid object JSON.
        return value.takeIf { parseJsonObject(it) != null }
    }

    private fun parseJsonObject(raw: String?): JSONObject? {
        val value = raw?.trim().orEmpty()
        if (value.isBlank()) {
            return null
        }
        // runCatching turns the JSONException from malformed text into null.
        return runCatching { JSONObject(value) }.getOrNull()
    }

    private fun parseJsonArray(raw: String?): JSONArray? {
        val value = raw?.trim().orEmpty()
        if (value.isBlank()) {
            return null
        }
        return runCatching { JSONArray(value) }.getOrNull()
    }

    private fun JSONObject.optTrimmedString(key: String): String? {
        val value = opt(key) ?: return null
        if (value == JSONObject.NULL) {
            return null
        }
        // Values that are not strings are turned into text, so a numeric thread_id of 42 becomes
        // "42". A blank result counts as missing.
        return (value as? String ?: value.toString()).trim().takeIf { it.isNotBlank() }
    }

    private fun JSONObject.getOrCreateJsonObject(key: String): JSONObject {
        // A section stored as JSON text is parsed into an object. Anything else, malformed text
        // included, is replaced by an empty object.
        val existing = when (val value = opt(key)) {
            is JSONObject -> value
            is String -> parseJsonObject(value) ?: JSONObject()
            else -> JSONObject()
        }
        // Writing the object back attaches a parsed or new section to the parent, so the caller's
        // later puts end up in the serialized extra.
        put(key, existing)
        return existing
    }
}
