/*
 * String setting: optString returns the default for an absent key, else the value as text, so 5
 * becomes "5".
 */
package com.bytedance.badger.settings

import org.json.JSONObject

internal class StringSetting(
        source: ConfigBase,
        key: String,
        defaultValue: () -> String
): SettingDelegate<String>(source, key, defaultValue) {
    override fun optValue(json: JSONObject, key: String, defaultValue: String): String {
        return json.optString(key, defaultValue)
    }
}
