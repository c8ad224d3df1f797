package com.mimenix.kv

import android.content.Context

/**
 * A property kept in the key-value store storageName under key; it reads defaultValue until first
 * written.
 */
fun <V> kvConfig(
    context: Context,
    storageName: String,
    key: String,
    defaultValue: V,
    sync: Boolean = false
): KVProperty<Any?, V> = KVProperty(context, storageName, key, defaultValue, sync)
