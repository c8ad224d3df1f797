/*
 * Implements the settings contract for the single key dreamina_framework_generatesame, keeping a
 * raw JSON string in Storage and parsing it on demand. updateSettings takes new settings data, or
 * loads it from the local cache when none is given, copies that key's string into storage and
 * drops the parsed copy from mCachedSettings. The config getter resolves a value from the mock,
 * the sticky map, the cached map, parsed storage and finally a default instance, in that order.
 * Because mStickySettings is checked before the cache and updateSettings never clears it, an
 * instance keeps returning the first value it resolved.
 */
package com.bytedance.dreamina.settings.framework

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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

class `FrameworkUpdateV2SubGenerateSameSettings$$Impl`(mStorage: Storage) : FrameworkUpdateV2SubGenerateSameSettings {
    /**
     * Once config resolves a value it is pinned here and wins over the cached and stored values on
     * later reads; updateSettings does not remove entries from this map.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any>
    private var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the value parsed from storage; updateSettings removes the key here so the next
     * unpinned read parses the new string.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any>
    /**
     * When set and holding the key, its value takes priority over every other source in config.
     */
    private var mockManager: MockManager?
    private var mInstanceCreator: InstanceCreator
    /**
     * When null, updateSettings writes nothing and config falls back to the default instance.
     */
    private var mStorage: Storage?
    private var mExposedManager: ExposedManager
    /**
     * Reporter for unexpected states; each report is skipped when this is null.
     */
    private var iEnsure: IEnsure?

    override fun updateSettings(settingsData: SettingsData?) {
        var data = settingsData
        val info = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // The meta-info number stored for this class is compared with the fixed value; on a
            // mismatch data is loaded from the local cache and the number is stored. When
            // ExposedManager.b() is true, the number is stored only if data was actually loaded.
            if (-1182916094 != info.c("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubGenerateSameSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            info.a("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubGenerateSameSettings", -1182916094)
                        }
                    } else {
                        info.a("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubGenerateSameSettings", -1182916094)
                    }
                } catch (e: Throwable) {
                    // Even when the flag check throws, the number is stored if data was loaded,
                    // and the error is then reported.
                    if (data != null) {
                        info.a("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubGenerateSameSettings", -1182916094)
                    }
                    val ensure = iEnsure
                    if (ensure != null) {
                        ensure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (info.c("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubGenerateSameSettings", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (data == null) {
                        // Otherwise the cache is read only when ExposedManager.b() is true and
                        // info.e is false for the key, after which info.d is called for the same
                        // key.
                        if (ExposedManager.b() && !info.e("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubGenerateSameSettings")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            info.d("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubGenerateSameSettings")
                        }
                    }
                } catch (e: Throwable) {
                    val ensure = iEnsure
                    if (ensure != null) {
                        ensure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = mStorage
        // Without data or storage the whole write is skipped, including storage.b() and the
        // meta-info update.
        if (data != null && storage != null) {
            val jsonObject = data.a()
            // Only this one key is copied, as a raw string through optString; parsing waits until
            // config is read.
            if (jsonObject != null && jsonObject.has("dreamina_framework_generatesame")) {
                storage.a("dreamina_framework_generatesame", jsonObject.optString("dreamina_framework_generatesame"))
                mCachedSettings.remove("dreamina_framework_generatesame")
            }
            // storage.b() and the meta-info record run whenever data and storage exist, even if
            // the JSON lacks the key.
            storage.b()
            info.b("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubGenerateSameSettings", data.c())
        }
    }

    // Lookup order: mock, sticky, cached, persisted storage, then a default instance.
    override val config: FrameworkUpdateV2SubGenerateSameConfig
    get() {
        var frameworkUpdateV2SubGenerateSameConfig: FrameworkUpdateV2SubGenerateSameConfig?
        val mock = mockManager
        // If reading or casting the mock value throws, the error is printed and lookup carries on
        // with the normal sources.
        if (mock != null && mock.a("dreamina_framework_generatesame")) {
            try {
                return mock.b("dreamina_framework_generatesame", object : TypeToken<FrameworkUpdateV2SubGenerateSameConfig>() {
                }.type) as FrameworkUpdateV2SubGenerateSameConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Every unmocked read is passed to the exposed manager; when ExposedManager.d reports the
        // key, a message with the key, time and thread name is raised, but the read still
        // proceeds.
        mExposedManager.a("dreamina_framework_generatesame")
        if (ExposedManager.d("dreamina_framework_generatesame") && iEnsure != null) {
            val ensure = iEnsure
            val sb = StringBuilder()
            sb.append("get settings key = dreamina_framework_generatesame time = ")
            sb.append(ExposedManager.d())
            sb.append(" thread name = ")
            val currentThread = Thread.currentThread()
            sb.append(currentThread.name)
            ensure?.ensureNotReachHere(sb.toString())
        }
        if (mStickySettings.containsKey("dreamina_framework_generatesame")) {
            frameworkUpdateV2SubGenerateSameConfig = (mStickySettings.get("dreamina_framework_generatesame") as FrameworkUpdateV2SubGenerateSameConfig)
        } else {
            if (mCachedSettings.containsKey("dreamina_framework_generatesame")) {
                frameworkUpdateV2SubGenerateSameConfig = (mCachedSettings.get("dreamina_framework_generatesame") as FrameworkUpdateV2SubGenerateSameConfig?)
                // A null stored in the cache is replaced by a default instance and reported; that
                // default is pinned in the sticky map but not written back to the cache.
                if (frameworkUpdateV2SubGenerateSameConfig == null) {
                    frameworkUpdateV2SubGenerateSameConfig = (InstanceCache.a(FrameworkUpdateV2SubGenerateSameConfig::class.java, mInstanceCreator).a() as FrameworkUpdateV2SubGenerateSameConfig)
                    val ensure = iEnsure
                    if (ensure != null) {
                        ensure.ensureNotReachHere("value == null dreamina_framework_generatesame")
                    }
                }
            } else {
                val storage = mStorage
                // With no storage, or no entry for the key, a default instance is used, and it is
                // cached and pinned just like a parsed value.
                if (storage == null || !storage.g("dreamina_framework_generatesame")) {
                    frameworkUpdateV2SubGenerateSameConfig = (InstanceCache.a(FrameworkUpdateV2SubGenerateSameConfig::class.java, mInstanceCreator).a() as FrameworkUpdateV2SubGenerateSameConfig)
                } else {
                    val json = storage.a("dreamina_framework_generatesame")
                    try {
                        frameworkUpdateV2SubGenerateSameConfig = (GSON.fromJson<Any>(json, object : TypeToken<FrameworkUpdateV2SubGenerateSameConfig>() {
                        }.type) as FrameworkUpdateV2SubGenerateSameConfig?)
                    } catch (e: Exception) {
                        // On a parse failure the default is used and the raw JSON string is
                        // included in the report.
                        frameworkUpdateV2SubGenerateSameConfig = (InstanceCache.a(FrameworkUpdateV2SubGenerateSameConfig::class.java, mInstanceCreator).a() as FrameworkUpdateV2SubGenerateSameConfig)
                        val ensure = iEnsure
                        ensure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                }
                // Gson gives null for an empty stored string, so in that case a default is used
                // and reported instead of being cached.
                if (frameworkUpdateV2SubGenerateSameConfig != null) {
                    mCachedSettings.put("dreamina_framework_generatesame", frameworkUpdateV2SubGenerateSameConfig)
                } else {
                    frameworkUpdateV2SubGenerateSameConfig = (InstanceCache.a(FrameworkUpdateV2SubGenerateSameConfig::class.java, mInstanceCreator).a() as FrameworkUpdateV2SubGenerateSameConfig)
                    val ensure = iEnsure
                    if (ensure != null) {
                        ensure.ensureNotReachHere("value == null key = dreamina_framework_generatesame")
                    }
                }
            }
            // The resolved value is pinned, so later calls return it before the cached or stored
            // values.
            if (frameworkUpdateV2SubGenerateSameConfig != null) {
                mStickySettings.put("dreamina_framework_generatesame", frameworkUpdateV2SubGenerateSameConfig)
            }
        }
        return frameworkUpdateV2SubGenerateSameConfig
    }

    companion object {
        /**
         * One Gson instance is shared by all instances of this class.
         */
        private val GSON: Gson = Gson()
    }

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        // The mock manager is read once here; a later change to MockManager.f does not reach this
        // instance.
        mockManager = MockManager.f
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(cls: Class<T>): T? {
                // The factory builds only FrameworkUpdateV2SubGenerateSameConfig and returns null
                // for any other class.
                return if (cls == FrameworkUpdateV2SubGenerateSameConfig::class.java) cls.cast(FrameworkUpdateV2SubGenerateSameConfig()) else null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }
}
