/*
 * Reads a long setting from JSON. A null object returns the default, and `optLong` returns it when
 * the key is missing or can't be converted to a number.
 */
package com.bytedance.android.sdk.bdticketguard.setting

import org.json.JSONObject

class JsonSettingProviderLong(
    settingKey: String,
    defaultValue: Long,
    configProvider: () -> JSONObject?
) : BaseJsonSettingProvider<Long>(settingKey, defaultValue, configProvider) {

    override fun parse(obj: JSONObject?, key: String, defaultValue: Long): Long {
        if (obj != null)
            return obj.optLong(key, defaultValue)
        return defaultValue
    }
}
