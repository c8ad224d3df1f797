package com.mimenix.kv

import android.content.Context
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Every read and write goes straight to storage, so the delegate caches nothing between accesses.
 */
class KVProperty<in T, V> : ReadWriteProperty<T, V> {

    private val storage : KvStorage
    private val sync    : Boolean
    private val key     : String
    private val defaultValue : V

    constructor(context : Context, storageName : String, key : String, defaultValue : V, sync : Boolean) {
        // Prefers the application context so an Activity is not retained; uses the given context
        // when applicationContext is null.
        storage = KvStorage(context.applicationContext ?: context, storageName)
        this.key = key
        this.defaultValue = defaultValue
        this.sync = sync
    }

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
}
