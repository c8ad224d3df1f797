/*
 * Reads an int setting from JSON. A null object returns the default, as does `optInt` when the key
 * is missing or can't be converted. For example, `{"a":3}` with key "b" and default 1 gives 1.
 */
package com.bytedance.android.sdk.bdticketguard.setting

import org.json.JSONObject

class JsonSettingProviderInt(
    settingKey: String,
    defaultValue: Int,
    configProvider: () -> JSONObject?
) : BaseJsonSettingProvider<Int>(settingKey, defaultValue, configProvider) {

    override fun parse(obj: JSONObject?, key: String, defaultValue: Int): Int {
        if (obj != null)
            return obj.optInt(key, defaultValue)
        return defaultValue
    }

}
