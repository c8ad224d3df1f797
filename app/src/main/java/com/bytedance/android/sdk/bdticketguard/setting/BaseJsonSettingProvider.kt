/*
 * Resolves one typed setting by reading a fresh JSON config on every call and letting the subclass
 * extract the key. The default is used when the key can't be read, and the `UNSET` sentinel
 * selects the constructor default over `value`.
 */
package com.bytedance.android.sdk.bdticketguard.setting

import org.json.JSONObject

abstract class BaseJsonSettingProvider<T>(
    private val settingKey: String,
    private val defaultValue: T,
    private val configProvider: () -> JSONObject?
) : ISettingProvider<T>() {
    @Volatile
    private var value: Any = UNSET

    // Sentinel meaning no value overrides the default
    private object UNSET

    /**
     * No caching: `configProvider` runs on every read, and the unchecked cast assumes `value`
     * holds a `T` whenever it isn't `UNSET`.
     */
    override fun getValue(): T {
        val settings = configProvider.invoke()
        return parse(settings, settingKey, (value.takeIf { it !== UNSET }
                ?: defaultValue) as T)
    }

    abstract fun parse(obj: JSONObject?, key: String, defaultValue: T): T

}
