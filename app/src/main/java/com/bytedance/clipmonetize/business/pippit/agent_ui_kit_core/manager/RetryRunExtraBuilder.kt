/*
 * Adds a generate_id holding the run id to the babi_param field of a JSON params string, handling
 * the field as an object or as a string that encodes an object.
 */
package com.bytedance.clipmonetize.business.pippit.agent_ui_kit_core.manager

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

private fun buildGenerateIdObject(generateId: String): JsonObject = JsonObject(mapOf("generate_id" to JsonPrimitive(generateId)))

private fun injectIntoElement(element: JsonElement?, runId: String): JsonElement {
    return when (element) {
        is JsonObject -> injectIntoObject(element, runId)
        is JsonPrimitive -> injectIntoPrimitive(element, runId)
        else -> buildGenerateIdObject(runId)
    }
}

/**
 * Null, empty, unparseable or non-object input becomes {}; e.g. null with runId r1 yields
 * {"babi_param":{"generate_id":"r1"}}.
 */
fun injectRunIdIntoParams(json: String?, runId: String): String {
    val root = runCatching { Json.parseToJsonElement(json ?: "") as? JsonObject }.getOrNull() ?: JsonObject(emptyMap())

    val babi = root["babi_param"]
    val newBabi = injectIntoElement(babi, runId)

    val updated = JsonObject(root + ("babi_param" to newBabi))
    return updated.toString()
}

private fun injectIntoPrimitive(prim: JsonPrimitive, runId: String): JsonElement {
    // A non-blank string holding a JSON object is edited and re-encoded as a string; other strings
    // stay unchanged; numbers, booleans, null and blank strings become a new object.
    if (prim.isString && prim.content.isNotBlank()) {
        val innerObj = runCatching { Json.parseToJsonElement(prim.content) as? JsonObject }.getOrNull()
        return if (innerObj != null) {
            val newInner = injectIntoObject(innerObj, runId)
            JsonPrimitive(newInner.toString())
        } else {
            prim
        }
    }
    return buildGenerateIdObject(runId)
}

private fun injectIntoObject(obj: JsonObject, runId: String): JsonObject {
    val existing = obj["generate_id"] as? JsonPrimitive
    // Only a non-blank string generate_id is kept; a numeric or blank one is overwritten with the
    // runId.
    val hasValue = existing?.isString == true && existing.content.isNotBlank()
    return if (hasValue) obj else JsonObject(obj + ("generate_id" to JsonPrimitive(runId)))
}
