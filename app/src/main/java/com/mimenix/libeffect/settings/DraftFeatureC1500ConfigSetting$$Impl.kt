/*
 * Serves the lv_material_c1500 setting as a DraftFeatureC1500Config and accepts new values through
 * updateSettings. The config getter tries the mock manager first, then mStickySettings, then
 * mCachedSettings, then JSON read from mStorage, and falls back to a default built through
 * InstanceCache and mInstanceCreator. updateSettings writes the key's raw string into mStorage and
 * drops the cached parse. Once a read has pinned a value in mStickySettings, later reads return
 * that object, so later updates no longer change what this instance returns.
 */
package com.mimenix.libeffect.settings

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

/**
 * mStorage may be null: the getter then uses a default, and updateSettings writes nothing.
 */
class `DraftFeatureC1500ConfigSetting$$Impl`(
    private val mStorage: Storage?
) : DraftFeatureC1500ConfigSetting {

    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    /**
     * Filled on the first non-mock read that yields a value, and consulted before every other
     * source except the mock.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds a parsed or stored value until updateSettings removes the key.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager? = MockManager.f
    private val mInstanceCreator: InstanceCreator
    private val mExposedManager: ExposedManager
    private val iEnsure: IEnsure?

    override val config: DraftFeatureC1500Config?
    get() {
        // A mock value bypasses every map and the exposure check below. An exception while
        // fetching it is printed, and the normal lookup continues.
        if (mockManager != null && mockManager.a("lv_material_c1500")) {
            try {
                return mockManager.b(
                    "lv_material_c1500",
                    object : TypeToken<DraftFeatureC1500Config>() {

                        @Transient
                        @Volatile
                        var robustFieldMap: Any? = null
                    }.type
                ) as DraftFeatureC1500Config?
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Every non-mock read goes through here. When ExposedManager.d flags the key and iEnsure
        // exists, ensureNotReachHere gets the key, ExposedManager.d() and the thread name, and the
        // read still proceeds.
        mExposedManager.a("lv_material_c1500")
        if (ExposedManager.d("lv_material_c1500") && iEnsure != null) {
            iEnsure.ensureNotReachHere("get settings key = lv_material_c1500 time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        var result: DraftFeatureC1500Config?
        if (mStickySettings.containsKey("lv_material_c1500")) {
            result = mStickySettings.get("lv_material_c1500") as DraftFeatureC1500Config?
        } else {
            if (mCachedSettings.containsKey("lv_material_c1500")) {
                result = mCachedSettings.get("lv_material_c1500") as DraftFeatureC1500Config?
                if (result == null) {
                    result = InstanceCache.a(
                        DraftFeatureC1500Config::class.java,
                        mInstanceCreator
                    )
                        .a()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null lv_material_c1500")
                    }
                }
            } else {
                // JSON is parsed only when storage's g() accepts the key; otherwise a fresh
                // default is used.
                if (mStorage != null && mStorage.g("lv_material_c1500")) {
                    val json = mStorage.a("lv_material_c1500")
                    try {
                        // Gson returns null for null or empty input, which reaches the null branch
                        // below. Malformed JSON throws instead.
                        result = GSON.fromJson<DraftFeatureC1500Config>(
                            json,
                            object : TypeToken<DraftFeatureC1500Config>() {

                                @Transient
                                @Volatile
                                var robustFieldMap: Any? = null
                            }.type
                        )
                    } catch (e: Exception) {
                        // On a parse failure the default replaces the value, and the offending
                        // JSON is appended to the ensure message.
                        result = InstanceCache.a(
                            DraftFeatureC1500Config::class.java,
                            mInstanceCreator
                        )
                            .a()
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error$json")
                        }
                        e.printStackTrace()
                    }

                } else {
                    result = InstanceCache.a(
                        DraftFeatureC1500Config::class.java,
                        mInstanceCreator
                    )
                        .a()
                }

                // Only non-null results enter mCachedSettings. A null is swapped for a default
                // that is flagged but not cached.
                if (result != null) {
                    mCachedSettings.put("lv_material_c1500", result)
                } else {
                    result = InstanceCache.a(
                        DraftFeatureC1500Config::class.java,
                        mInstanceCreator
                    )
                        .a()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = lv_material_c1500")
                    }
                }
            }

            // Defaults are pinned here too, so after one read this instance never consults storage
            // or the cache again.
            if (result != null) {
                mStickySettings.put("lv_material_c1500", result)
            }
        }

        return result
    }

    init {
        // Returns a fresh DraftFeatureC1500Config for that exact class and null for any other
        // class, which is what InstanceCache falls back on.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                if (c == DraftFeatureC1500Config::class.java) {
                    @Suppress("UNCHECKED_CAST")
                    return DraftFeatureC1500Config() as T
                }
                return null
            }
        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * A non-null argument is written directly. A null argument may be replaced with LocalCache
     * data, depending on the per-class value held in MetaInfo.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var data = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // If the recorded value is not 218076228, local data is loaded and 218076228 is
            // recorded, so the next null call takes the else branch. When ExposedManager.b() holds
            // and nothing loaded, nothing is recorded, and the next call retries.
            if (metaInfo.c("common_settings_com.mimenix.libeffect.settings.DraftFeatureC1500ConfigSetting") != 218076228) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.mimenix.libeffect.settings.DraftFeatureC1500ConfigSetting", 218076228)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.DraftFeatureC1500ConfigSetting", 218076228)
                    }
                } catch (e: Throwable) {
                    // After a failure, the marker is still recorded as long as local data was
                    // obtained.
                    if (data != null) {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.DraftFeatureC1500ConfigSetting", 218076228)
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            } else {
                // A true result from metaInfo.c reloads local data outright. Otherwise a reload
                // happens only when ExposedManager.b() holds and metaInfo.e is false, and then
                // metaInfo.d marks the key.
                val firstChangeSub = metaInfo.c("common_settings_com.mimenix.libeffect.settings.DraftFeatureC1500ConfigSetting", "")
                if (firstChangeSub) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (data == null && ExposedManager.b()) {
                            val isSyncRemoteFile = metaInfo.e("common_settings_com.mimenix.libeffect.settings.DraftFeatureC1500ConfigSetting")
                            if (!isSyncRemoteFile) {
                                data = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d("common_settings_com.mimenix.libeffect.settings.DraftFeatureC1500ConfigSetting")
                            }
                        }
                    } catch (e: Throwable) {
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }

                }
            }
        }


        val localStorage = mStorage
        // Without data or storage, neither the write nor the metaInfo.b update happens.
        if (data != null && localStorage != null) {
            val settings = data.a()
            // The stored string and the cache drop happen only when the payload contains the key.
            if (settings != null && settings.has("lv_material_c1500")) {
                localStorage.a("lv_material_c1500", settings.optString("lv_material_c1500"))
                mCachedSettings.remove("lv_material_c1500")
            }

            // Runs even when the payload lacked the key, so storage's b() and the metaInfo.b
            // update happen on every write.
            localStorage.b()
            metaInfo.b("common_settings_com.mimenix.libeffect.settings.DraftFeatureC1500ConfigSetting", data.c())
        }

    }

    companion object {

        /**
         * Shared by every instance; a single Gson is thread-safe for concurrent fromJson calls.
         */
        private val GSON = Gson()
    }
}
