/*
 * Makes sure a JSON payload carries an extra_data.log_extra object, stamps a UUID trace id into
 * that object and logs a one-line summary of its business_extra contents. attachLogExtra creates
 * any missing nested objects in place and then hands the log_extra object to logDiagnostics, which
 * changes it and writes the summary through BLog.
 */
package com.bytedance.dreamina.businessapi.utils

import com.mimenix.log.BLog
import java.util.UUID
import org.json.JSONObject

object BusinessAttributionDiagnostics {

    private const val TAG = "PippitBusinessAttribution"
    private const val LOG_EXTRA_KEY = "log_extra"
    private const val EXTRA_DATA_KEY = "extra_data"
    private const val TRACE_ID_FIELD = "business_attribution_trace_id"
    private const val BUSINESS_EXTRA_FIELD = "business_extra"
    /**
     * Only these keys are reported in the logged fields list, in this order, and only when
     * business_extra parses to an object that has them.
     */
    private val diagnosticValueFields = listOf(
        "tab_name",
        "edit_type",
        "item_type",
        "template_id",
        "tool_id",
        "generate_id",
        "placement_name",
        "skill_id",
        "skill_name"
    )

    /**
     * A null payload gives a fresh root object. Existing nested objects are reused and changed in
     * place, so the caller's payload is changed too. A non-object value under either key is
     * replaced.
     */
    fun attachLogExtra(payload: JSONObject?, stage: String): JSONObject {
        val root = payload ?: JSONObject()
        val extraData = root.optJSONObject(EXTRA_DATA_KEY) ?: JSONObject().also {
            root.put(EXTRA_DATA_KEY, it)
        }
        val logExtra = extraData.optJSONObject(LOG_EXTRA_KEY) ?: JSONObject().also {
            extraData.put(LOG_EXTRA_KEY, it)
        }
        logDiagnostics(logExtra, stage)
        return root
    }

    fun logDiagnostics(logExtra: JSONObject, stage: String) {
        // A value that is absent or not a UUID fails to parse below, so a random id replaces it.
        val traceId = logExtra.optString(TRACE_ID_FIELD)
        // Keep a valid trace id (normalized), otherwise start a new one
        val validTraceId = runCatching { UUID.fromString(traceId).toString() }.getOrNull()
            ?: UUID.randomUUID().toString()
        logExtra.put(TRACE_ID_FIELD, validTraceId)

        val businessExtra = logExtra.opt(BUSINESS_EXTRA_FIELD)
        // A String is parsed as JSON, and a parse failure gives null, so no fields are reported.
        val businessExtraObject = when (businessExtra) {
            is JSONObject -> businessExtra
            is String -> runCatching { JSONObject(businessExtra) }.getOrNull()
            else -> null
        }
        val presentFields = diagnosticValueFields.filter { field ->
            businessExtraObject?.has(field) == true
        }
        // For example, the string "{\"tab_name\":\"a\"}" logs shape=string fields=[tab_name]; the
        // string "abc" logs invalid_json fields=[]; a number logs unsupported.
        val shape = when {
            businessExtra == null || businessExtra == JSONObject.NULL -> "missing"
            businessExtra is JSONObject -> "object"
            businessExtra is String -> if (businessExtraObject != null) "string" else "invalid_json"
            else -> "unsupported"
        }
        // The rights flag only reports whether a page_from_extra key exists, not its value.
        BLog.info(
            TAG,
            "stage=$stage trace_id=$validTraceId shape=$shape fields=$presentFields rights=${logExtra.has("page_from_extra")}"
        )
    }
}
