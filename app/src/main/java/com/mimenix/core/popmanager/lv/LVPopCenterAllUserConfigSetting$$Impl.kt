/*
 * Serves the "pop_center_all_user_config" setting through a layered lookup: a mock manager, then a
 * sticky map, then a cache map, then JSON in the Storage given to the constructor, and last a
 * default instance from mInstanceCreator. Non-mock reads put their non-null value into the sticky
 * map, which is checked before the other maps. updateSettings writes the key's raw string into
 * storage and clears only the cache entry, so a value already read stays in effect for this
 * object. Null data may first be loaded from LocalCache, guided by a per-setting marker in
 * MetaInfo.
 */
package com.mimenix.core.popmanager.lv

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

class `LVPopCenterAllUserConfigSetting$$Impl` : LVPopCenterAllUserConfigSetting {

    /**
     * Checked first on each non-mock read and filled at its end; nothing here removes entries, so
     * the first value read is kept.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds values parsed from storage; updateSettings clears the key here, but a read reaches
     * this map only while the sticky map lacks it.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Builds a default LVPopCenterAllUserConfig, with enable false, for that class and returns
     * null for any other class; every fallback path uses it.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>?): T? {
            if (c == LVPopCenterAllUserConfig::class.java) {
                return LVPopCenterAllUserConfig() as T
            }
            return null
        }
    }
    private var mStorage: Storage? = null
    private var mExposedManager : ExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = null

    /**
     * With a null storage, reads fall back to the default instance and updateSettings stores
     * nothing.
     */
    constructor(mStorage: Storage?) {
        this.mStorage = mStorage
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: LVPopCenterAllUserConfig get() {
        val key = "pop_center_all_user_config"
        val mockManager = this.mockManager
        // A mocked key returns at once, skipping the exposure check and all three maps; if the
        // lookup or cast throws, the error is printed and the normal lookup runs.
        if (mockManager != null && mockManager.a(key)) {
            try {
                return mockManager.b(key, object : TypeToken<LVPopCenterAllUserConfig>(){}.type) as LVPopCenterAllUserConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a(key)
        if (ExposedManager.d(key)) {
            iEnsure?.ensureNotReachHere("get settings key = " + key + " time = " + ExposedManager.d()
                + " thread name = " + Thread.currentThread().name)
        }
        var value: LVPopCenterAllUserConfig?
        if (mStickySettings.containsKey(key)) {
            value = mStickySettings.get(key) as LVPopCenterAllUserConfig?
        } else {
            if (mCachedSettings.containsKey(key)) {
                value = mCachedSettings.get(key) as LVPopCenterAllUserConfig?
                if (value == null) {
                    value = InstanceCache.a(LVPopCenterAllUserConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null " + key)
                }
            } else {
                val storage: Storage? = mStorage
                if (storage != null && storage.g(key)) {
                    var json = storage.a(key)
                    try {
                        value = GSON.fromJson(json, object : TypeToken<LVPopCenterAllUserConfig>(){}.type)
                    } catch (e: Exception) {
                        // A parse error yields the default instance, which is then cached just
                        // like a parsed value.
                        value = InstanceCache.a(LVPopCenterAllUserConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(LVPopCenterAllUserConfig::class.java, mInstanceCreator).a()
                }
                // A null result is kept out of the cache and replaced by the default instance,
                // with a report.
                if (value != null) {
                    mCachedSettings.put(key, value)
                } else {
                    value = InstanceCache.a(LVPopCenterAllUserConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = " + key)
                }
            }
            if (value != null) {
                mStickySettings.put(key, value)
            }
        }
        return value!!
    }

    override fun updateSettings(data: SettingsData?) {
        var data = data
        val info = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // Local settings are reloaded when the stored marker for this setting does not match
            if (2040476252 != info.c("common_settings_com.mimenix.core.popmanager.lv.LVPopCenterAllUserConfigSetting")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // After a reload the marker is stored: when ExposedManager.b() is true only if
                    // data came back, otherwise always; if that throws, it is stored when data is
                    // non-null.
                    if (ExposedManager.b()) {
                        if (data != null) {
                            info.a("common_settings_com.mimenix.core.popmanager.lv.LVPopCenterAllUserConfigSetting", 2040476252)
                        }
                    } else {
                        info.a("common_settings_com.mimenix.core.popmanager.lv.LVPopCenterAllUserConfigSetting", 2040476252)
                    }
                } catch (throwable: Throwable) {
                    if (data != null) {
                        info.a("common_settings_com.mimenix.core.popmanager.lv.LVPopCenterAllUserConfigSetting", 2040476252)
                    }
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (info.c("common_settings_com.mimenix.core.popmanager.lv.LVPopCenterAllUserConfigSetting", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Otherwise a load happens only when ExposedManager.b() is true and info.e is
                    // false, after which info.d is called for the same key.
                    if (data == null && ExposedManager.b()) {
                        if (!info.e("common_settings_com.mimenix.core.popmanager.lv.LVPopCenterAllUserConfigSetting")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            info.d("common_settings_com.mimenix.core.popmanager.lv.LVPopCenterAllUserConfigSetting")
                        }
                    }
                } catch (throwable: Throwable) {
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = mStorage
        // Both data and storage must be present; without either, nothing is stored or recorded.
        if (data != null && storage != null) {
            val setting = data.a()
            if (setting != null) {
                // The value is stored as its raw string, and the cache entry is dropped so the
                // next read that misses the sticky map parses it again.
                if (setting.has("pop_center_all_user_config")) {
                    mStorage!!.a("pop_center_all_user_config", setting.optString("pop_center_all_user_config"))
                    mCachedSettings.remove("pop_center_all_user_config")
                }
            }
            // Runs whether or not the key was present, then data.c() is recorded under the
            // setting's key.
            mStorage!!.b()
            info.b("common_settings_com.mimenix.core.popmanager.lv.LVPopCenterAllUserConfigSetting", data.c())
        }
    }

    companion object {
        private val GSON = Gson()
    }
}
