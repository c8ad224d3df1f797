/*
 * Backs the cache interface with a key-value store named REPO_VIP. The store is created on the
 * first read or write and then shared by every call. Reads pass the caller's default through, and
 * writes pass commit = false.
 */
package com.bytedance.dreamina.businessimpl.core.platform

import com.lemon.lv.clipmonetize.platform.ICache
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage

object CacheImpl : ICache() {
    private val storageLazy = lazy {
        KvStorage(ModuleCommon.application, "REPO_VIP")
    }

    private val storage: KvStorage
        get() = storageLazy.value

    override fun getLong(key: String, defaultValue: Long): Long {
        return storage.getLong2(key, defaultValue)
    }

    override fun putLong(key: String, value: Long) {
        storage.putLong(key, value, commit = false)
    }

    override fun getString(key: String, defaultValue: String): String {
        // A null result from getString4 is replaced by defaultValue, so callers never receive
        // null.
        return storage.getString4(key, defaultValue) ?: defaultValue
    }

    override fun putString(key: String, value: String) {
        storage.putString(key, value, commit = false)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return storage.getBoolean2(key, defaultValue)
    }
}
