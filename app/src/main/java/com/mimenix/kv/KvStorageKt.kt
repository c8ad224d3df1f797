/*
 * Reads and writes Boolean, Int, Long, Float and String values on a KvStorage by choosing the
 * typed getter or putter from the runtime type of a value. It also builds property delegates
 * through KVProperty, over either a given storage or a Context with a store name that defaults to
 * "app.config".
 */
package com.mimenix.kv

import android.content.Context
import kotlin.properties.ReadWriteProperty

/**
 * The getter is picked from def's runtime type, so a null or unsupported default throws
 * IllegalArgumentException; for example def = 0 calls getInt and returns the stored Int or 0.
 */
@Suppress("UNCHECKED_CAST")
fun <V : Any?> KvStorage.getValue(key: String, def: V?): V? {
    return when (def) {
        is Boolean -> getBoolean(key, def) as V
        is Int -> getInt(key, def) as V
        is Long -> getLong(key, def) as V
        is Float -> getFloat(key, def) as V
        is String -> getString(key, def) as V
        else -> throw IllegalArgumentException("return type must be in the list:[Long|Int|String|Float|Double|Boolean]")
    }
}

/**
 * The storage factories below either call this or build KVProperty directly with the same
 * arguments, and sync passes through unchanged.
 */
fun <V : Any?> createStorageProperty(storage: KvStorage, key: String, default: V, sync: Boolean = false): ReadWriteProperty<Any, V> =
        KVProperty(storage, key, default, sync)

/** [createStorageProperty] called on the storage itself. */
@JvmName("createStoragePropertyOn")
fun <V : Any?> KvStorage.createStorageProperty(key: String, default: V, sync: Boolean = false): ReadWriteProperty<Any, V> =
        createStorageProperty(this, key, default, sync)

/** A property kept in this storage under key, read as default while unset. */
fun <V> KvStorage.property(key: String, default: V, sync: Boolean = false): ReadWriteProperty<Any, V> =
        createStorageProperty(this, key, default, sync)

/** A String property kept in this storage under key, read as default while unset. */
fun KvStorage.string(key: String, default: String, sync: Boolean = false): ReadWriteProperty<Any, String> =
        KVProperty(this, key, default, sync)

/**
 * A null value matches no branch and throws, so this cannot clear a key; sync is forwarded to each
 * put call.
 */
fun <V : Any?> KvStorage.setValue(key: String, value: V?, sync: Boolean = false) {
    when (value) {
        is Boolean -> putBoolean(key, value, sync)
        is Int -> putInt(key, value, sync)
        is Long -> putLong(key, value, sync)
        is Float -> putFloat(key, value, sync)
        is String -> putString(key, value, sync)
        else -> throw IllegalArgumentException("return type must be in the list:[Long|Int|String|Float|Double|Boolean]")
    }
}

/**
 * The property type is nullable even when the default is not, unlike the receiver form below.
 */
fun <V : Any?> createPreferenceProperty(context: Context, key: String, default: V?, sync: Boolean = false, storageName: String = "app.config"): ReadWriteProperty<Any, V?> {
    return KVProperty(context, storageName, key, default, sync)
}

/** The receiver form: the property holds the default's type, so a non-null default reads back non-null. */
@JvmName("createPreferencePropertyExt")
fun <V> Context.createPreferenceProperty(key: String, default: V, sync: Boolean = false, storageName: String = "app.config"): ReadWriteProperty<Any, V> =
        KVProperty(this, storageName, key, default, sync)

/**
 * Same as createPreferenceProperty, but storageName is required and comes before key.
 */
fun <V : Any?> createNamedPreferenceProperty(context: Context, storageName: String, key: String, default: V?, sync: Boolean = false): ReadWriteProperty<Any, V?> =
        KVProperty(context, storageName, key, default, sync)
