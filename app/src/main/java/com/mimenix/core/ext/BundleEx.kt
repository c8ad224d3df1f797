/*
 * Reads Activity intent extras lazily with a typed default, choosing the Bundle getter from the
 * default's runtime type.
 */
package com.mimenix.core.ext

import android.app.Activity
import android.os.Bundle
import java.io.Serializable

inline fun <reified T: Activity, reified V> T.intentBundle(name: String, default: V) = lazy {
    intent?.extras?.getExtraOrDefault(name, default) ?: default
}

@Suppress("UNCHECKED_CAST")
fun <V> Bundle.getExtraOrDefault(key: String, default: V): V?{
    if (!containsKey(key)) {
        return default
    }
    // With the key present, a null default matches no branch and throws; a null from getString or
    // getSerializable falls back to default.
    return when (default) {
        is Long -> getLong(key, default)
        is Int -> getInt(key, default)
        is Float -> getFloat(key, default)
        is Double -> getDouble(key, default)
        is Boolean -> getBoolean(key, default)
        is String -> getString(key, default)
        is Serializable -> getSerializable(key)
        else -> throw IllegalArgumentException("return type must be in the list:[Long|Int|Float|Double|Boolean|String|Serializable]")
    } as? V ?: default
}
