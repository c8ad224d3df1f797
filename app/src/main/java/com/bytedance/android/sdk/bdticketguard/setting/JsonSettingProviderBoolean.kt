/*
 * Reads a boolean setting from JSON. A null object returns the default, and `optBoolean` also
 * falls back to it when the key is missing or can't be read as a boolean.
 */
package com.bytedance.android.sdk.bdticketguard.setting

import org.json.JSONObject

class JsonSettingProviderBoolean(
    settingKey: String,
    defaultValue: Boolean,
    configProvider: () -> JSONObject?
) : BaseJsonSettingProvider<Boolean>(settingKey, defaultValue, configProvider) {

    override fun parse(obj: JSONObject?, key: String, defaultValue: Boolean): Boolean {
        if (obj != null)
            return obj.optBoolean(key, defaultValue)
        return defaultValue
    }
}
