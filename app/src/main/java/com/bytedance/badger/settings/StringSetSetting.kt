/*
 * Reads a string collection from the remote JSON array under key as a set, so ["a","b","a"] gives
 * {a, b}.
 */
package com.bytedance.badger.settings

import org.json.JSONObject

internal class StringSetSetting(
        source: ConfigBase,
        key: String,
        defaultValue: () -> Collection<String>
): SettingDelegate<Collection<String>>(source, key, defaultValue) {
    override fun optValue(json: JSONObject, key: String, defaultValue: Collection<String>): Collection<String> {
        val optJSONArray = json.optJSONArray(key)

        // An empty array gives an empty set; a missing or non-array value gives a set copy of the
        // default.
        if (optJSONArray != null) {
            val target = mutableSetOf<String>()
            val count = optJSONArray.length()
            repeat (count) {
                target.add(optJSONArray.optString(it))
            }
            return target
        } else {
            return defaultValue.toMutableSet()
        }
    }
}
