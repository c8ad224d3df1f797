/*
 * Reads and writes strategy values in the shared strategy storage, moves legacy data into it once,
 * and keeps listener lists per key and an in-memory string map in companion state. The listener
 * map and memory cache are plain HashMaps shared by every caller.
 */
package com.mimenix.ug.common.strategy.manager

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ug.common.strategy.api.IStrategyDataChangedListener
import org.json.JSONObject
import java.util.UUID

class TaskStrategyConfigDataCacheManager private constructor() {

    companion object {
        var quickRedirect: ChangeQuickRedirect? = null
        @JvmField
        val instance = TaskStrategyConfigDataCacheManager()
        private val memoryCache: HashMap<String, String> = hashMapOf()
        @JvmField
        val listenerMap: HashMap<String, MutableList<IStrategyDataChangedListener>> = hashMapOf()
    }

    /**
     * Each field of the legacy JSON blob becomes its own storage key. The flag is set even when
     * parsing fails inside runCatching, so a malformed blob is not parsed again on later calls.
     */
    fun migrateLegacyData() {
        val storage = StrategyStorageManager.instance.getStorage()
        // 迁移旧的数据
        if (!storage.getBoolean("is_dataMoved", false)) {
            val value = getOrCreateValue("LANDING_STRATEGY_CACHE_DATA")
            if (value != null) {
                runCatching {
                    val jsonObject = JSONObject(value)
                    jsonObject.keys().forEach { key ->
                        val savedValue = jsonObject.optString(key)
                        storage.putString(key, savedValue)
                    }
                }
            }
            storage.putBoolean("is_dataMoved", true)
        }
    }

    fun getListeners(key: String): MutableList<IStrategyDataChangedListener>? {
        return listenerMap[key]
    }

    fun hasKey(key: String): Boolean {
        return StrategyStorageManager.instance.getStorage().contains(key)
    }

    fun saveValue(key: String, value: String) {
        StrategyStorageManager.instance.getStorage().putString(key, value)
    }

    /**
     * Returns the caller's value when the key is absent or its stored value cannot be told apart
     * from the random default.
     */
    fun getOrCreateValue(key: String, value: String? = null): String? {
        var result: String? = value
        if (hasKey(key)) {
            // a random default tells a stored value apart from the fallback
            val defaultValue = UUID.randomUUID().toString()
            val savedValue = StrategyStorageManager.instance.getStorage().getString(key, defaultValue)
            if (defaultValue != savedValue) {
                result = savedValue
            }
        }
        return result
    }

    fun putMemoryValue(key: String, value: String) {
        memoryCache[key] = value
    }
}
