/*
 * Collects event parameters in two maps, the top-level params and the nested log_pb group, and
 * turns them into a JSONObject for upload. Every value passes through internalPut, which keeps
 * null, strings, numbers and booleans and stores anything else as its toString. The merge family
 * adds only keys whose current value is absent or null, so the first source merged for a key keeps
 * it, while put always overwrites. Readers either cast unchecked with get or convert through the
 * JSON helper with an opt method and a fallback.
 */
package com.bytedance.metaapi.track

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class TrackParams {

    val params = HashMap<String, Any?>()

    val logPb = HashMap<String, Any?>()

    companion object {
        // Key under which logPb is nested in the output, and the key recognised when JSON is
        // merged.
        private const val KEY_LOG_PB = "log_pb"
    }

    override fun toString(): String {
        return "{params=$params, log_pb=$logPb}"
    }

    fun toJSON(): String {
        return makeJSONObject().toString()
    }

    /**
     * Params are copied first and logPb is then written under log_pb, so a params entry with that
     * key is replaced whenever logPb is non-empty.
     */
    fun makeJSONObject(): JSONObject {
        val jsonObject = JSONObject()
        try {
            if (params.isNotEmpty()) {
                for (entry in params.entries) {
                    // A null value removes the key, so null entries do not appear in the output. A
                    // JSONException, for example from a NaN or infinite number, stops the copy,
                    // and the partly filled object is returned.
                    jsonObject.put(entry.key, entry.value)
                }
            }
            if (logPb.isNotEmpty()) {
                jsonObject.put(KEY_LOG_PB, makePbJSONObject())
            }
        } catch (e: JSONException) {
        }
        return jsonObject
    }

    /**
     * Returns logPb alone as a JSONObject, with the same null and exception handling as
     * makeJSONObject.
     */
    fun makePbJSONObject(): JSONObject {
        val jsonObject = JSONObject()
        try {
            if (logPb.isNotEmpty()) {
                for (entry in logPb.entries) {
                    jsonObject.put(entry.key, entry.value)
                }
            }
        } catch (e: JSONException) {
        }
        return jsonObject
    }

    /**
     * Hands this object to the model so the model can fill it in; returns this for chaining.
     */
    fun update(model: ITrackModel): TrackParams {
        model.fillTrackParams(this)
        return this
    }

    /**
     * 只合并 params 中不存在的参数
     */
    fun merge(vararg pairs: Pair<String, Any?>): TrackParams {
        for (pair in pairs) {
            // A key holding null counts as missing, so merge("a" to 1) fills a after put("a",
            // null).
            putIfNull(pair.first, pair.second)
        }
        return this
    }

    /**
     * 只合并 params 中不存在的参数, log_pb 合并到 logPb
     */
    fun merge(trackParamsJSON: JSONObject?): TrackParams {
        try {
            if (trackParamsJSON != null && trackParamsJSON.length() > 0) {
                val keys = trackParamsJSON.keys()
                var key: String
                while (keys.hasNext()) {
                    key = keys.next()
                    // A log_pb entry is merged into logPb, not into params. If that entry is not a
                    // JSON object, optJSONObject yields null and nothing is merged.
                    if (key == KEY_LOG_PB) {
                        mergePb(trackParamsJSON.optJSONObject(KEY_LOG_PB))
                    } else {
                        // A JSON null arrives as JSONObject.NULL, which internalPut stores as the
                        // string "null".
                        putIfNull(key, trackParamsJSON.get(key))
                    }
                }
            }
        } catch (e: JSONException) {
        }
        return this
    }

    /**
     * 只合并 params 中不存在的参数
     *
     * @param trackParamsStr json
     * @return this
     */
    fun merge(trackParamsStr: String?): TrackParams {
        if (trackParamsStr != null && trackParamsStr.isNotEmpty()) {
            try {
                // Text that does not parse is ignored, and this is returned unchanged.
                merge(JSONObject(trackParamsStr))
            } catch (ignored: Exception) {
            }
        }
        return this
    }

    /**
     * 只合并 params 中不存在的参数
     */
    fun merge(params: Map<String, Any?>): TrackParams {
        // Here params is the argument and shadows the field; putIfNull still writes to the field.
        for (entry in params.entries) {
            putIfNull(entry.key, entry.value)
        }
        return this
    }

    /**
     * 合并 params 与 log_pb 中不存在的参数
     */
    fun merge(trackParams: TrackParams?): TrackParams {
        if (trackParams != null) {
            merge(trackParams.params)
            mergePb(trackParams.logPb)
        }
        return this
    }

    /**
     * 合并 log_pb
     */
    fun mergePb(sourcePb: JSONObject?): TrackParams {
        try {
            if (sourcePb != null && sourcePb.length() > 0) {
                val keys = sourcePb.keys()
                var key: String
                while (keys.hasNext()) {
                    key = keys.next()
                    putPbIfNull(key, sourcePb[key])
                }
            }
        } catch (e: JSONException) {
        }
        return this
    }

    /**
     * 合并 log_pb
     */
    fun mergePb(sourcePbJson: String?): TrackParams {
        if (sourcePbJson != null && sourcePbJson.isNotEmpty()) {
            try {
                mergePb(JSONObject(sourcePbJson))
            } catch (ignored: Exception) {
            }
        }
        return this
    }

    /**
     * 合并 log_pb
     */
    fun mergePb(pbMap: Map<String, Any?>): TrackParams {
        for (entry in pbMap.entries) {
            putPbIfNull(entry.key, entry.value)
        }
        return this
    }

    /**
     * 上报参数
     */
    fun put(vararg pairs: Pair<String, Any?>): TrackParams {
        for (pair in pairs) {
            put(pair.first, pair.second)
        }
        return this
    }

    /**
     * 上报参数
     */
    fun put(key: String, value: Any?): TrackParams {
        // Overwrites any existing value, unlike putIfNull.
        internalPut(params, key, value)
        return this
    }

    /**
     * 获取参数
     */
    @JvmOverloads
    fun <T> get(key: String, fallback: T? = null): T? {
        // The cast is unchecked, so a wrong T shows up as a ClassCastException where the caller
        // uses the value. An absent or null entry returns fallback.
        @Suppress("UNCHECKED_CAST")
        return params[key] as T? ?: fallback
    }

    /**
     * 获取参数
     */
    @JvmOverloads
    fun <T> getFromPb(key: String, fallback: T? = null): T? {
        @Suppress("UNCHECKED_CAST")
        return logPb[key] as T? ?: fallback
    }

    /**
     * 上报 log_pb 参数，如果参数已经有值则忽略
     */
    fun putPbIfNull(key: String, value: Any?): TrackParams {
        // Absent and null are treated alike, so an explicit null can be replaced later.
        if (logPb[key] == null) {
            internalPut(logPb, key, value)
        }
        return this
    }

    /**
     * 上报，如果参数已经有值则忽略
     */
    fun putIfNull(key: String, value: Any?): TrackParams {
        if (params[key] == null) {
            put(key, value)
        }
        return this
    }

    /**
     * 合并 trackParams 中的参数到当前对象里，根据 keyMap 来赋值
     */
    fun mergeWithKeyMap(trackParams: TrackParams?, keyMap: Map<String, String>): TrackParams {
        if (trackParams != null) {
            // The same keyMap is applied to params and logPb separately, so one mapping can act on
            // either map.
            internalMergeWithKeyMap(params, trackParams.params, keyMap)
            internalMergeWithKeyMap(logPb, trackParams.logPb, keyMap)
        }
        return this
    }

    @JvmOverloads
    fun optString(key: String, fallback: String? = null): String? {
        // Conversion is left to JSON.asString; when it gives null, fallback is returned.
        return JSON.asString(params[key]) ?: fallback
    }

    @JvmOverloads
    fun optStringFromPb(key: String, fallback: String? = null): String? {
        return JSON.asString(logPb[key]) ?: fallback
    }

    @JvmOverloads
    fun optBoolean(key: String, fallback: Boolean = false): Boolean {
        return JSON.asBoolean(params[key]) ?: fallback
    }

    @JvmOverloads
    fun optBooleanFromPb(key: String, fallback: Boolean = false): Boolean {
        return JSON.asBoolean(logPb[key]) ?: fallback
    }

    @JvmOverloads
    fun optInt(key: String, fallback: Int = 0): Int {
        return JSON.asInt(params[key]) ?: fallback
    }

    @JvmOverloads
    fun optIntFromPb(key: String, fallback: Int = 0): Int {
        return JSON.asInt(logPb[key]) ?: fallback
    }

    @JvmOverloads
    fun optLong(key: String, fallback: Long = 0L): Long {
        return JSON.asLong(params[key]) ?: fallback
    }

    @JvmOverloads
    fun optLongFromPb(key: String, fallback: Long = 0L): Long {
        return JSON.asLong(logPb[key]) ?: fallback
    }

    /**
     * 返回参数优先级：params[key] -> fallback（默认 Double.NaN）
     *
     * @return params[key] 无法取到时返回 fallback
     */
    @JvmOverloads
    fun optDouble(key: String, fallback: Double = Double.NaN): Double {
        // With the NaN default, a caller can use isNaN to tell that no usable value was found.
        return JSON.asDouble(params[key]) ?: fallback
    }

    /**
     * 返回参数优先级：logPb[key] -> fallback（默认 Double.NaN）
     */
    @JvmOverloads
    fun optDoubleFromPb(key: String, fallback: Double = Double.NaN): Double {
        return JSON.asDouble(logPb[key]) ?: fallback
    }

    private fun internalPut(destMap: MutableMap<String, Any?>, key: String, value: Any?) {
        // Example: put("n", 3) keeps the Int 3, while put("o", JSONObject()) stores the string
        // "{}".
        if (value == null || value is String || value is Number || value is Boolean) {
            destMap[key] = value
        } else if (value is JSONObject) {
            destMap[key] = value.toString()
        } else if (value is JSONArray) {
            destMap[key] = value.toString()
        } else {
            // Any other type, such as a Map or a data object, is stored as its toString, so nested
            // structure reaches the JSON only as text.
            destMap[key] = value.toString()
        }
    }

    private fun internalMergeWithKeyMap(
        destMap: MutableMap<String, Any?>,
        srcMap: Map<String, Any?>,
        keyMap: Map<String, String>
    ) {
        // Example: keyMap {group_id → item_id}, with source group_id = 5 and no item_id here, sets
        // item_id = 5.
        if (keyMap.isNotEmpty() && srcMap.isNotEmpty()) {
            var srcKey: String
            var destKey: String = ""
            for (entry in keyMap.entries) {
                srcKey = entry.key
                // The also block records the target key before the lookup. A source key that is
                // present with a null value is still copied, and the value is copied as is,
                // without passing through internalPut.
                if (srcMap.containsKey(srcKey) && destMap[entry.value.also { destKey = it }] == null) {
                    destMap[destKey] = srcMap[srcKey]
                }
            }
        }
    }
}
