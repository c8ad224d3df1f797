/*
 * Reads a string setting from JSON and falls back to the default when the object is null or the
 * key is absent.
 */
package com.bytedance.android.sdk.bdticketguard.setting

import org.json.JSONObject

class JsonSettingProviderString(
    settingKey: String,
    defaultValue: String,
    configProvider: () -> JSONObject?
) : BaseJsonSettingProvider<String>(settingKey, defaultValue, configProvider) {

    override fun parse(obj: JSONObject?, key: String, defaultValue: String): String {
        if (obj != null)
            // The Elvis operator guards the platform-typed result, so a null from `optString`
            // still yields the non-null default.
            return obj.optString(key, defaultValue) ?: defaultValue
        return defaultValue
    }

}
