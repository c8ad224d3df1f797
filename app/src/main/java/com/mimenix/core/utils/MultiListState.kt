/*
 * Keeps one MutableLiveData per key in a concurrent map, created on first lookup, and mirrors each
 * posted value onto the instance itself as a LiveData. Posting to a key updates that key's
 * LiveData and then the shared one, so observers of the whole object see the latest post from any
 * key. Reads and per-key observers pass values through transform whenever it is set.
 */
package com.mimenix.core.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope

/**
 * 多事件观察
 *
 */
class MultiListState<Key, Data>() : MutableLiveData<Data>(), Iterable<Key> {
    private var transform: ((Data) -> Data)? = null

    /** Gives the value of a key that nothing was posted to yet. */
    private var defaultValue: (() -> Data)? = null

    /**
     * Keys first looked up after this get a LiveData seeded with a fresh defaultValue() result
     * each.
     */
    constructor(scope: CoroutineScope, defaultValue: () -> Data) : this() {
        this.defaultValue = defaultValue
    }

    /** Posting goes through LiveData's own lock either way. */
    constructor(reentrantLock: Boolean) : this()

    private var statesMap: ConcurrentHashMap<Key, MutableLiveData<Data>> = ConcurrentHashMap()

    /**
     * Includes keys that were only read or observed, since getOrCreateLiveData inserts on every
     * lookup of an unknown key.
     */
    override fun iterator(): Iterator<Key> = statesMap.keys().iterator()

    fun getValueFor(key: Key): Data? =
        getOrCreateLiveData(key).value?.let { transform?.invoke(it) ?: it }

    /*
    * 获取 key 对应的 LiveData，如果不存在则创建一个
    * */
    fun getOrCreateLiveData(key: Key): MutableLiveData<Data> = statesMap.getOrPut(key) {
        // Without defaultValue the LiveData starts with no value, so getValueFor returns null for
        // it.
        val newData: MutableLiveData<Data> = defaultValue?.let { MutableLiveData(it()) } ?: MutableLiveData()
        newData
    }

    operator fun get(key: Key): Data? = getValueFor(key)

    operator fun set(key: Key, data: Data) = postValueFor(key, data)

    /**
     * Key first, then shared; postValue delivers later on the main thread, so reading value right
     * after may still give the old data.
     */
    fun postValueFor(key: Key, data: Data) {
        getOrCreateLiveData(key).postValue(data)
        postValue(data)
    }

    fun update(key: Key, data: Data) = postValueFor(key, data)

    fun postValueToKey(key: Key, data: Data) {
        getOrCreateLiveData(key).postValue(data)
        postValue(data)
    }

    fun removeObserverFor(key: Key, observer: Observer<Data>) {
        // Reads the map directly so removing from an unknown key creates no entry.
        statesMap[key]?.removeObserver(observer)
    }

    fun reduceValue(key: Key, reducer: (Data?) -> Data?) {
        // A null reducer result posts nothing, leaving both the key's and the shared value
        // unchanged.
        reducer(getValueFor(key))?.let { postValueFor(key, it) }
    }

    /**
     * With transform set, the observer is wrapped and receives transform(value) instead of the raw
     * value.
     */
    fun observeFor(lifecycleOwner: LifecycleOwner, key: Key, observer: Observer<Data>) = transform?.let {
        getOrCreateLiveData(key).observe(lifecycleOwner, Observer { value -> observer.onChanged(it(value)) })
    } ?: getOrCreateLiveData(key).observe(lifecycleOwner, observer)

    fun observe(lifecycleOwner: LifecycleOwner, type: Key, listener: Observer<Data>) = observeFor(lifecycleOwner, type, listener)

    fun getState(type: Key): Data? = getValueFor(type)

    /**
     * Registers exactly as observeFor does.
     */
    fun observeNonNullFor(lifecycleOwner: LifecycleOwner, key: Key, observer: Observer<Data>) {
        transform?.let {
            getOrCreateLiveData(key).observe(lifecycleOwner, Observer { value -> observer.onChanged(it(value)) })
        } ?: getOrCreateLiveData(key).observe(lifecycleOwner, observer)
    }
}
