/*
 * Resolves the ExecutorLockConfig stored under the key "task_executor_lock" and refreshes its
 * stored JSON from incoming settings data. The getter checks the mock manager first, then two
 * concurrent maps, then Storage parsed with a shared Gson. If none of these gives a value, it
 * falls back to a fresh ExecutorLockConfig from the instance creator. Every resolved value is
 * written into the sticky map, so later reads return it without touching the cache map or storage.
 * updateSettings may load missing data from LocalCache depending on MetaInfo checks, then writes
 * the key's JSON text into storage and evicts the cache-map entry.
 */
package com.mimenix.taskexecutor.executor

import com.bytedance.news.common.settings.MockManager
import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.news.common.settings.internal.IEnsureWrapper
import com.bytedance.news.common.settings.internal.InstanceCache
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.news.common.settings.internal.LocalCache
import com.bytedance.news.common.settings.internal.MetaInfo
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * mStorage may be null; the getter then always falls back to defaults, and updateSettings writes
 * nothing.
 */
class `ExecutorLockSettings$$Impl`(mStorage: Storage?) : ExecutorLockSettings {
    companion object {
        /**
         * Created once when the companion initializes and shared by every instance.
         */
        private lateinit var GSON: com.google.gson.Gson

        init {
            GSON = com.google.gson.Gson()
        }
    }

    /**
     * Only the getter puts entries here, and the code shown never removes them. Once a read
     * succeeds, that value stays in effect for this instance.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any>
    private val mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds values read from storage or defaulted; updateSettings removes the key's entry when new
     * data for it arrives.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any>
    private val mockManager: MockManager?
    private val mInstanceCreator: InstanceCreator
    private val mStorage: Storage?
    private val mExposedManager: ExposedManager
    private val iEnsure: IEnsure?

    // Lookup order: mock, sticky values, cached values, storage, default instance.
    override val config: ExecutorLockConfig?
        get() {
            val key = "task_executor_lock"
            val mockManager = this.mockManager
            // If the mock lookup or cast throws, the stack trace is printed and resolution
            // continues through the normal layers.
            if (mockManager != null && mockManager.a(key)) {
                try {
                    return mockManager.b(key, object : TypeToken<ExecutorLockConfig>() {}.type) as ExecutorLockConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Runs on every read, including sticky hits, before any layer is checked.
            mExposedManager.a(key)

            if (ExposedManager.d(key)) {
                // Only reports through iEnsure when it is present; the returned value is
                // unaffected.
                iEnsure?.ensureNotReachHere("get settings key = $key time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
            }

            var value: ExecutorLockConfig?
            if (mStickySettings.containsKey(key)) {
                value = mStickySettings[key] as ExecutorLockConfig?
            } else {
                if (mCachedSettings.containsKey(key)) {
                    value = mCachedSettings[key] as ExecutorLockConfig?
                    if (value == null) {
                        value = InstanceCache.a(ExecutorLockConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null $key")
                    }
                } else {
                    val mStorage = this.mStorage
                    if (mStorage != null && mStorage.g(key)) {
                        val json = mStorage.a(key)
                        try {
                            // Gson returns null for null JSON text, which falls through to the
                            // null branch below.
                            value = GSON.fromJson<ExecutorLockConfig>(json, object : TypeToken<ExecutorLockConfig>() {}.type)
                        } catch (e: Exception) {
                            // Bad JSON yields the default instance, and the raw text is reported.
                            value = InstanceCache.a(ExecutorLockConfig::class.java, mInstanceCreator).a()
                            iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(ExecutorLockConfig::class.java, mInstanceCreator).a()
                    }

                    if (value != null) {
                        // Defaults from a storage miss are cached too, so later reads don't
                        // recheck storage.
                        mCachedSettings.put(key, value)
                    } else {
                        value = InstanceCache.a(ExecutorLockConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null key = $key")
                    }
                }
                // Once stored here, a value is returned by the first map check on every later
                // read.
                if (value != null) {
                    mStickySettings.put(key, value)
                }
            }
            return value
        }

    init {
        mStickySettings = ConcurrentHashMap<String, Any>()
        mTransientSettings = ConcurrentHashMap<String, Any>()
        mCachedSettings = ConcurrentHashMap<String, Any>()
        mockManager = MockManager.f

        // Used through InstanceCache to build defaults: ExecutorLockConfig::class.java gives
        // ExecutorLockConfig(lock=true), and any other class, e.g. String::class.java, gives null.
        mInstanceCreator = object : InstanceCreator {

            @Suppress("UNCHECKED_CAST")
            override fun <T> create(c: Class<T>): T? {
                return if (c == ExecutorLockConfig::class.java) ExecutorLockConfig() as T else null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Only a null argument triggers recovery from LocalCache; which path runs depends on the
        // MetaInfo values for this settings key.
        if (settingsData == null) {
            // When the stored marker differs from this constant, data is loaded and the constant
            // is recorded.
            if (-810382371 != metaInfo.c("prod_settings_com.mimenix.taskexecutor.executor.ExecutorLockSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // With ExposedManager.b() true, the marker is recorded only if data was
                    // actually loaded; otherwise it is recorded regardless.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("prod_settings_com.mimenix.taskexecutor.executor.ExecutorLockSettings", -810382371)
                        }
                    } else {
                        metaInfo.a("prod_settings_com.mimenix.taskexecutor.executor.ExecutorLockSettings", -810382371)
                    }
                } catch (t: Throwable) {
                    // Even on failure, a successful load still records the marker before the error
                    // is reported.
                    if (settingsData != null) {
                        metaInfo.a("prod_settings_com.mimenix.taskexecutor.executor.ExecutorLockSettings", -810382371)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("prod_settings_com.mimenix.taskexecutor.executor.ExecutorLockSettings", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {

                try {
                    if (settingsData == null && ExposedManager.b()) {
                        if (!metaInfo.e("prod_settings_com.mimenix.taskexecutor.executor.ExecutorLockSettings")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("prod_settings_com.mimenix.taskexecutor.executor.ExecutorLockSettings")
                        }
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }

            }
        }
        val mStorage = this.mStorage
        // Without both data and storage, nothing is written and the cache map is left untouched.
        if (settingsData != null && mStorage != null) {
            val data: JSONObject? = settingsData.a()
            // Only this one field is copied, as text: {"task_executor_lock":{"lock":false}} stores
            // {"lock":false}, which a later cache-miss read parses into lock=false.
            if (data != null && data.has("task_executor_lock")) {
                mStorage.a("task_executor_lock", data.optString("task_executor_lock"))
                // Forces the next read that misses the sticky map to parse the new storage text; a
                // value already sticky still wins.
                mCachedSettings.remove("task_executor_lock")
            }

            // Runs even when the data lacked the key, followed by recording settingsData.c() in
            // MetaInfo.
            mStorage.b()
            metaInfo.b("prod_settings_com.mimenix.taskexecutor.executor.ExecutorLockSettings", settingsData.c())
        }
    }
}
