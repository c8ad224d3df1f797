/*
 * Reads a duration as a raw long from remote JSON, falling back to the default's number. Either
 * way the result carries this setting's timeUnit, not the default's.
 */
package com.bytedance.badger.settings

import java.util.concurrent.TimeUnit
import org.json.JSONObject

internal class DurationSetting(
        source: ConfigBase,
        key: String,
        defaultValue: () -> SimpleDuration,
        private val timeUnit: TimeUnit
): SettingDelegate<SimpleDuration>(source, key, defaultValue) {
    override fun optValue(json: JSONObject, key: String, defaultValue: SimpleDuration): SimpleDuration {
        return SimpleDuration(json.optLong(key, defaultValue.value), timeUnit)
    }
}
