package com.lemon.clipmonetize.biz.resource_position_service.ui.utils

import android.content.Intent
import android.os.Bundle
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Only this sign string goes into the extras. Copies that carry the same sign share one stored
 * entry.
 */
private const val EXTRA_SIGN = "key_external_extra_sign"
private const val EXTRA_DATA_SIGN_PREFIX = "extra_data_sign_"

/**
 * A process-wide, in-memory store keyed by sign. Values never travel inside the Intent or Bundle,
 * so they are lost with the process. An entry stays until it is removed explicitly.
 */
private val storeLazy = lazy { ConcurrentHashMap<String, ConcurrentHashMap<String, Any?>>() }
private val counterLazy = lazy { AtomicLong() }

private val store get() = storeLazy.value
private val signCounter get() = counterLazy.value

private fun storeIntentValue(intent: Intent, key: String, value: Any?) {
    // With no sign there is nothing to store under. The public put functions always set a sign
    // first.
    val sign = intent.getStringExtra(EXTRA_SIGN) ?: return
    val hashMap = store[sign] ?: ConcurrentHashMap<String, Any?>().also {
        store[sign] = it
    }
    hashMap[key] = value
}
private fun removeIntentValue(intent: Intent, key: String) {
    val sign = intent.getStringExtra(EXTRA_SIGN) ?: return
    val hashMap = store[sign]
    hashMap?.remove(key)
    // Drops the sign's map once it is empty, so emptied entries do not pile up.
    val hashMapNew = store[sign]
    if (hashMapNew == null || hashMapNew.isEmpty()) {
        store.remove(sign)
    }
}

private fun storeBundleValue(bundle: Bundle, key: String, value: Any?) {
    val sign = bundle.getString(EXTRA_SIGN) ?: return
    val hashMap = store[sign] ?: ConcurrentHashMap<String, Any?>().also {
        store[sign] = it
    }
    hashMap[key] = value
}
private fun removeBundleValue(bundle: Bundle, key: String) {
    val sign = bundle.getString(EXTRA_SIGN) ?: return
    val hashMap = store[sign]
    hashMap?.remove(key)
    val hashMapNew = store[sign]
    if (hashMapNew == null || hashMapNew.isEmpty()) {
        store.remove(sign)
    }
}

/**
 * Get the value stored for this [Intent] according to the [key].
 * The [remove] default not remove it automatically, developer can control it manually whether remove the internal cache data.
 * @param key [String]
 * @param remove [Boolean].
 * @return [Any]? null if the entry does not exist.
 */
internal fun Intent.getIntentValue(key: String, remove: Boolean = false): Any? {
    val sign = this.getStringExtra(EXTRA_SIGN)
    return if (sign == null) {
        null
    } else {
        // The value is read before any removal, so it is still returned when remove is true.
        val value = store[sign]?.get(key)
        if (remove) {
            removeIntentValue(this, key)
        }
        value
    }
}
/**
 * Get the value stored for this [Bundle] according to the [key].
 * The [remove] default not remove it automatically, developer can control it manually whether remove the internal cache data.
 * @param key [String]
 * @param remove [Boolean].
 * @return [Any]? null if the entry does not exist.
 */
internal fun Bundle.getBundleValue(key: String, remove: Boolean = false): Any? {
    val sign = this.getString(EXTRA_SIGN)
    return if (sign == null) {
        null
    } else {
        val value = store[sign]?.get(key)
        if (remove) {
            removeBundleValue(this, key)
        }
        value
    }
}

/**
 * Put the [value] into this [Intent]'s internal storage with the [key].
 * A null [value] removes the entry.
 * @param key [String]
 * @param value [Any]? the value to store, or null to remove the entry.
 */
internal fun Intent.putIntentValue(key: String, value: Any?) {
    var sign = this.getStringExtra(EXTRA_SIGN)
    // An empty sign counts as missing and gets replaced.
    if (sign.isNullOrEmpty()) {
        // Hex counter, e.g. the 26th sign is "1a" and is stored as "extra_data_sign_1a".
        sign = signCounter.incrementAndGet().toString(16)
        this.putExtra(EXTRA_SIGN, "$EXTRA_DATA_SIGN_PREFIX$sign")
    }
    // Null deletes the key instead of storing a null value.
    if (value == null) {
        removeIntentValue(this, key)
    } else {
        storeIntentValue(this, key, value)
    }
}
/**
 * Put the [value] into this [Bundle]'s internal storage with the [key].
 * A null [value] removes the entry.
 * @param key [String]
 * @param value [Any]? the value to store, or null to remove the entry.
 */
internal fun Bundle.putBundleValue(key: String, value: Any?) {
    var sign = this.getString(EXTRA_SIGN)
    if (sign.isNullOrEmpty()) {
        sign = signCounter.incrementAndGet().toString(16)
        this.putString(EXTRA_SIGN, "$EXTRA_DATA_SIGN_PREFIX$sign")
    }
    if (value == null) {
        removeBundleValue(this, key)
    } else {
        storeBundleValue(this, key, value)
    }
}
