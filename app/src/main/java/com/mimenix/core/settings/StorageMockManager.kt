/*
 * Implements the settings Storage interface on a key-value store named settings_mock_config, held
 * in one companion field that every instance shares. Each call forwards to that store. A null name
 * counts as a missing key: getters fall back to zero, false or an empty string, and puts and
 * removes do nothing. String sets are never stored or read, and commit does nothing.
 */
package com.mimenix.core.settings

import android.content.Context
import com.bytedance.news.common.settings.api.Storage
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage

class StorageMockManager : Storage {

    override fun clear() {
        storage.clear()
    }

    override fun getInt(name: String?): Int {
        return name?.let { storage.getInt(it, 0) } ?: 0
    }

    override fun getLong(name: String?): Long {
        return name?.let { storage.getLong(it, 0L) } ?: 0L
    }

    override fun getBoolean(name: String?): Boolean {
        return name?.let { storage.getBoolean(it, false) } ?: false
    }

    // String sets are not mocked
    override fun getStringSet(name: String?): Set<String> {
        return LinkedHashSet<String>()
    }

    override fun remove(name: String?) {
        name?.let { storage.remove(it) }
    }

    override fun contains(name: String?): Boolean {
        return name?.let { storage.contains(it) } ?: false
    }

    override fun getString(name: String?): String {
        return name?.let { storage.getString(it, "") } ?: ""
    }

    /**
     * Unlike getBoolean, a null name returns 0 rather than the default, so getInt(null, 5) gives
     * 0.
     */
    override fun getInt(name: String?, default: Int): Int {
        return name?.let { storage.getInt(it, default) } ?: 0
    }

    override fun putInt(name: String?, value: Int) {
        name?.let { storage.putInt(it, value) }
    }

    override fun getLong(name: String?, default: Long): Long {
        return name?.let { storage.getLong(it, default) } ?: 0L
    }

    override fun putLong(name: String?, value: Long) {
        name?.let { storage.putLong(it, value) }
    }

    /**
     * If the store yields null, for example when the default is null, the elvis operator turns it
     * into an empty string.
     */
    override fun getString(name: String?, default: String?): String {
        return name?.let { storage.getString(it, default) } ?: ""
    }

    override fun putString(name: String?, value: String?) {
        // A null value is ignored rather than clearing the key.
        if (name != null && value != null) {
            storage.putString(name, value)
        }
    }

    override fun getStringSet(name: String?, set: Set<String>?): Set<String> {
        return LinkedHashSet<String>()
    }

    override fun putBoolean(name: String?, value: Boolean) {
        name?.let { storage.putBoolean(it, value) }
    }

    override fun getBoolean(name: String?, default: Boolean): Boolean {
        return name?.let { storage.getBoolean(it, default) } ?: default
    }

    /**
     * String sets are never stored, matching both getStringSet forms, which always return empty sets.
     */
    override fun putStringSet(name: String?, set: Set<String>?) {}

    override fun commit() {}

    companion object {
        private const val tag = "StorageMockManager"
        private const val kvName = "settings_mock_config"

        @JvmField
        val storage = KvStorage(ModuleCommon.INSTANCE.getApplication() as Context, kvName)
    }
}
