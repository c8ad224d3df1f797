/*
 * Turns a JSON settings string into five maps of global engine options, keyed by the option's
 * integer id: int, string, algorithm (also strings), long and float. updateSettings reads one
 * nested object per map under a fixed key, and hands it to a per-type helper that turns each entry
 * into an (Int key, typed value) pair. A map is swapped for a new one only when its nested object
 * is present, so a section left out of the JSON keeps the map from the last update. The setters
 * are private, so only updateSettings replaces these maps.
 */
package com.ss.android.metaplayer.engineoption.settings.sub

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONObject

/**
 * 全局动态 engine option，key 为 option 的 int 值
 * */
class DynamicGlobalOptionSettings {

    companion object {
        private const val TAG = "DynamicGlobalOptionSettings"
    }

    /**
     * Starts empty and is replaced whole by updateSettings, never edited in place, so a map
     * already handed out keeps its old contents.
     */
    var globalIntOptionMap: Map<Int, Int> = hashMapOf()
        private set

    var globalStringOptionMap: Map<Int, String> = hashMapOf()
        private set

    var globalAlgorithmOptionMap: Map<Int, String> = hashMapOf()
        private set

    var globalLongOptionMap: Map<Int, Long> = hashMapOf()
        private set

    var globalFloatOptionMap: Map<Int, Float> = hashMapOf()
        private set

    override fun toString(): String {
        return "DynamicEngineOptionSettings:" +
                "globalIntOptionObject=$globalIntOptionMap, " +
                "globalStringOptionObject=$globalStringOptionMap, " +
                "globalAlgorithmOptionObject=$globalAlgorithmOptionMap, " +
                "globalLongOptionObject=$globalLongOptionMap, " +
                "globalFloatOptionObject=$globalFloatOptionMap"
    }

    /**
     * Returns null when the section is absent, which tells updateSettings to keep the current map.
     * optDouble gives NaN for a missing or non-numeric value, so {"12": 1.5, "13": "x"} yields 12
     * -> 1.5f and 13 -> NaN.
     */
    private fun getFloatOption(optionObject: JSONObject?): HashMap<Int, Float>? {
        if (optionObject == null) {
            return null
        }
        val map = hashMapOf<Int, Float>()
        val iterator = optionObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = optionObject.optDouble(key)
            try {
                // Throws NumberFormatException for keys that are not decimal Int text, including
                // ones past Int range such as "3000000000". Such an entry is logged and skipped,
                // and the other entries are still kept.
                val keyInt = key.toInt()
                map[keyInt] = value.toFloat()
            } catch (e: NumberFormatException) {
                MetaVideoPlayerLog.error("DynamicGlobalOptionSettings", "$e")
            }
        }
        return map
    }

    /**
     * optInt falls back to 0 for a value that is not numeric, and truncates a fractional one, so
     * {"7": 2.9, "8": "x"} gives 7 -> 2 and 8 -> 0.
     */
    private fun getIntOption(optionObject: JSONObject?): HashMap<Int, Int>? {
        if (optionObject == null) {
            return null
        }
        val map = hashMapOf<Int, Int>()
        val iterator = optionObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = optionObject.optInt(key)
            try {
                val keyInt = key.toInt()
                map[keyInt] = value
            } catch (e: NumberFormatException) {
                MetaVideoPlayerLog.error("DynamicGlobalOptionSettings", "$e")
            }
        }
        return map
    }

    /**
     * Follows the same pattern as getIntOption, with optLong: a non-numeric value becomes 0L, and
     * a key that is not an Int is logged and dropped.
     */
    private fun getLongOption(optionObject: JSONObject?): HashMap<Int, Long>? {
        if (optionObject == null) {
            return null
        }
        val map = hashMapOf<Int, Long>()
        val iterator = optionObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = optionObject.optLong(key)
            try {
                val keyInt = key.toInt()
                map[keyInt] = value
            } catch (e: NumberFormatException) {
                MetaVideoPlayerLog.error("DynamicGlobalOptionSettings", "$e")
            }
        }
        return map
    }

    /**
     * Values that are not strings are stored as their string form, so {"5": 10} gives 5 -> "10".
     */
    private fun getStringOption(optionObject: JSONObject?): HashMap<Int, String>? {
        if (optionObject == null) {
            return null
        }
        val map = hashMapOf<Int, String>()
        val iterator = optionObject.keys()
        while (iterator.hasNext()) {
            val key = iterator.next()
            val value = optionObject.optString(key)
            try {
                val keyInt = key.toInt()
                map[keyInt] = value
            } catch (e: NumberFormatException) {
                MetaVideoPlayerLog.error("DynamicGlobalOptionSettings", "$e")
            }
        }
        return map
    }

    /**
     * A null input does nothing. Each of the five sections is applied on its own, so a JSON string
     * with only the int section updates just globalIntOptionMap.
     */
    fun updateSettings(json: String?) {
        if (json == null) {
            return
        }
        try {
            JSONObject(json).let {
                getIntOption(it.optJSONObject("meta_global_int_engine_option"))?.let { settingsMap ->
                    globalIntOptionMap = settingsMap
                }
                getStringOption(it.optJSONObject("meta_global_string_engine_option"))?.let { settingsMap ->
                    globalStringOptionMap = settingsMap
                }
                // Uses the same string converter as the section above, but fills its own map from
                // a separate key.
                getStringOption(it.optJSONObject("meta_global_algorithm_engine_option"))?.let { settingsMap ->
                    globalAlgorithmOptionMap = settingsMap
                }

                getLongOption(it.optJSONObject("meta_global_long_engine_option"))?.let { settingsMap ->
                    globalLongOptionMap = settingsMap
                }

                getFloatOption(it.optJSONObject("meta_global_float_engine_option"))?.let { settingsMap ->
                    globalFloatOptionMap = settingsMap
                }
            }
        } catch (e: Exception) {
            // A malformed JSON string fails in the JSONObject constructor, before any assignment,
            // so all five maps stay as they were.
            MetaVideoPlayerLog.error(TAG, "$e")
        }
    }
}
