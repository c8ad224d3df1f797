/*
 * Holds one MutableLiveData per key in a concurrent map, created lazily by an optional factory.
 */
package com.lm.components.lynx.debug.widget

import androidx.lifecycle.MutableLiveData
import java.io.Serializable
import java.util.concurrent.ConcurrentHashMap

open class MultiLiveDataSource<K : Serializable, V>(
    private val defaultValue: ((K) -> MutableLiveData<V>)? = null
) {
    private val liveDataMap = ConcurrentHashMap<K, MutableLiveData<V>>()

    fun getLiveData(key: K): MutableLiveData<V>? {
        // putIfAbsent makes racing callers share one instance; with no factory a missing key
        // returns null.
        return liveDataMap[key] ?: defaultValue?.invoke(key)?.let { liveDataMap.putIfAbsent(key, it) ?: it }
    }

    fun removeLiveData(key: K) = liveDataMap.remove(key)

    fun putLiveData(key: K, source: MutableLiveData<V>) {
        liveDataMap[key] = source
    }
}
