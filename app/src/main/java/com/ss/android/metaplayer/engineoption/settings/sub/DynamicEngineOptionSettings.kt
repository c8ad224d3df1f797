/*
 * Keeps two sets of engine options keyed by integer ids, one with int values and one with string
 * values, parsed from a JSON string. updateSettings stores each sub-object as it is and also
 * copies it into a map whose keys are the sub-object's keys converted to Int. Each map is built in
 * a fresh temporary, and the field is replaced only by a finished map.
 */
package com.ss.android.metaplayer.engineoption.settings.sub

import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import org.json.JSONObject

class DynamicEngineOptionSettings {

    var dynamicIntOptionObject: JSONObject? = null // 动态数值配置json
    var dynamicStringOptionObject: JSONObject? = null // 动态字符串配置json
    var dynamicIntOptionMap: HashMap<Int, Int> = hashMapOf() // 动态数值配置map
    var dynamicStringOptionMap: HashMap<Int, String> = hashMapOf() // 动态字符串配置map

    override fun toString(): String {
        return "DynamicEngineOptionSettings:" +
                "dynamicIntOptionObject=$dynamicIntOptionObject, " +
                "dynamicStringOptionObject=$dynamicStringOptionObject"
    }

    fun updateSettings(jsonStr: String?) {
        if (jsonStr != null) {
            try {
                val jsonObj = JSONObject(jsonStr);
                // 获取动态配置json
                val gameTypeInt = jsonObj.optJSONObject("meta_dynamic_int_engine_option")
                // 解析类型为内部int的 动态配置
                if (gameTypeInt != null) {
                    val tempHashMapInt = hashMapOf<Int, Int>()
                    val intKeys = gameTypeInt.keys()
                    while (intKeys.hasNext()) {
                        val keyStr = intKeys.next()
                        // optInt yields 0 for a value that cannot be read as a number.
                        val value = gameTypeInt.optInt(keyStr);
                        try {
                            // A key that is not a decimal integer, such as "abc", is logged and
                            // skipped while the rest are kept; "07" and "7" both become 7, and
                            // whichever is visited later wins.
                            tempHashMapInt[keyStr.toInt()] = value
                        } catch (ex: NumberFormatException) {
                            MetaVideoPlayerLog.error("DynamicEngineOptionSettings", ex.toString())
                        }
                    }
                    dynamicIntOptionMap = tempHashMapInt
                }
                // Assigned even when null, so a missing sub-object clears this field while
                // dynamicIntOptionMap keeps its previous entries.
                dynamicIntOptionObject = gameTypeInt
                val gameTypeString = jsonObj.optJSONObject("meta_dynamic_string_engine_option")
                // 解析类型为内部string的 动态配置
                if (gameTypeString != null) {
                    val tempHashMapString = hashMapOf<Int, String>()
                    val stringKeys = gameTypeString.keys()
                    while (stringKeys.hasNext()) {
                        val keyStr = stringKeys.next()
                        val value = gameTypeString.optString(keyStr);
                        try {
                            tempHashMapString[keyStr.toInt()] = value
                        } catch (ex: NumberFormatException) {
                            MetaVideoPlayerLog.error("DynamicEngineOptionSettings", ex.toString())
                        }
                    }
                    dynamicStringOptionMap = tempHashMapString
                }
                // Same as the int case: a missing string sub-object nulls this field but leaves
                // dynamicStringOptionMap unchanged.
                dynamicStringOptionObject = gameTypeString
            } catch (ex: Exception) {
                MetaVideoPlayerLog.error("DynamicEngineOptionSettings", ex.toString())
            }
        }
    }


    companion object
}
