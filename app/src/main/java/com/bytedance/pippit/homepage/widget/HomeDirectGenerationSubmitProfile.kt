/*
 * Holds the submit settings for a home direct generation and writes its optional run source, edit
 * type and target, plus its generate mode, into outgoing request data. mergeProfileParams works on
 * a flat string map. injectProfileIntoJson rewrites a JSON payload at the top level, in
 * client_extra, and in nested clientExtra or babi_param objects. Both replace a camel-case
 * editType key with edit_type.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.pippit.unifiedagent.api.DirectGenerationCover
import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import org.json.JSONException
import org.json.JSONObject

internal data class HomeDirectGenerationSubmitProfile(
    val mediaKind: DirectGenerationMediaKind,
    val agentName: String,
    val messageSubType: String,
    val messageData: String,
    private val runSource: String?,
    private val editType: String?,
    private val generateMode: String,
    private val target: String?,
    val cover: DirectGenerationCover,
) {
    /**
     * Example: base {editType=a, x=1} with editType "image", generateMode "m" and the other fields
     * null gives {x=1, edit_type=image, generate_mode=m}. A null field leaves any existing key of
     * that name untouched.
     */
    fun mergeProfileParams(base: Map<String, String>): Map<String, String> {
        val result = base.toMutableMap()
        result.remove("editType")
        editType?.let { result["edit_type"] = it }
        result["generate_mode"] = generateMode
        runSource?.let { result["run_source"] = it }
        target?.let { result["target"] = it }
        return result
    }

    @Throws(JSONException::class)
    fun injectProfileIntoJson(base: String): String {
        // Input that does not parse as a JSON object is returned unchanged instead of throwing.
        val json = runCatching { JSONObject(base) }.getOrNull() ?: return base
        json.remove("editType")
        // generate_mode is dropped from the top level because it is written only inside
        // client_extra.
        json.remove("generate_mode")
        editType?.let { json.put("edit_type", it) }
        runSource?.let { json.put("run_source", it) }
        target?.let { json.put("target", it) }
        // An existing client_extra object is updated in place; otherwise a new object with the
        // same keys is created.
        val clientExtra =
            json.optJSONObject("client_extra")?.apply {
                remove("editType")
                editType?.let { put("edit_type", it) }
                put("generate_mode", generateMode)
                runSource?.let { put("run_source", it) }
                target?.let { put("target", it) }
            } ?: JSONObject().apply {
                remove("editType")
                editType?.let { put("edit_type", it) }
                put("generate_mode", generateMode)
                runSource?.let { put("run_source", it) }
                target?.let { put("target", it) }
            }
        json.put("client_extra", clientExtra)

        // Nested payloads may be JSON objects or JSON-encoded strings; the original form is kept.
        listOf("clientExtra", "babi_param").forEach { fieldName ->
            val value = json.opt(fieldName) ?: return@forEach
            val nestedJson =
                when (value) {
                    is JSONObject -> value
                    is String -> runCatching { JSONObject(value) }.getOrNull()
                    else -> null
                } ?: return@forEach
            // Only clientExtra receives camel-case runSource and target; babi_param gets just the
            // edit type change.
            if (fieldName == "clientExtra") {
                runSource?.let { nestedJson.put("runSource", it) }
                target?.let { nestedJson.put("target", it) }
            }
            nestedJson.remove("editType")
            editType?.let { nestedJson.put("edit_type", it) }
            json.put(fieldName, if (value is String) nestedJson.toString() else nestedJson)
        }

        return json.toString()
    }
}
