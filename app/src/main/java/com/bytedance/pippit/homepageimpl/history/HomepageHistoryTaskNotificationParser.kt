/*
 * Turns a task notification payload, given as UTF-8 bytes or text holding a JSON object, into a
 * list of history task records, each with an id, status, prompt text, cover and image. parseText
 * gathers the root and objects nested under container keys (real objects or serialized strings).
 * It reads records from each one's record arrays and from its own id fields, then keeps only
 * records with a non-blank id and a known status, and only the first record for each id. Each
 * record takes its fields from its own object first, then its generate info, then the enclosing
 * parent. Cover lookup goes to HomepageHistoryTaskNotificationCoverResolver, and the key names
 * live in the companion.
 */
package com.bytedance.pippit.homepageimpl.history

import com.mimenix.log.BLog
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * The class has no fields, so one instance can parse any number of payloads, from any caller, in
 * any order.
 */
internal class HomepageHistoryTaskNotificationParser {
    fun parseBytes(payload: ByteArray): List<HomepageHistoryTaskNotificationRecord> {
        // A failed decode becomes an empty string, so both undecodable and blank payloads return
        // an empty list without attempting a JSON parse.
        val text = runCatching { payload.toString(Charsets.UTF_8) }.getOrDefault("")
        if (text.isBlank()) {
            return emptyList()
        }
        return parseText(text)
    }

    fun parseText(payloadText: String): List<HomepageHistoryTaskNotificationRecord> {
        // A payload whose root is not a JSON object, such as a top-level array, logs through
        // parseJsonObject and yields no records.
        val root = parseJsonObject(payloadText) ?: return emptyList()
        val containers = collectNestedObjects(root)
        // Containers come root first, then depth-first children, and each container lists its
        // array records before its own ids. distinctBy keeps the first survivor, so if the root
        // and its "data" object both carry generateId "a" with known statuses, the root's record
        // is returned.
        val results = containers.flatMap { parseRecordsFromObject(it) }
            .filter { it.generateId.isNotBlank() && it.status != HomepageHistoryTaskNotificationStatus.UNKNOWN }
            .distinctBy { it.generateId }
        return results
    }

    // Collects the root and every object wrapped under a container key, up to three levels deep.
    private fun collectNestedObjects(root: JSONObject, depth: Int = 0): List<JSONObject> {
        if (depth >= 3) return listOf(root)
        // If both "generate_info" and "generateInfo" are present, both are collected, and any
        // duplicate records this produces are dropped later by distinctBy.
        val nested = containerKeys.mapNotNull { key -> findNestedObject(root, key) }
        val children = nested.flatMap { collectNestedObjects(it, depth + 1) }
        return listOf(root) + children
    }

    /**
     * A container that merely has an "id" field also yields a record here; parseText discards it
     * only when no status or operator resolves.
     */
    private fun parseRecordsFromObject(obj: JSONObject): List<HomepageHistoryTaskNotificationRecord> {
        val records = mutableListOf<HomepageHistoryTaskNotificationRecord>()
        val nestedRecordsValues = recordKeys.mapNotNull { key ->
            obj.optJSONArray(key)
        }
        for (array in nestedRecordsValues) {
            records.addAll(parseRecordsFromArray(array, obj))
        }
        records.addAll(parseRecordsFromPair(obj, null))
        return records
    }

    /**
     * Object entries are parsed like containers, with this array's owner as the fallback source.
     * String entries are themselves ids and take every other field from the owner. Numbers and
     * other entry types are ignored. Example: owner {"status":"2","records":["a"," "]} gives one
     * SUCCESS record "a"; the blank entry is skipped.
     */
    private fun parseRecordsFromArray(
        array: JSONArray,
        parent: JSONObject
    ): List<HomepageHistoryTaskNotificationRecord> {
        val result = mutableListOf<HomepageHistoryTaskNotificationRecord>()
        for (i in 0 until array.length()) {
            val item = array.opt(i)
            when (item) {
                is JSONObject -> result.addAll(parseRecordsFromPair(item, parent))
                is String -> {
                    val generateId = item.takeIf { it.isNotBlank() } ?: continue
                    result.add(buildRecord(parent, generateId))
                }
            }
        }
        return result
    }

    private fun parseRecordsFromPair(
        obj: JSONObject,
        parent: JSONObject?
    ): List<HomepageHistoryTaskNotificationRecord> {
        // An id list key wins over the single id keys. Example: "generate_ids":"a, b,a" splits to
        // [a, b, a], becomes [a, b] after distinct, and yields two records sharing the same
        // status, text and images.
        val ids = findStringList(obj, generateIdListKeys)
            .ifEmpty {
                findFirstString(obj, generateIdKeys)?.let { listOf(it) }.orEmpty()
            }
            .map { it.trim() }
            .filter { it.isNotBlank() }
            .distinct()

        if (ids.isEmpty()) return emptyList()
        // Through findNestedObject, the generate info may also arrive as a string holding a
        // serialized object.
        val generateInfo = findFirstObject(obj, generateInfoKeys)
        return ids.map { generateId ->
            val status = resolveStatus(obj, parent, generateInfo)
            HomepageHistoryTaskNotificationRecord(
                generateId = generateId,
                status = status,
                text = findPromptText(obj)
                    ?: generateInfo?.let { findPromptText(it) }
                    ?: parent?.let { findPromptText(it) }
                    ?: "",
                coverUrl = resolveCover(obj, parent, generateInfo),
                imageData = findImageUrl(obj, parent, generateInfo)
            )
        }
    }

    /**
     * The owner is the only source here, and there is no operator fallback, so a bare id under an
     * owner without a recognised status ends up UNKNOWN and is dropped by parseText.
     */
    private fun buildRecord(parent: JSONObject, generateId: String): HomepageHistoryTaskNotificationRecord {
        return HomepageHistoryTaskNotificationRecord(
            generateId = generateId,
            status = parseStatus(findFirstString(parent, statusKeys)),
            text = findPromptText(parent) ?: "",
            coverUrl = resolveCover(parent, null, null),
            imageData = findImageUrl(parent, null, null)
        )
    }

    private fun resolveCover(obj: JSONObject, parent: JSONObject?, generateInfo: JSONObject?): String? {
        return HomepageHistoryTaskNotificationCoverResolver.resolveCover(obj, parent, generateInfo)
    }

    private fun resolveStatus(
        obj: JSONObject,
        parent: JSONObject?,
        generateInfo: JSONObject?
    ): HomepageHistoryTaskNotificationStatus {
        // The first source with any non-blank status string decides. If obj has status "queued",
        // that parses to UNKNOWN, the parent's status is never read, and only the operator check
        // below can still rescue the record.
        val candidates = listOfNotNull(obj, generateInfo, parent)
        val status = parseStatus(
            candidates.firstNotNullOfOrNull { findFirstString(it, statusKeys) }
        )
        if (status != HomepageHistoryTaskNotificationStatus.UNKNOWN) {
            return status
        }
        return resolveOperatorStatus(obj)
    }

    private fun resolveOperatorStatus(obj: JSONObject): HomepageHistoryTaskNotificationStatus {
        // The operator is read only from obj and compared case-insensitively, so "NewTask" becomes
        // PROCESSING.
        val operator = findFirstString(obj, operatorKeys)?.lowercase(Locale.US)
            .orEmpty()
        return if (operator == "newtask") {
            HomepageHistoryTaskNotificationStatus.PROCESSING
        } else {
            HomepageHistoryTaskNotificationStatus.UNKNOWN
        }
    }

    // Tries direct keys and list keys on each source first, then falls back to a deep search.
    private fun findStringValue(
        obj: JSONObject,
        parent: JSONObject?,
        generateInfo: JSONObject?,
        keys: List<String>,
        listKeys: List<String>,
        skipKeys: Set<String> = emptySet()
    ): String? {
        // Every source gets a shallow lookup before any source is searched deeply. A direct image
        // key on the parent therefore beats an image buried inside obj.
        val sources = listOfNotNull(obj, generateInfo, parent)
        for (source in sources) {
            findFirstString(source, keys)?.let { return it }
            findStringInObject(source, listKeys, keys)?.let { return it }
        }
        for (source in sources) {
            // The parent's record arrays hold other tasks, so the deep search does not enter them.
            val skip = if (source === parent) skipKeys + recordKeys else skipKeys
            findDeepStringInObject(source, keys, listKeys, 0, skip)?.let { return it }
        }
        return null
    }

    private fun findImageUrl(obj: JSONObject, parent: JSONObject?, generateInfo: JSONObject?): String? {
        // No extra skip keys are given, so only the parent's record arrays are excluded from the
        // deep pass.
        return findStringValue(obj, parent, generateInfo, imageKeys, imageListKeys)
    }

    private fun findFirstObject(obj: JSONObject, keys: List<String>): JSONObject? {
        keys.forEach { key ->
            findNestedObject(obj, key)?.let { return it }
        }
        return null
    }

    /**
     * Returns the trimmed value of the first key holding a non-blank scalar; numbers and booleans
     * are stringified, so {"status":2} gives "2". Objects, arrays and JSON null are skipped.
     */
    private fun findFirstString(obj: JSONObject, keys: List<String>): String? {
        keys.forEach { key ->
            val value = obj.opt(key) ?: return@forEach
            val text = when (value) {
                is String -> value
                is Number -> value.toString()
                is Boolean -> value.toString()
                else -> null
            }?.trim()
            if (!text.isNullOrBlank()) {
                return text
            }
        }
        return null
    }

    // Like findFirstString over textKeys, but a value holding a serialized JSON object is skipped.
    private fun findPromptText(obj: JSONObject): String? {
        // A serialized object under one key does not stop the search. If "content" holds "{...}",
        // "displayPrompt" and later keys are still tried.
        textKeys.forEach { key ->
            findFirstString(obj, listOf(key))
                ?.takeUnless { it.startsWith("{") && it.endsWith("}") }
                ?.let { return it }
        }
        return null
    }

    /**
     * The first key whose value gives at least one non-blank entry wins. Arrays keep string and
     * number items, and strings go through splitStringList.
     */
    private fun findStringList(obj: JSONObject, keys: List<String>): List<String> {
        keys.forEach { key ->
            val value = obj.opt(key) ?: return@forEach
            val list = when (value) {
                is JSONArray -> toStringList(value)
                is String -> splitStringList(value)
                else -> emptyList()
            }.filter { it.isNotBlank() }
            if (list.isNotEmpty()) {
                return list
            }
        }
        return emptyList()
    }

    /**
     * A plain string under a list key counts as the answer itself. A bracketed string is parsed as
     * an array, and if that parse fails it is logged and the next key is tried.
     */
    private fun findStringInObject(
        obj: JSONObject,
        listKeys: List<String>,
        nestedKeys: List<String>
    ): String? {
        listKeys.forEach { key ->
            val value = obj.opt(key) ?: return@forEach
            when (value) {
                is JSONArray -> {
                    findStringInArray(value, nestedKeys, listKeys)?.let { return it }
                }

                is String -> {
                    val text = value.trim()
                    if (text.startsWith("[") && text.endsWith("]")) {
                        parseJsonArray(text)?.let { array ->
                            findStringInArray(array, nestedKeys, listKeys)?.let { return it }
                        }
                    } else if (text.isNotBlank()) {
                        return text
                    }
                }
            }
        }
        return null
    }

    private fun findStringInArray(
        array: JSONArray,
        nestedKeys: List<String>,
        listKeys: List<String>
    ): String? {
        // Returns the first non-blank scalar in array order and ignores booleans. Nested objects
        // start a fresh deep search at depth zero with no skip keys.
        for (i in 0 until array.length()) {
            val item = array.opt(i)
            when (item) {
                is String -> {
                    val value = item.trim()
                    if (value.isNotBlank()) return value
                }
                is Number -> {
                    val value = item.toString()
                    if (value.isNotBlank()) return value
                }
                is JSONObject -> {
                    findDeepStringInObject(item, nestedKeys, listKeys, 0, emptySet())?.let { return it }
                }
                is JSONArray -> {
                    findStringInArray(item, nestedKeys, listKeys)?.let { return it }
                }
            }
        }
        return null
    }

    // Accepts either a JSON object or a string holding a serialized JSON object.
    private fun findNestedObject(obj: JSONObject, key: String): JSONObject? {
        val direct = obj.optJSONObject(key)
        if (direct != null) return direct
        // Numbers, booleans and JSON null under the key give null, as does a missing key.
        val text = obj.opt(key) as? String ?: return null
        val normalized = text.trim()
        if (!(normalized.startsWith("{") && normalized.endsWith("}"))) {
            return null
        }
        return parseJsonObject(normalized)
    }

    private fun parseJsonArray(text: String): JSONArray? {
        // A failure is logged and returned as null, so callers simply move on to their next
        // candidate.
        return runCatching { JSONArray(text) }
            .onFailure { error ->
                BLog.e(
                    "PippitHomepage",
                    "history notification payload is not json array: ${error.message}"
                )
            }
            .getOrNull()
    }

    private fun findDeepStringInObject(
        obj: JSONObject,
        keys: List<String>,
        listKeys: List<String>,
        depth: Int,
        skipKeys: Set<String>
    ): String? {
        // The search goes at most five levels below its starting object. At each level it tries
        // direct keys, then list keys, and only then walks every other entry. Skip keys apply at
        // every level, not just the first.
        if (depth >= 5) return null

        findFirstString(obj, keys)?.let { return it }
        findStringInObject(obj, listKeys, keys)?.let { return it }

        val keysToVisit = obj.keys()
        while (keysToVisit.hasNext()) {
            val key = keysToVisit.next()
            if (key in skipKeys) continue
            val value = obj.opt(key)
            when (value) {
                is JSONObject -> {
                    findDeepStringInObject(value, keys, listKeys, depth + 1, skipKeys)?.let { return it }
                }

                is JSONArray -> {
                    findDeepStringInArray(value, keys, listKeys, depth + 1, skipKeys)?.let { return it }
                }

                is String -> {
                    val text = value.trim()
                    // Strings holding serialized objects or arrays are parsed and searched one
                    // level deeper. Other strings under unrelated keys are never returned.
                    if (text.startsWith("{") && text.endsWith("}")) {
                        parseJsonObject(text)?.let { nested ->
                            findDeepStringInObject(nested, keys, listKeys, depth + 1, skipKeys)?.let {
                                return it
                            }
                        }
                    } else if (text.startsWith("[") && text.endsWith("]")) {
                        parseJsonArray(text)?.let { nested ->
                            findDeepStringInArray(nested, keys, listKeys, depth + 1, skipKeys)?.let {
                                return it
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    private fun findDeepStringInArray(
        array: JSONArray,
        keys: List<String>,
        listKeys: List<String>,
        depth: Int,
        skipKeys: Set<String>
    ): String? {
        // Unlike findStringInArray, plain string and number entries here are not answers; only
        // nested structures and serialized JSON strings are explored.
        if (depth >= 5) return null
        for (i in 0 until array.length()) {
            when (val item = array.opt(i)) {
                is JSONObject -> {
                    findDeepStringInObject(item, keys, listKeys, depth + 1, skipKeys)?.let { return it }
                }

                is JSONArray -> {
                    findDeepStringInArray(item, keys, listKeys, depth + 1, skipKeys)?.let { return it }
                }

                is String -> {
                    val text = item.trim()
                    if (text.startsWith("{") && text.endsWith("}")) {
                        parseJsonObject(text)?.let { nested ->
                            findDeepStringInObject(nested, keys, listKeys, depth + 1, skipKeys)?.let {
                                return it
                            }
                        }
                    } else if (text.startsWith("[") && text.endsWith("]")) {
                        parseJsonArray(text)?.let { nested ->
                            findDeepStringInArray(nested, keys, listKeys, depth + 1, skipKeys)?.let {
                                return it
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    private fun toStringList(array: JSONArray): List<String> {
        val list = mutableListOf<String>()
        for (i in 0 until array.length()) {
            // Booleans, objects and nested arrays are dropped, and numbers become their decimal
            // text.
            when (val item = array.opt(i)) {
                is String -> list.add(item)
                is Number -> list.add(item.toString())
            }
        }
        return list
    }

    // Accepts either a JSON array string or a comma-separated list.
    private fun splitStringList(text: String): List<String> {
        val trimmed = text.trim()
        if (trimmed.isBlank()) return emptyList()
        return if (trimmed.startsWith("[") && trimmed.endsWith("]")) {
            // A malformed bracketed string yields an empty list without logging, unlike
            // parseJsonArray.
            runCatching { toStringList(JSONArray(trimmed)) }.getOrElse { emptyList() }
        } else {
            // Example: "a, b,,c" gives [a, b, c].
            trimmed.split(",").map { it.trim() }.filter { it.isNotBlank() }
        }
    }

    private fun parseJsonObject(text: String): JSONObject? {
        return runCatching { JSONObject(text) }
            .onFailure { error ->
                BLog.e(
                    "PippitHomepage",
                    "history notification payload is not json object: ${error.message}"
                )
            }
            .getOrNull()
    }

    private fun parseStatus(status: String?): HomepageHistoryTaskNotificationStatus {
        // Branches are tested in order with substring matches, so the first match wins.
        // "insufficient_credit_failed" is FAILED, not INSUFFICIENT_CREDITS, and "success_pending"
        // is SUCCESS. The numeric codes map as follows: "0" and "1" to PROCESSING, "2" to SUCCESS,
        // "3" to FAILED, "4" to CANCELED, "6" to PENDING and "7" to INSUFFICIENT_CREDITS. Every
        // other number is UNKNOWN.
        val normalized = status?.trim().orEmpty().lowercase(Locale.US)
        return when {
            normalized.isBlank() -> HomepageHistoryTaskNotificationStatus.UNKNOWN
            normalized == "2" ||
                normalized.contains("success") ||
                normalized.contains("succeed") ||
                normalized.contains("done") ||
                normalized.contains("complete") ||
                normalized.contains("generated") ->
                HomepageHistoryTaskNotificationStatus.SUCCESS

            normalized == "3" ||
                normalized.contains("failed") ||
                normalized.contains("fail") ||
                normalized.contains("error") ->
                HomepageHistoryTaskNotificationStatus.FAILED

            normalized == "7" ||
                normalized.contains("insufficient") ||
                normalized.contains("credit") ->
                HomepageHistoryTaskNotificationStatus.INSUFFICIENT_CREDITS

            normalized == "6" ||
                normalized.contains("pending") ||
                normalized.contains("confirm") ||
                normalized.contains("waiting") ->
                HomepageHistoryTaskNotificationStatus.PENDING

            normalized == "4" || normalized.contains("cancel") ->
                HomepageHistoryTaskNotificationStatus.CANCELED

            normalized == "0" ||
                normalized == "1" ||
                normalized.contains("processing") ||
                normalized.contains("generating") ||
                normalized.contains("running") ||
                normalized.contains("init") ->
                HomepageHistoryTaskNotificationStatus.PROCESSING

            else -> HomepageHistoryTaskNotificationStatus.UNKNOWN
        }
    }

    private companion object {
        /**
         * The order sets the order of collected children. "content" and "message" are also text
         * keys, so a serialized object under them acts as a container, while findPromptText
         * refuses it as text.
         */
        private val containerKeys = listOf(
            "data",
            "payload",
            "message",
            "body",
            "content",
            "generate_info",
            "generateInfo"
        )
        /**
         * Arrays under these keys are read as task lists in parseRecordsFromObject and are
         * excluded when the parent is searched deeply for images.
         */
        private val recordKeys = listOf(
            "records",
            "tasks",
            "items",
            "generateInfos",
            "generate_infos",
            "generates"
        )
        /**
         * The generic "id" comes last, so a dedicated generate id key on the same object takes
         * precedence.
         */
        private val generateIdKeys = listOf("generateId", "generate_id", "id")
        private val generateIdListKeys = listOf("generateIds", "generate_ids")
        private val generateInfoKeys = listOf("generate_info", "generateInfo")
        private val statusKeys = listOf("status", "taskStatus", "task_status", "state")
        /**
         * The order is the prompt precedence, so "text" beats "title", which beats "content".
         */
        private val textKeys = listOf("text", "title", "content", "displayPrompt", "display_prompt", "message")
        private val imageKeys = listOf("imageData", "image_data", "image")
        private val imageListKeys = listOf("imageDatas", "image_datas", "images")
        private val operatorKeys = listOf("operator", "op")
    }
}
