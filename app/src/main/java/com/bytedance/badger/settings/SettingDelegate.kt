/*
 * Base of the property delegates. Each read builds the default, then lets the subclass's optValue
 * pick from source.toJson(). Nothing is cached between reads.
 */
package com.bytedance.badger.settings

import kotlin.reflect.KProperty
import org.json.JSONObject

abstract class SettingDelegate<T>(
        internal val source: ConfigBase,
        private val key: String,
        private val defaultProvider: () -> T
) {
    operator fun getValue(thisRef: ConfigBase, property: KProperty<*>): T {
        var value = defaultProvider()

        // A value from the remote config, when present, overrides the default
        val source = source.toJson()
        if (source != null) {
            // A null from optValue keeps the default instead of replacing it.
            value = optValue(source, key, value) ?: value
        }

        return value
    }

    abstract fun optValue(json: JSONObject, key: String, defaultValue: T): T?
}
