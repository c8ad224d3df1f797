/*
 * Wraps KevaUtil reads and writes for one store name, passing mode 0 on every call, so callers
 * never handle the store name or mode.
 */
package com.ralmedor.host.utils

import com.mimenix.kv.keva.KevaUtil

object UGSDKKevaUtil {
    private val STORE_NAME = ""
    // 获取所有存储
    fun getAll(): Map<String, *>? {
        return KevaUtil.getAll(STORE_NAME, 0)
    }

    // 删除存储
    fun remove(key: String) {
        KevaUtil.erase(STORE_NAME, key, 0)
    }

    // 判断是否包含存储
    fun contains(key: String): Boolean {
        return KevaUtil.contains(STORE_NAME, key, 0)
    }

    // 获取字符串存储
    fun getString(key: String, defValue: String): String? {
        // The result comes straight from KevaUtil and is typed nullable even though a default is
        // passed.
        return KevaUtil.getString(STORE_NAME, key, defValue, 0)
    }

    // 存储字符串
    fun putString(key: String, value: String) {
        KevaUtil.storeString(STORE_NAME, key, value, 0)
    }

    // 存储布尔值
    fun putBoolean(key: String, value: Boolean) {
        // Booleans use storeBoolean2 and getBoolean3, so writes and reads must stay paired through
        // these two methods.
        KevaUtil.storeBoolean2(STORE_NAME, key, value, 0)
    }

    // 获取布尔值存储
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return KevaUtil.getBoolean3(STORE_NAME, key, defaultValue, 0)
    }
}
