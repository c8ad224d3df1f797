package com.bytedance.badger.settings

import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * Factory helpers for typed settings. Each binds the key to this config and supplies its default
 * through a provider lambda.
 */
abstract class ConfigBase {
    fun booleanProperty(
        key: String,
        default: Boolean
    ) = BooleanSetting(this, key, BooleanValueProvider(default))

    fun durationProperty(
        key: String,
        defaultValue: Long,
        timeUnit: TimeUnit
    ) = DurationSetting(
        this,
        key,
        { SimpleDuration(defaultValue, timeUnit) },
        timeUnit
    )

    fun intProperty(
        key: String,
        defaultValue: Int
    ) = IntSetting(this, key) { defaultValue }

    fun collectionProperty(
        key: String,
        defaultValue: Collection<*>
    ) = StringSetSetting(this, key) { defaultValue }

    abstract fun toJson(): JSONObject
}
