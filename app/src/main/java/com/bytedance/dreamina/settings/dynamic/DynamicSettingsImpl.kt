/*
 * Serves dynamic config strings by key, using a cache in front of the injected storage.
 * updateSettings takes the ab JSON from the given data or from a local cache. It writes every
 * lv_dynamic_ key to storage, evicts that key from the cache and records the lv_dynamic_ab_ keys.
 * getSettings reads the cache, then storage, and pins sticky keys to their first value.
 */
package com.bytedance.dreamina.settings.dynamic

import android.annotation.SuppressLint
import android.app.Application
import androidx.annotation.WorkerThread
import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.news.common.settings.internal.LocalCache
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.createNamedPreferenceProperty
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class `DynamicSettings$$Impl`(val storage: Storage) : DynamicSettings {

    companion object {
        /**
         * Shared by all instances through the companion and stored in a named preference file with
         * an empty default; each update replaces the whole value.
         */
        var allAbSettings by createNamedPreferenceProperty(
            ModuleCommon.getInstance().getApplication(),
            "dynamic_settings.config",
            "all_ab_settings",
            ""
        )
    }

    private val cacheSettings = ConcurrentHashMap<String, String>()

    private val stickySettings = ConcurrentHashMap<String, String>()

    private val stickyKeys = ConcurrentHashMap<String, Boolean>()

    private val exposedManager = ExposedManager.a(GlobalConfig.b())

    override fun allAbSettings(): List<String> {
        // An empty stored value gives a one-element list holding an empty string, while "a&b"
        // gives two keys.
        return allAbSettings.orEmpty().split("&")
    }


    private fun isStickySettings(key: String): Boolean {
        // Only matches are memoized, so a non-sticky key reruns the regex on every call;
        // lv_dynamic_sticky_x matches, but lv_dynamic_sticky_ does not.
        return stickyKeys[key] == true || stickyKeyPattern.matches(key).apply {
            if (this) {
                stickyKeys[key] = true
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun deepCopyKeys(abSettings: JSONObject): Iterable<String> {
        // Tries up to five times, restarting on any Throwable. After five failures it reports and
        // returns an empty set, so the update writes nothing and the ab key list becomes empty.
        for (i in 0 until 5) {
            try {
                return LinkedHashSet<String>().apply {
                    val i = abSettings.keys()
                    while (i.hasNext()) {
                        val next = i.next()
                        this.add(next)
                    }
                }
            } catch (e: Throwable) {
                continue
            }
        }
        EnsureManager.a("DynamicSettings, deep copy keys failed")
        return emptySet()
    }

    /**
     * 获取指定key的config
     * @return key的值
     */
    override fun getSettings(key: String): String? {
        exposedManager.a(key)
        val isSticky = isStickySettings(key)

        if (isSticky && stickySettings.containsKey(key)) {
            return stickySettings[key]
        }

        var result = if (cacheSettings.containsKey(key)) {
            cacheSettings[key]
        } else if (storage.g(key)) {
            storage.a(key)?.also {
                cacheSettings[key] = it
            }
        } else {
            null
        }

        // A sticky key keeps its first result for the life of this instance, with null stored as
        // "{}", even after updateSettings evicts the cache.
        if (isSticky) {
            if (result == null) {
                result = "{}"
            }
            stickySettings[key] = result
        }

        return result
    }

    @WorkerThread
    override fun updateSettings(settingsData: SettingsData?) {
        val currentSettings =
            settingsData ?: LocalCache.a(GlobalConfig.b()).a("") ?: return
        val abSettings: JSONObject? = currentSettings.a()
        abSettings ?: return

        // 写入 lv_dynamic_ 开头的配置，并以 "&" 拼接记录其中 lv_dynamic_ab_ 开头的 key
        val all = mutableListOf<String>()
        val keys = deepCopyKeys(abSettings)
        keys.forEach {
            if (it.startsWith("lv_dynamic_")) {
                storage.a(it, abSettings.optString(it))
                // Evicting makes the next getSettings reread storage instead of returning the old
                // value.
                cacheSettings.remove(it)
                if (it.startsWith("lv_dynamic_ab_")) all += it
            }
        }
        storage.b()
        allAbSettings = all.joinToString(separator = "&")
    }


}
