/*
 * Boolean setting: optBoolean gives the remote value when the key holds a boolean, else the passed
 * default.
 */
package com.bytedance.badger.settings

import org.json.JSONObject

internal class BooleanSetting(
        source: ConfigBase,
        key: String,
        defaultValue: () -> Boolean
): SettingDelegate<Boolean>(source, key, defaultValue) {
    override fun optValue(json: JSONObject, key: String, defaultValue: Boolean): Boolean {
        return json.optBoolean(key, defaultValue)
    }
}
