/*
 * Int setting: optInt gives the default when the key is absent or cannot be read as a number.
 */
package com.bytedance.badger.settings

import org.json.JSONObject

internal class IntSetting(
        source: ConfigBase,
        key: String,
        defaultValue: () -> Int
): SettingDelegate<Int>(source, key, defaultValue) {
    override fun optValue(json: JSONObject, key: String, defaultValue: Int): Int {
        return json.optInt(key, defaultValue)
    }
}
