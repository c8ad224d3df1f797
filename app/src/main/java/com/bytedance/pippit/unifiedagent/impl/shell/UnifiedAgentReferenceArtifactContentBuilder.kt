/*
 * Turns a list of agent artifacts into one DATA message part whose JSON lists each artifact's id,
 * run id and raw content. Ids come from the typed artifact first, otherwise from a depth-limited
 * search of the raw JSON that tries known wrapper keys, then known array keys, and also parses
 * nested JSON stored as strings. Each raw part is copied before editing, so the artifact's own
 * JSON is left as it was.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

import com.bytedance.pippit.unifiedagent.api.UnifiedAgentWithMetaArtifact
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import com.lemon.clipmonetize.biz.agent_ui_core.model.PartType
import org.json.JSONArray
import org.json.JSONObject

internal object UnifiedAgentReferenceArtifactContentBuilder {
    /**
     * Tried in this order as single nested objects that may hold the id; the first key that yields
     * an id wins.
     */
    private val artifactKeyNames = listOf(
        "artifact",
        "rawPart",
        "raw_part",
        "artifactPart",
        "artifact_part",
        "artifactInfo",
        "artifact_info",
        "part",
        "data",
    )

    /**
     * Searched only after every object key fails; elements may be objects or JSON object strings.
     */
    private val containerKeyNames = listOf(
        "artifacts",
        "materials",
        "items",
        "content",
        "slots",
    )

    fun buildReferenceArtifactPart(
        artifacts: List<UnifiedAgentWithMetaArtifact>,
    ): MessagePart {
        val payload = JSONObject()
        val items = JSONArray()
        // Each item wraps its content in a one-element array; an empty input still gives a part
        // with an empty reference_artifact_list.
        artifacts.forEach { artifact ->
            items.put(
                JSONObject().apply {
                    put("artifact_id", resolveArtifactId(artifact))
                    put("run_id", artifact.runId)
                    put("content", JSONArray().put(buildArtifactContent(artifact)))
                },
            )
        }
        payload.put("reference_artifact_list", items)
        return MessagePart(
            type = PartType.DATA.value,
            subType = "biz/x_data_reference_artifact",
            data = payload.toString(),
        )
    }

    private fun buildArtifactContent(
        artifact: UnifiedAgentWithMetaArtifact,
    ): JSONObject {
        val payload = cloneJsonObject(artifact.artifactPart.rawPart)
        val artifactId = resolveArtifactId(artifact)
        if (artifactId.isNotBlank()) {
            val artifactObj = findJsonObject(payload, "artifact")?.let { source ->
                cloneJsonObject(source)
            } ?: JSONObject()
            // An existing camelCase or snake_case id is kept; only when both are blank is
            // artifact_id written, and the artifact entry is then added or replaced by the copied
            // object.
            if (findFirstNonBlankString(artifactObj, "artifactId", "artifact_id").isBlank()) {
                artifactObj.put("artifact_id", artifactId)
                payload.put("artifact", artifactObj)
            }
        }

        val dataValue = payload.opt("data")
        // A structured data value is sent as its JSON text; strings and other values stay as they
        // are.
        if (dataValue is JSONObject || dataValue is JSONArray) {
            payload.put("data", dataValue.toString())
        }
        return payload
    }

    /**
     * A blank typed id counts as missing; an empty result means no id was found anywhere.
     */
    fun resolveArtifactId(artifact: UnifiedAgentWithMetaArtifact): String {
        artifact.artifactPart.artifact?.artifactId
            ?.takeIf(String::isNotBlank)
            ?.let { return it }
        return findArtifactIdRecursive(artifact.artifactPart.rawPart)
    }

    private fun cloneJsonObject(value: JSONObject): JSONObject {
        // Round-trips through text to get a deep copy; a parse failure yields an empty object.
        return runCatching { JSONObject(value.toString()) }.getOrDefault(JSONObject())
    }

    private fun findArtifactIdRecursive(
        json: JSONObject,
        depth: Int = 0,
    ): String {
        // Limits how deep nested payloads are searched.
        if (depth >= 6) return ""

        // Ids at the current level are checked before descending, so
        // {"artifactId":"a","artifact":{"artifact_id":"b"}} gives "a".
        findFirstNonBlankString(json, "artifactId", "artifact_id")
            .takeIf(String::isNotBlank)
            ?.let { return it }

        artifactKeyNames.forEach { key ->
            findJsonObject(json, key)?.let { nested ->
                findArtifactIdRecursive(nested, depth + 1)
                    .takeIf(String::isNotBlank)
                    ?.let { return it }
            }
        }

        containerKeyNames.forEach { key ->
            val array = findJsonArray(json, key) ?: return@forEach
            for (index in 0 until array.length()) {
                val nested = when (val value = array.opt(index)) {
                    is JSONObject -> value
                    is String -> runCatching { JSONObject(value) }.getOrNull()
                    else -> null
                } ?: continue
                findArtifactIdRecursive(nested, depth + 1)
                    .takeIf(String::isNotBlank)
                    ?.let { return it }
            }
        }

        return ""
    }

    private fun findJsonObject(
        json: JSONObject,
        vararg keys: String,
    ): JSONObject? {
        // A string that fails to parse as an object is skipped and the next key is tried.
        keys.forEach { key ->
            when (val value = json.opt(key)) {
                is JSONObject -> return value
                is String -> {
                    runCatching { JSONObject(value) }.getOrNull()?.let { return it }
                }
            }
        }
        return null
    }

    private fun findJsonArray(
        json: JSONObject,
        vararg keys: String,
    ): JSONArray? {
        keys.forEach { key ->
            when (val value = json.opt(key)) {
                is JSONArray -> return value
                is String -> {
                    runCatching { JSONArray(value) }.getOrNull()?.let { return it }
                }
            }
        }
        return null
    }

    private fun findFirstNonBlankString(
        json: JSONObject,
        vararg keys: String,
    ): String {
        // Numbers count and become text, so 42 gives "42"; values are trimmed, so whitespace-only
        // strings count as blank.
        keys.forEach { key ->
            json.opt(key)
                ?.let { value ->
                    when (value) {
                        is String -> value
                        is Number -> value.toString()
                        else -> null
                    }
                }
                ?.trim()
                ?.takeIf(String::isNotBlank)
                ?.let { return it }
        }
        return ""
    }
}
