/*
 * Resolves the upgrade_manager_config setting and applies incoming settings payloads to storage.
 * The getter tries, in order, a mock override, the sticky map, the parsed cache and then raw JSON
 * in mStorage. When none of these gives a value, it falls back to a default UpgradeManagerConfig
 * built through InstanceCache and mInstanceCreator. updateSettings writes new raw JSON into
 * mStorage and drops the parsed cache entry, so the next read that reaches that cache parses the
 * value again. The maps are ConcurrentHashMaps, so reads and updates on different threads do not
 * corrupt them.
 */
package com.lemon.upgrade.v2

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

class `UpgradeManagerSettings$$Impl`(private var mStorage: Storage?) : UpgradeManagerSettings {

    companion object {
        private val GSON = Gson()
    }

    /**
     * Once a value is resolved it is stored here and returned on every later read, so it stays
     * fixed for the life of this object; updateSettings clears only mCachedSettings.
     */
    private val mStickySettings: MutableMap<String, Any> = ConcurrentHashMap()

    private val mTransientSettings: MutableMap<String, Any> = ConcurrentHashMap()

    /**
     * Holds the parsed config per key so that stored JSON is parsed only once between updates.
     */
    private val mCachedSettings: MutableMap<String, Any> = ConcurrentHashMap()

    private val mockManager = MockManager.f

    /**
     * Supplies the default instance that InstanceCache falls back to; any type other than
     * UpgradeManagerConfig gets null.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(type: Class<T>?): T? {
            if (type == UpgradeManagerConfig::class.java) {
                return UpgradeManagerConfig() as T
            }
            return null
        }
    }

    private val mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())

    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val upgradeManagerConfig: UpgradeManagerConfig
        get() {
            // A mock value takes priority; if reading it throws, the trace is printed and normal
            // resolution continues.
            if (mockManager != null &&
                    mockManager.a("upgrade_manager_config")) {
                try {
                    return mockManager.b<UpgradeManagerConfig>("upgrade_manager_config",
                            object : TypeToken<UpgradeManagerConfig>() {}.type) as UpgradeManagerConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager.a("upgrade_manager_config")
            // When ExposedManager.d(key) holds, the read is reported through iEnsure together with
            // the thread name, but the value is still returned.
            if (ExposedManager.d("upgrade_manager_config")) {
                if (iEnsure != null) iEnsure.ensureNotReachHere("get settings key = upgrade_manager_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            var settings: UpgradeManagerConfig? = null
            if (mStickySettings.containsKey("upgrade_manager_config")) {
                return mStickySettings["upgrade_manager_config"] as UpgradeManagerConfig
            } else if (mCachedSettings.containsKey("upgrade_manager_config")) {
                // A key that is present with a null value counts as an error case: it is replaced
                // by the default and reported.
                settings = mCachedSettings["upgrade_manager_config"] as UpgradeManagerConfig?
                if (settings == null) {
                    settings = InstanceCache.a(UpgradeManagerConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null upgrade_manager_config")
                }
            } else {
                // If storage exists and its g check passes for the key, the raw string from a(key)
                // is parsed with Gson; a parse exception falls back to the default and reports the
                // bad JSON.
                if (mStorage != null && mStorage!!.g("upgrade_manager_config")) {
                    val value = mStorage!!.a("upgrade_manager_config")
                    try {
                        settings = GSON.fromJson<UpgradeManagerConfig>(value, object : TypeToken<UpgradeManagerConfig>() {}.type) as UpgradeManagerConfig?
                    } catch (e: Exception) {
                        settings = InstanceCache.a(UpgradeManagerConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$value")
                        e.printStackTrace()
                    }
                } else {
                    settings = InstanceCache.a(UpgradeManagerConfig::class.java, mInstanceCreator).a()
                }
                // Only a non-null result is cached; otherwise the default is used and reported, so
                // the next read tries storage again.
                if (settings != null) {
                    mCachedSettings["upgrade_manager_config"] = settings
                } else {
                    settings = InstanceCache.a(UpgradeManagerConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = upgrade_manager_config")
                }
            }
            // Pinning the result here is what makes every later call take the early return above.
            if (settings != null) {
                mStickySettings["upgrade_manager_config"] = settings
            }
            return settings!!
        }

    /**
     * A null settingsData means the payload is loaded from LocalCache, and metaInfo decides
     * whether that happens.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // While the stored marker for this settings class differs from the constant, the local
            // payload is loaded and the marker written. If ExposedManager.b() holds, the marker is
            // written only when data was found, so a later call retries the load.
            if (-1171014505 != metaInfo.c("upgrade_manager_settings_com.lemon.upgrade.v2.UpgradeManagerSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("upgrade_manager_settings_com.lemon.upgrade.v2.UpgradeManagerSettings", -1171014505)
                        }
                    } else {
                        metaInfo.a("upgrade_manager_settings_com.lemon.upgrade.v2.UpgradeManagerSettings", -1171014505)
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a("upgrade_manager_settings_com.lemon.upgrade.v2.UpgradeManagerSettings", -1171014505)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }

            } else if (metaInfo.c("upgrade_manager_settings_com.lemon.upgrade.v2.UpgradeManagerSettings", "")) {
                // When metaInfo.c reports true for the class key and an empty string, the local
                // payload is loaded on every call.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (settingsData == null && ExposedManager.b()) {
                        // The e check followed by d limits this load to one time per class key.
                        if (!metaInfo.e("upgrade_manager_settings_com.lemon.upgrade.v2.UpgradeManagerSettings")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("upgrade_manager_settings_com.lemon.upgrade.v2.UpgradeManagerSettings")
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Nothing is applied unless both a payload and storage are available.
        if (settingsData != null && mStorage != null) {
            val data = settingsData.a()
            if (data != null) {
                if (data.has("upgrade_manager_config")) {
                    // Only the raw string is stored; removing the parsed entry makes the next read
                    // that reaches the cache parse it again, unless the sticky map already holds a
                    // value.
                    mStorage!!.a("upgrade_manager_config", data.optString("upgrade_manager_config"))
                    mCachedSettings.remove("upgrade_manager_config")
                }
            }
            // mStorage.b() runs even when the payload lacks this key.
            mStorage!!.b()
            // Records the payload's c() value in metaInfo under the class key.
            metaInfo.b("upgrade_manager_settings_com.lemon.upgrade.v2.UpgradeManagerSettings", settingsData.c())
        }
    }
}
