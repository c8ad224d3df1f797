/*
 * Turns frontier push messages (UTF-8 bytes or text holding a JSON object) into a deduplicated
 * list of ProductHistoryFrontierChange values. parsePayload decodes the bytes, and parseChanges
 * parses the root object. collectObjects then gathers the root plus any objects nested under
 * envelope keys, and each object goes to an operator-specific handler. The resulting changes are
 * deduplicated by changeKey. Lookup helpers try several key spellings and accept nested objects
 * sent as JSON-encoded strings. The only state is the injected Gson, used for generate_info
 * bodies.
 */
package com.ralmedor.main.history.product

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.mimenix.log.BLog
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class ProductHistoryFrontierPayloadParser(private val gson: Gson = Gson()) {

    fun parsePayload(
        payload: ByteArray,
        messageName: String,
    ): List<ProductHistoryFrontierChange> {
        val text = runCatching { String(payload, Charsets.UTF_8) }.getOrDefault("")
        // Blank text yields no changes, so parseChanges only ever sees non-blank input from this
        // path.
        if (text.isBlank()) return emptyList()
        return parseChanges(text, messageName)
    }

    fun parseChanges(
        text: String,
        messageName: String,
    ): List<ProductHistoryFrontierChange> {
        val root = parseJsonObject(text) ?: return emptyList()
        // For "Error" messages the operator is ignored. Each collected object that carries an id
        // becomes a non-inserting Snapshot, and distinctBy collapses the root and nested copies of
        // the same id into one.
        if (messageName == "Error") {
            return collectObjects(root)
                .mapNotNull { it.getGenerateId() }
                .map { ProductHistoryFrontierChange.Snapshot(generateId = it, insertIfMissing = false) }
                .distinctBy { it.generateId }
        }

        // Changes keep root-first order, and distinctBy keeps the first change per key. For
        // example, a root and a nested "data" object both saying newtask for id "a" with no
        // generate_info produce a single Snapshot.
        return collectObjects(root)
            .flatMap(::parseOperation)
            .distinctBy(::changeKey)
    }

    private fun collectObjects(root: JSONObject, depth: Int = 0): List<JSONObject> {
        // The root is depth 0, so objects at depths 0 through 3 are returned. An object at depth 3
        // is kept, but its own envelope keys are not followed.
        if (depth >= MAX_NESTED_DEPTH) return listOf(root)
        // Each envelope key is checked on its own, so an object carrying both "payload" and "data"
        // contributes both subtrees.
        val nested = payloadKeys.mapNotNull { key -> root.getNestedObject(key) }
            .flatMap { collectObjects(it, depth + 1) }
        return listOf(root) + nested
    }

    private fun parseOperation(payload: JSONObject): List<ProductHistoryFrontierChange> {
        // A missing operator becomes "" and lands in the else branch, yielding nothing; matching
        // ignores case through US-locale lowercasing.
        return when (payload.getOperator().lowercase(Locale.US)) {
            "newtask" -> parseNewTask(payload)
            "updateresult" -> payload.getIds().map {
                ProductHistoryFrontierChange.Snapshot(it, insertIfMissing = false)
            }
            "updatestatus" -> parseUpdateStatus(payload)
            "updatequeueinfo" -> payload.getIds().map {
                ProductHistoryFrontierChange.Snapshot(it, insertIfMissing = false)
            }
            "updatemeta" -> parseUpdateMeta(payload)
            "updatetaskstatus" -> parseUpdateTaskStatus(payload)
            "deletetask" -> payload.getIds().map { ProductHistoryFrontierChange.DeleteRecord(it) }
            else -> emptyList()
        }
    }

    private fun parseNewTask(payload: JSONObject): List<ProductHistoryFrontierChange> {
        // A parseable generate_info gives one full InsertRecord. Otherwise each id gets a Snapshot
        // with insertIfMissing set to true, unlike the other operators.
        parseGenerateInfo(payload)?.let {
            return listOf(ProductHistoryFrontierChange.InsertRecord(it))
        }
        return payload.getIds().map {
            ProductHistoryFrontierChange.Snapshot(it, insertIfMissing = true)
        }
    }

    private fun parseUpdateStatus(payload: JSONObject): List<ProductHistoryFrontierChange> {
        // A missing or non-numeric status, or one that maps to no ProductHistoryStatus, falls back
        // to plain snapshots for the ids.
        val status = payload.getStatus()
            ?: return payload.getIds().map {
                ProductHistoryFrontierChange.Snapshot(it, insertIfMissing = false)
            }
        return payload.getIds().map {
            ProductHistoryFrontierChange.UpdateStatus(it, status)
        }
    }

    private fun parseUpdateMeta(payload: JSONObject): List<ProductHistoryFrontierChange> {
        val businessInfo = payload.getBusinessInfo()
        // When no business info map results, the ids are still reported as snapshots rather than
        // dropped.
        if (businessInfo.isEmpty()) {
            return payload.getIds().map {
                ProductHistoryFrontierChange.Snapshot(it, insertIfMissing = false)
            }
        }
        return payload.getIds().map {
            ProductHistoryFrontierChange.UpdateBusinessInfo(it, businessInfo)
        }
    }

    private fun parseUpdateTaskStatus(payload: JSONObject): List<ProductHistoryFrontierChange> {
        parseGenerateInfo(payload)?.let {
            return listOf(ProductHistoryFrontierChange.UpdateRecord(it))
        }
        return payload.getIds().map {
            ProductHistoryFrontierChange.Snapshot(it, insertIfMissing = false)
        }
    }

    private fun parseGenerateInfo(payload: JSONObject): ProductHistoryRawRecord? {
        val generateInfo = payload.findFirstObject(generateInfoKeys) ?: return null
        // Any failure, or a null Gson result, returns null so callers fall back to id-based
        // snapshots; only JsonSyntaxException is logged.
        return runCatching {
            gson.fromJson(generateInfo.toString(), ProductHistoryGenerateLightInfo::class.java)?.toRawRecord()
        }.onFailure {
            if (it is JsonSyntaxException) {
                BLog.error("ProductHistoryFrontier", "generate_info parse failed", it)
            }
        }.getOrNull()
    }

    private fun JSONObject.getNestedObject(key: String): JSONObject? {
        // A nested object may be a real JSONObject or a string whose trimmed text is wrapped in
        // braces, such as "data": "{\"operator\":\"newtask\"}". Any other value yields null.
        optJSONObject(key)?.let { return it }
        val raw = opt(key)
        if (raw !is String) return null
        val text = raw.trim().takeIf { it.startsWith("{") && it.endsWith("}") } ?: return null
        return parseJsonObject(text)
    }

    private fun JSONObject.getOperator(): String {
        return findFirstString(operatorKeys).orEmpty()
    }

    private fun JSONObject.getIds(): List<String> {
        val rawIds = findFirstNonEmptyList(generateIdsKeys)
        // A non-empty generate_ids list takes priority over a single id, and distinct collapses
        // repeats such as "a,a" into one id.
        val ids = if (rawIds.isNotEmpty()) rawIds else listOfNotNull(getGenerateId())
        return ids.distinct()
    }

    private fun JSONObject.getGenerateId(): String? {
        // Top-level id keys are tried first, then the same keys inside generate_info.
        return findFirstString(generateIdKeys)
            ?: findFirstObject(generateInfoKeys)?.findFirstString(generateIdKeys)
    }

    private fun JSONObject.getStatus(): ProductHistoryStatus? {
        val value = findFirstString(statusKeys)
            ?: findFirstObject(generateInfoKeys)?.findFirstString(statusKeys)
            ?: return null
        return value.toIntOrNull()?.let(ProductHistoryStatus::fromValue)
    }

    private fun JSONObject.getBusinessInfo(): Map<String, String> {
        // Business info is taken from meta first, then the top level, then generate_info.
        val raw = findFirstObject(metaKeys)?.findFirstValue(businessInfoKeys)
            ?: findFirstValue(businessInfoKeys)
            ?: findFirstObject(generateInfoKeys)?.findFirstValue(businessInfoKeys)
        return ProductHistoryGenerateLightMapper.parseStringToMap(raw)
    }

    private fun JSONObject.findFirstObject(keys: List<String>): JSONObject? {
        keys.forEach { key -> getNestedObject(key)?.let { return it } }
        return null
    }

    // The first present value decides; a value that looks like a JSON object is not a plain string.
    private fun JSONObject.findFirstString(keys: List<String>): String? {
        return keys.firstNotNullOfOrNull { key -> findFirstValue(listOf(key)) }
            ?.takeUnless { it.startsWith("{") }
    }

    private fun JSONObject.findFirstValue(keys: List<String>): String? {
        // Blank values are skipped so the next key is tried. Numbers and booleans become strings,
        // while values of other types, including JSONObject.NULL, count as absent.
        return keys.firstNotNullOfOrNull { key -> opt(key)?.valueToString()?.trim()?.takeIf { it.isNotBlank() } }
    }

    private fun JSONObject.findFirstNonEmptyList(keys: List<String>): List<String> {
        // A key counts only if it holds an array or string that leaves at least one non-blank
        // entry. For example, "generate_ids": "a, b" gives ["a", "b"], and an empty array moves on
        // to the next key.
        return keys.firstNotNullOfOrNull { key ->
            when (val raw = opt(key)) {
                is JSONArray -> jsonArrayToStrings(raw)
                is String -> splitIds(raw)
                else -> null
            }?.filter { it.isNotBlank() }?.takeIf { it.isNotEmpty() }
        } ?: emptyList()
    }

    private fun Any.valueToString(): String? {
        return when (this) {
            is String -> this
            is Number -> toString()
            is Boolean -> toString()
            is JSONObject -> toString()
            is JSONArray -> toString()
            else -> null
        }
    }

    private fun jsonArrayToStrings(array: JSONArray): List<String> {
        return buildList {
            for (index in 0 until array.length()) {
                array.opt(index).valueToString()?.let { add(it) }
            }
        }
    }

    private fun splitIds(text: String): List<String> {
        val trimmed = text.trim()
        if (trimmed.isBlank()) return emptyList()
        if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
            // Bracketed text that fails to parse as a JSON array gives an empty list rather than
            // falling through to comma splitting.
            return runCatching { jsonArrayToStrings(JSONArray(trimmed)) }
                .getOrDefault(emptyList())
        }
        // Plain text is split on commas, with entries trimmed and blanks removed.
        return trimmed.split(",").map(String::trim).filter(String::isNotBlank)
    }

    private fun parseJsonObject(text: String): JSONObject? {
        // The JSONObject constructor throws on text that is not a JSON object; this is logged at
        // debug level and turned into null.
        return runCatching { JSONObject(text) }
            .onFailure {
            BLog.debug("ProductHistoryFrontier", "frontier payload is not json object: ${it.message}")
            }
            .getOrNull()
    }

    private fun changeKey(change: ProductHistoryFrontierChange): String {
        // Keys combine the change kind with the id, so different kinds for one id all survive. Two
        // UpdateStatus changes for one id keep only the first, even if the statuses differ.
        // Snapshots also key on insertIfMissing, so an inserting and a non-inserting snapshot for
        // one id are both kept.
        return when (change) {
            is ProductHistoryFrontierChange.InsertRecord -> "insert:${change.record.generateId}"
            is ProductHistoryFrontierChange.UpdateRecord -> "update:${change.record.generateId}"
            is ProductHistoryFrontierChange.DeleteRecord -> "delete:${change.generateId}"
            is ProductHistoryFrontierChange.UpdateStatus -> "status:${change.generateId}"
            is ProductHistoryFrontierChange.UpdateBusinessInfo -> "meta:${change.generateId}"
            is ProductHistoryFrontierChange.Snapshot -> "snapshot:${change.generateId}:${change.insertIfMissing}"
        }
    }

    private companion object {
        /**
         * This bounds recursion in collectObjects, so deeply nested envelopes cannot recurse
         * without limit.
         */
        const val MAX_NESTED_DEPTH = 3

        val operatorKeys = listOf("operator")
        val generateIdKeys = listOf("generate_id", "generateId", "id")
        val generateIdsKeys = listOf("generate_ids", "generateIds")
        val generateInfoKeys = listOf("generate_info", "generateInfo")
        val statusKeys = listOf("status")
        val metaKeys = listOf("meta")
        val businessInfoKeys = listOf("business_info", "businessInfo")
        /**
         * These are the envelope keys whose values are searched for further operation objects.
         */
        val payloadKeys = listOf("payload", "data", "message")
    }
}
