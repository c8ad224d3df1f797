/*
 * Wraps Keva repositories in a singleton so callers can read, write, erase, test and list values
 * by repository name, key and mode. Each accessor opens the repository through getRepo on every
 * call and passes one call through to it. The generic storeValue and getValue choose the typed
 * accessor from the runtime type of the value or default, and use mode 0 when none is given. A
 * lazily built thread pool is also exposed, though nothing in this object submits work to it.
 */
package com.mimenix.kv.keva

import com.bytedance.keva.Keva
import com.ss.android.ugc.bytex.pthread.base.proxy.PThreadPoolExecutor
import com.ss.android.ugc.bytex.thread_rename.base.DefaultThreadFactory
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object KevaUtil {

    // Shared pool for Keva work; core threads may time out after 30 seconds idle.
    val executor: Executor by lazy<ThreadPoolExecutor> {
        // Pool size is twice the processor count but never below 6: 2 cores give 6 threads, 8
        // cores give 16. Core and maximum sizes are equal and the queue is unbounded, so extra
        // tasks wait in the queue rather than adding threads.
        val max = Math.max(Runtime.getRuntime().availableProcessors() * 2, 6)
        val pThreadPoolExecutor: ThreadPoolExecutor = PThreadPoolExecutor(
            max, max, 30L, TimeUnit.SECONDS,
            LinkedBlockingQueue<Runnable>(), DefaultThreadFactory("KevaUtil\$executor\$2")
        )
        // With core equal to maximum, idle threads would otherwise live forever. With this set,
        // threads idle for 30 seconds exit and the pool can shrink to zero.
        pThreadPoolExecutor.allowCoreThreadTimeOut(true)
        pThreadPoolExecutor
    }

    fun <V> storeValue(spName: String, key: String, value: V, mode: Int) {
        // Dispatch uses the value's exact boxed type, so an Int is never stored as a Long. A null
        // value or any other type, such as Short or a List, throws IllegalArgumentException.
        when (value) {
            is Boolean -> storeBoolean(spName, key, value, mode)
            is Int -> storeInt(spName, key, value, mode)
            is Long -> storeLong(spName, key, value, mode)
            is Float -> storeFloat(spName, key, value, mode)
            is Double -> storeDouble(spName, key, value, mode)
            is String -> storeString(spName, key, value, mode)
            is ByteArray -> storeBytes(spName, key, value, mode)
            else -> throw IllegalArgumentException("V type invalid!")
        }
    }

    /**
     * Uses mode 0, the same default that getRepo applies.
     */
    fun <V> storeValue(spName: String, key: String, value: V) {
        storeValue(spName, key, value, 0)
    }

    /**
     * Nothing is cached here, so every accessor asks Keva for the repository again.
     */
    private fun getRepo(spName: String, mode: Int = 0): Keva {
        return Keva.getRepo(spName, mode)
    }

    /**
     * Always writes with mode 0, which matches storeString with an explicit mode of 0.
     */
    fun storeString(spName: String, key: String, value: String) {
        getRepo(spName).storeString(key, value)
    }

    @Suppress("UNCHECKED_CAST")
    fun <V> getValue(spName: String, key: String, defValue: V, mode: Int): V {
        // The default's type decides which typed getter runs. For example, getValue("p", "n", 0L)
        // reads through getLong, while a default of 0 reads through getInt. The unchecked cast
        // holds because each branch returns the same type as defValue.
        return when (defValue) {
            is Boolean -> getBoolean(spName, key, defValue, mode)
            is Int -> getInt(spName, key, defValue, mode)
            is Long -> getLong(spName, key, defValue, mode)
            is Float -> getFloat(spName, key, defValue, mode)
            is Double -> getDouble(spName, key, defValue, mode)
            is String -> getString(spName, key, defValue, mode)
            is ByteArray -> getBytes(spName, key, defValue, mode)
            else -> throw IllegalArgumentException("V type invalid!")
        } as V
    }

    fun <V> getValue(spName: String, key: String, defValue: V): V {
        return getValue(spName, key, defValue, 0)
    }

    fun getString(spName: String, key: String, defValue: String, mode: Int): String {
        return getRepo(spName, mode).getString(key, defValue)
    }

    fun getBoolean(spName: String, key: String, defValue: Boolean, mode: Int): Boolean {
        return getRepo(spName, mode).getBoolean(key, defValue)
    }

    fun getInt(spName: String, key: String, defValue: Int, mode: Int): Int {
        return getRepo(spName, mode).getInt(key, defValue)
    }

    fun getLong(spName: String, key: String, defValue: Long, mode: Int): Long {
        return getRepo(spName, mode).getLong(key, defValue)
    }

    fun getFloat(spName: String, key: String, defValue: Float, mode: Int): Float {
        return getRepo(spName, mode).getFloat(key, defValue)
    }

    fun getDouble(spName: String, key: String, defValue: Double, mode: Int): Double {
        return getRepo(spName, mode).getDouble(key, defValue)
    }

    fun getBytes(spName: String, key: String, defValue: ByteArray, mode: Int): ByteArray {
        return getRepo(spName, mode).getBytes(key, defValue)
    }

    fun erase(spName: String, key: String, mode: Int) {
        getRepo(spName, mode).erase(key)
    }

    /**
     * Returns the repository's all property unchanged, which may be null.
     */
    fun getAll(spName: String, mode: Int): Map<String, *>? {
        return getRepo(spName, mode).all
    }

    fun contains(spName: String, key: String, mode: Int): Boolean {
        return getRepo(spName, mode).contains(key)
    }

    fun storeBoolean(spName: String, key: String, value: Boolean, mode: Int) {
        getRepo(spName, mode).storeBoolean(key, value)
    }

    /** [getBoolean] and [storeBoolean] under the names some callers use. */
    fun getBoolean3(spName: String, key: String, defValue: Boolean, mode: Int): Boolean =
        getBoolean(spName, key, defValue, mode)

    fun storeBoolean2(spName: String, key: String, value: Boolean, mode: Int) =
        storeBoolean(spName, key, value, mode)

    fun storeInt(spName: String, key: String, value: Int, mode: Int) {
        getRepo(spName, mode).storeInt(key, value)
    }

    fun storeLong(spName: String, key: String, value: Long, mode: Int) {
        getRepo(spName, mode).storeLong(key, value)
    }

    fun storeFloat(spName: String, key: String, value: Float, mode: Int) {
        getRepo(spName, mode).storeFloat(key, value)
    }

    fun storeDouble(spName: String, key: String, value: Double, mode: Int) {
        getRepo(spName, mode).storeDouble(key, value)
    }

    fun storeString(spName: String, key: String, value: String, mode: Int) {
        getRepo(spName, mode).storeString(key, value)
    }

    fun storeBytes(spName: String, key: String, value: ByteArray, mode: Int) {
        getRepo(spName, mode).storeBytes(key, value)
    }
}
