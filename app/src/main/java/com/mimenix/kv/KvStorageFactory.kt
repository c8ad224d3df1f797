package com.mimenix.kv

import android.content.Context
import java.util.concurrent.ConcurrentHashMap

/**
 * Hands out one KvStorage per storage name, built on the application context the first time the
 * name is asked for.
 */
object KvStorageFactory {
    private val storages = ConcurrentHashMap<String, KvStorage>()

    fun getKvStorage(context: Context, name: String): KvStorage =
        storages.getOrPut(name) { KvStorage(context.applicationContext ?: context, name) }
}
