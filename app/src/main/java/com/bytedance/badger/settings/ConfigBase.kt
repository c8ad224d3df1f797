/*
 * Base for configuration classes, with factory helpers that bind a typed setting to this config
 * object and a key, each with a default supplier. Subclasses must also serialize themselves
 * through toJson, which may return null.
 */
package com.bytedance.badger.settings

import org.json.JSONObject
import java.util.concurrent.TimeUnit

abstract class ConfigBase {
    internal fun booleanProperty(
        key: String,
        defaultValue: Boolean
    ) = BooleanSetting(this, key, BooleanValueProvider(defaultValue))

    /**
     * The default sits in a lambda, so a fresh SimpleDuration is built each time it is requested;
     * the unit is also passed to the setting separately.
     */
    internal fun durationProperty(
        key: String,
        defaultValue: Long,
        timeUnit: TimeUnit
    ) = DurationSetting(
        this,
        key,
        { SimpleDuration(defaultValue, timeUnit) },
        timeUnit
    )

    internal fun intProperty(
        key: String,
        defaultValue: Int
    ) = IntSetting(this, key) { defaultValue }

    internal fun collectionProperty(
        key: String,
        defaultValue: Collection<String>
    ) = StringSetSetting(this, key) { defaultValue }

    abstract fun toJson(): JSONObject?
}
