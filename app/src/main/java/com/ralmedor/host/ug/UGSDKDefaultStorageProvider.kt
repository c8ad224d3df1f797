/*
 * Backs the UG storage interface with UGSDKKevaUtil, forwarding each read, write, remove and
 * contains call by key.
 */
package com.ralmedor.host.ug

import com.bytedance.lv.ug.base.store.IStorage
import com.ralmedor.host.utils.UGSDKKevaUtil

class UGSDKDefaultStorageProvider : IStorage {


    override fun getAll(): Map<String, Any> {
        // A null result from the util becomes an empty map, and the result is cast to Map<String,
        // Any> without checking its entries.
        return (UGSDKKevaUtil.getAll() ?: emptyMap<String, Any>()) as Map<String, Any>
    }

    override fun remove(key: String) {
        UGSDKKevaUtil.remove(key)
    }

    override fun contains(key: String): Boolean {
        return UGSDKKevaUtil.contains(key)
    }

    override fun getString(key: String, defValue: String): String {
        // Falls back to defValue when the util returns null, so callers get a non-null string.
        return UGSDKKevaUtil.getString(key, defValue) ?: defValue
    }

    override fun putString(key: String, value: String) {
        UGSDKKevaUtil.putString(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        UGSDKKevaUtil.putBoolean(key, value)
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return UGSDKKevaUtil.getBoolean(key, defValue)
    }
}
