/*
 * Turns an external share_inflow payload, plus loosely typed pass-through data, into an
 * InspirationDetailItem. The code first picks either the nested data map or the outer map. It then
 * digs task parameters out of task_input and reads prompt, ratio, duration, model and resolution,
 * falling back between the two sources. Values may arrive as Kotlin maps or lists, org.json
 * objects or arrays, or JSON strings. Private converters turn each of these into string-keyed maps
 * or lists and return empty results rather than throwing.
 */
package com.bytedance.ralmedor.inspiration.service

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ImageSetting
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.TemplateInfo
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.VideoSetting
import org.json.JSONArray
import org.json.JSONObject

object InspirationShareInflowItemFactory {

    /**
     * 根据外链解析结果与透传数据构造详情项；非 share_inflow 来源或缺少 prompt 时返回 null。
     */
    fun createDetailItem(
        payload: InspirationNativeExternalPayload,
        data: Map<String, Any?>
    ): InspirationDetailItem? {
        // Only the share_inflow scene is handled. Any other source_scene, including a missing one,
        // returns null.
        if (payload.source.creationTracking["source_scene"] != "share_inflow") {
            return null
        }

        val unwrappedData = unwrapData(data)
        val taskParams = extractTaskParams(unwrappedData)

        // The prompt is required. The chosen data map is tried before the task params, and blank
        // values count as absent.
        val prompt = unwrappedData.getFirstNonEmptyString("prompt")
            ?: taskParams.getFirstNonEmptyString("prompt")
            ?: return null

        // Ratio and duration prefer the task params over the data map, the reverse of the prompt
        // lookup.
        val ratio = taskParams.getFirstNonEmptyString("ratio")
            ?: unwrappedData.getFirstNonEmptyString("ratio")
        // For example, " 9:16 " becomes "3", and that value feeds both the video and the image
        // setting.
        val normalizedRatio = normalizeRatio(ratio)

        // duration_sec is tried before duration. Only when neither gives an int does the first
        // positive duration_ms in item_list supply the value.
        val durationSec = taskParams.getFirstInt("duration_sec", "duration")
            ?: extractDurationSeconds(unwrappedData)
        val modelName = taskParams.getFirstNonEmptyString("model")
        val resolution = taskParams.getFirstNonEmptyString("resolution")

        val title = unwrappedData.getFirstNonEmptyString("inspiration_title", "inspirationTitle")
        val generateId = unwrappedData.getFirstNonEmptyString("item_id", "itemId")

        val item = InspirationItem(
            inspirationID = payload.inspirationId,
            fromSource = payload.type,
            title = title,
            templateInfo = TemplateInfo(
                generateID = generateId,
                prompt = prompt,
                videoSetting = VideoSetting(
                    ratio = normalizedRatio,
                    duration = durationSec,
                    model = modelName,
                    resolution = resolution
                ),
                imageSetting = ImageSetting(
                    ratio = normalizedRatio
                )
            ),
            prompt = prompt
        )

        return InspirationDetailItem(
            inspirationId = payload.inspirationId,
            inspirationType = payload.type,
            title = title,
            promptTitle = prompt,
            originItem = item
        )
    }

    private fun unwrapData(source: Map<String, Any?>): Map<String, Any?> {
        val data = source.getNestedMap("data")
        // The nested data map is used only if one of these marker keys has a non-blank value. A
        // data entry that is missing or is not a map becomes empty, so the outer map is used.
        return if (data.getFirstNonEmptyString("task_type", "taskType", "prompt", "task_input", "share_id") != null) {
            data
        } else {
            source
        }
    }

    private fun extractTaskParams(source: Map<String, Any?>): Map<String, Any?> {
        // task_input may be a map, a JSONObject or a JSON string. The snake_case key wins when
        // both spellings are present.
        val taskInput = (source["task_input"] ?: source["taskInput"]).toMap()
        if (taskInput.isEmpty()) {
            return emptyMap()
        }

        val content = taskInput.toList("content")
        // Returns the first non-empty content[i].data.param. For example, [{data:{}},
        // {data:{param:{ratio:"1:1"}}}] gives {ratio:"1:1"}. If no such map exists, task_input
        // itself is used as the params.
        content.forEach { item ->
            val contentMap = item.toMap()
            val dataMap = contentMap.getNestedMap("data")
            val paramMap = dataMap.getNestedMap("param")
            if (paramMap.isNotEmpty()) {
                return paramMap
            }
        }
        return taskInput
    }

    private fun extractDurationSeconds(source: Map<String, Any?>): Int? {
        val itemList = (source["item_list"] ?: source["itemList"]).toList()
        itemList.forEach { item ->
            val itemMap = item.toMap()
            val durationMs = itemMap.getFirstInt("duration_ms", "durationMs")
            if (durationMs != null && durationMs > 0) {
                // Integer division truncates, and the result is at least 1: 2500 ms gives 2, and
                // 400 ms gives 1.
                return (durationMs / 1000).coerceAtLeast(1)
            }
        }
        return null
    }

    /** 把比例文本转换为创作入口使用的数值 key，无法识别时原样返回。 */
    private fun normalizeRatio(value: String?): String? {
        val raw = value?.trim()?.lowercase() ?: return null
        if (raw.isEmpty()) return null
        // Any other value that parses as an integer is normalized, so "05" becomes "5". Everything
        // else comes back trimmed and lowercased.
        return when (raw) {
            "16:9" -> "2"
            "9:16" -> "3"
            "4:3" -> "4"
            "3:4" -> "5"
            "1:1" -> "6"
            "2:1" -> "7"
            else -> raw.toIntOrNull()?.toString() ?: raw
        }
    }

    private fun Map<String, Any?>.getFirstNonEmptyString(vararg keys: String): String? {
        keys.forEach { key ->
            val value = this[key]?.toString()?.trim()
            // Non-string values pass through toString, so the number 16 yields "16".
            if (!value.isNullOrEmpty()) {
                return value
            }
        }
        return null
    }

    /**
     * Numbers are truncated by toInt. Strings must parse exactly, so "12.5" or " 12" is skipped
     * and the next key is tried.
     */
    private fun Map<String, Any?>.getFirstInt(vararg keys: String): Int? {
        keys.forEach { key ->
            when (val value = this[key]) {
                is Number -> return value.toInt()
                is String -> value.toIntOrNull()?.let { return it }
                else -> Unit
            }
        }
        return null
    }

    private fun Map<String, Any?>.getNestedMap(key: String): Map<String, Any?> {
        return this[key].toMap()
    }

    private fun Map<String, Any?>.toList(key: String): List<Any?> {
        return this[key].toList()
    }

    /**
     * JSONArray elements are read with opt, so JSONObject.NULL entries are kept as they are. Any
     * other type gives an empty list.
     */
    private fun Any?.toList(): List<Any?> {
        return when (this) {
            is List<*> -> this
            is JSONArray -> (0 until length()).map { opt(it) }
            else -> emptyList()
        }
    }

    private fun Any?.toMap(): Map<String, Any?> {
        return when {
            this == null || this == JSONObject.NULL -> emptyMap()
            this is Map<*, *> -> copyStringKeyedMap(this)
            this is JSONObject -> jsonToMap(this)
            this is String -> {
                val trimmed = trim()
                // Only text that starts with "{" is parsed. Malformed JSON yields an empty map
                // instead of an exception.
                if (!trimmed.startsWith("{")) {
                    emptyMap()
                } else {
                    runCatching { jsonToMap(JSONObject(trimmed)) }.getOrDefault(emptyMap())
                }
            }
            else -> emptyMap()
        }
    }

    /** 只保留 key 为 String 的条目。 */
    private fun copyStringKeyedMap(source: Map<*, *>): Map<String, Any?> {
        val result = LinkedHashMap<String, Any?>()
        source.forEach { (key, value) ->
            if (key is String) {
                // Entries whose key is not a String are dropped. LinkedHashMap keeps the source
                // order.
                result[key] = value
            }
        }
        return result
    }

    private fun jsonToMap(json: JSONObject): Map<String, Any?> {
        val result = LinkedHashMap<String, Any?>()
        // Values stay as raw JSON types, except that JSONObject.NULL is stored as null, and nested
        // objects are converted later when read through toMap.
        json.keys().forEach { key ->
            result[key] = json.opt(key).takeIf { it != JSONObject.NULL }
        }
        return result
    }
}


/**
 * Unlike the object's toMap, a JSON string or JSONObject.NULL is not handled specially; both fall
 * into the empty-map branch.
 */
private fun toMap(data: Any?): Map<String, Any?> {
    return when (data) {
        is Map<*, *> -> copyStringKeyedMap(data)

        is JSONObject -> jsonToMap(data)

        else -> emptyMap()
    }
}

fun copyStringKeyedMap(source: Map<*, *>): Map<String, Any?> =
    source.mapNotNull { (key, value) ->
        (key as? String)?.let { it to value }
    }.toMap()

fun jsonToMap(source: JSONObject): Map<String, Any?> = buildMap {
    source.keys().asSequence().forEach { key ->
        put(key, source.opt(key).takeIf { it != JSONObject.NULL })
    }
}

fun getNestedMap(map: Map<String, Any?>, key: String): Map<String, Any?> =
    toMap(map[key])

/**
 * Unlike the object's version, a null map returns null, and the literal text "null" is skipped as
 * if empty.
 */
fun getFirstNonEmptyString(map: Map<String, Any?>?, vararg keys: String): String? =
    keys.firstNotNullOfOrNull { key ->
        map?.get(key)?.toString()?.trim()?.takeIf { it.isNotEmpty() && it != "null" }
    }

/**
 * Strings are trimmed before parsing here, so " 12" gives 12, which the object's private
 * getFirstInt would skip.
 */
fun getFirstInt(map: Map<String, Any?>?, vararg keys: String): Int? =
    keys.firstNotNullOfOrNull { key ->
        when (val value = map?.get(key)) {
            is Number -> value.toInt()
            is String -> value.trim().toIntOrNull()
            else -> null
        }
    }
