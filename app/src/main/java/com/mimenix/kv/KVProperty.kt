/*
 * Backs a Kotlin delegated property with one key in a KvStorage, so reading the property reads the
 * stored value and assigning it writes one. The storage is either built from a context and name or
 * passed in, and each get and set goes straight through to it with no caching. The runtime type of
 * the default picks the typed getter, and the runtime type of the assigned value picks the typed
 * putter.
 */
package com.mimenix.kv

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class KVProperty<in T, V> : ReadWriteProperty<T, V> {

    private val storage : KvStorage
    private val sync    : Boolean
    private val key     : String
    private val defaultValue : V

    constructor(context : Context, storageName : String, key : String, defaultValue : V, sync : Boolean) {
        // Prefers the application context so the storage does not hold the caller's context, using
        // the given one when applicationContext is null.
        storage = KvStorage(context.applicationContext ?: context, storageName)
        this.key = key
        this.defaultValue = defaultValue
        this.sync = sync
    }

    /**
     * Lets several properties share one KvStorage instead of each building its own.
     */
    constructor(storage: KvStorage, key: String, defaultValue: V, sync: Boolean) {
        this.storage = storage
        this.key = key
        this.defaultValue = defaultValue
        this.sync = sync
    }

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        return getValue(storage, key, defaultValue)
    }

    override fun setValue(thisRef: T, property: KProperty<*>, value: V) {
        setValue(storage, key, value, sync)
    }

    /** Reads the key under the type of [defaultValue]; other types read nothing. */
    @Suppress("UNCHECKED_CAST")
    private fun getValue(storage: KvStorage, key: String, defaultValue: V): V = when (defaultValue) {
        is Boolean -> storage.getBoolean(key, defaultValue) as V
        is Int -> storage.getInt(key, defaultValue) as V
        is Long -> storage.getLong(key, defaultValue) as V
        is Float -> storage.getFloat(key, defaultValue) as V
        is String -> storage.getString(key, defaultValue) as V
        else -> defaultValue
    }

    /** Writes the value under its own type; [commit] writes at once instead of in the background. */
    private fun setValue(storage: KvStorage, key: String, value: V, commit: Boolean) {
        when (value) {
            is Boolean -> storage.putBoolean(key, value, commit)
            is Int -> storage.putInt(key, value, commit)
            is Long -> storage.putLong(key, value, commit)
            is Float -> storage.putFloat(key, value, commit)
            is String -> storage.putString(key, value, commit)
        }
    }
}
