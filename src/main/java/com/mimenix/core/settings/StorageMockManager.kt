package com.mimenix.core.settings

import android.content.Context
import com.bytedance.news.common.settings.api.Storage
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage

/**
 * Backed by the "settings_mock_config" KV file. A null key never throws: reads fall back to zero,
 * false or empty, and writes do nothing.
 */
class StorageMockManager : Storage {

    override fun a() {
        storage.clear()
    }

    override fun b(name: String?): Int {
        return name?.let { storage.getInt2(it, 0) } ?: 0
    }

    override fun c(name: String?): Long {
        return name?.let { storage.getLong2(it, 0L) } ?: 0L
    }

    override fun d(name: String?): Boolean {
        return name?.let { storage.getBoolean2(it, false) } ?: false
    }

    // String sets are not mocked
    override fun e(name: String?): Set<String> {
        return LinkedHashSet<String>()
    }

    override fun f(name: String?) {
        name?.let { storage.remove(it) }
    }

    override fun g(name: String?): Boolean {
        return name?.let { storage.contains2(it) } ?: false
    }

    override fun a(name: String?): String {
        return name?.let { storage.getString4(it, "") } ?: ""
    }

    override fun b(name: String?, default: Int): Int {
        return name?.let { storage.getInt2(it, default) } ?: 0
    }

    override fun a(name: String?, value: Int) {
        name?.let { storage.putInt(it, value) }
    }

    override fun b(name: String?, default: Long): Long {
        return name?.let { storage.getLong2(it, default) } ?: 0L
    }

    override fun a(name: String?, value: Long) {
        name?.let { storage.putLong(it, value) }
    }

    override fun b(name: String?, default: String?): String {
        return name?.let { storage.getString4(it, default) } ?: ""
    }

    /**
     * A null value is not written and leaves any stored string in place.
     */
    override fun a(name: String?, value: String?) {
        if (name != null && value != null) {
            storage.putString(name, value)
        }
    }

    override fun b(name: String?, set: Set<String>?): Set<String> {
        return LinkedHashSet<String>()
    }

    override fun a(name: String?, value: Boolean) {
        name?.let { storage.putBoolean(it, value) }
    }

    override fun b(name: String?, default: Boolean): Boolean {
        return name?.let { storage.getBoolean2(it, default) } ?: default
    }

    /**
     * String sets are never stored, matching e and the set getter, which always return empty sets.
     */
    override fun a(name: String?, set: Set<String>?) {}

    override fun b() {}

    companion object {
        private const val tag = "StorageMockManager"
        private const val kvName = "settings_mock_config"

        /**
         * Created once, on first use of this class, so the application must already be available
         * by then. All instances share it.
         */
        @JvmField
        val storage = KvStorage(ModuleCommon.INSTANCE.getApplication() as Context, kvName)
    }
}
