/*
 * Implements the same storage interface directly on one Keva repository, named by the constructor
 * key and opened once when the provider is created.
 */
package com.ralmedor.host.ug

import com.bytedance.keva.Keva
import com.bytedance.lv.ug.base.store.IStorage

class UgSDKStorageProvider(
    key: String,
    multiProcessEnable: Boolean,
) : IStorage {

    /**
     * The repo mode argument is 1 when multiProcessEnable is true, else 0.
     */
    private val keva = Keva.getRepo(key, if (multiProcessEnable) 1 else 0)

    override fun getAll(): Map<String, Any> {
        // Unlike the default provider, there is no fallback to an empty map here; the repo's map
        // is cast as returned.
        return keva.all as Map<String, Any>
    }

    override fun getString(key: String, defValue: String): String {
        return keva.getString(key, defValue)
    }

    override fun remove(key: String) {
        keva.erase(key)
    }

    override fun contains(key: String): Boolean {
        return keva.contains(key)
    }

    override fun putBoolean(key: String, value: Boolean) {
        keva.storeBoolean(key, value)
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return keva.getBoolean(key, defValue)
    }

    override fun putString(key: String, value: String) {
        keva.storeString(key, value)
    }
}
