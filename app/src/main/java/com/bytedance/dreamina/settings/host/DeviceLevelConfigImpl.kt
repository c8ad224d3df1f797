/*
 * Resolves the device_level setting into a DeviceLevel on every read of config. A mock value wins
 * first. Otherwise the read looks in a per-instance sticky map, then in a parsed-value cache, then
 * in the JSON string held by the given Storage, and finally falls back to a default built through
 * mInstanceCreator. updateSettings takes the SettingsData it is given, or reads one from
 * LocalCache under MetaInfo checks when given null. It writes the device_level string into storage
 * and evicts the cached parse. Because the sticky map is checked first and only ever added to,
 * that eviction changes what config returns only if config has not yet been read on this instance.
 * Unexpected states are reported through IEnsure when one is available.
 */
package com.bytedance.dreamina.settings.host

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
import org.json.JSONObject

open class `DeviceLevelConfig$$Impl`(storage: Storage?) : DeviceLevelConfig {
    /**
     * Filled by the first read that gets past the mock step, and never removed in this class, so
     * every later non-mocked read returns that same object.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the value parsed from storage or the default. updateSettings removes the key after
     * writing new JSON, so the next read that reaches this map parses again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager? = MockManager.f
    /**
     * Returns a fresh DeviceLevel from its no-argument constructor when asked for DeviceLevel's
     * class and null for any other class. It is handed to InstanceCache.a on every fallback path
     * below.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        @Suppress("UNCHECKED_CAST")
        override fun <T> create(c: Class<T>): T? {
            if (c == DeviceLevel::class.java) {
                return DeviceLevel() as T
            }
            return null
        }
    }
    private val mStorage: Storage? = storage
    private val mExposedManager = ExposedManager.a(GlobalConfig.b())
    /**
     * May be null. Each report below checks it first, so a missing instance only drops the report
     * and never changes the returned value.
     */
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    // Lookup order: mock value, sticky value, cached value, stored JSON, then a default instance.
    override val config: DeviceLevel
    get() {
        // Only when mockManager.a(key) is true. If mockManager.b or the cast throws, the trace is
        // printed and the normal lookup continues instead of failing the read.
        val mockManager = this.mockManager
        if (mockManager != null && mockManager.a("device_level")) {
            try {
                return mockManager.b("device_level", object : TypeToken<DeviceLevel>() {}.type) as DeviceLevel
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // mExposedManager.a runs on every non-mocked read. When ExposedManager.d(key) is true the
        // read is reported with ExposedManager.d() and the thread name, but the lookup still goes
        // on and returns a value.
        mExposedManager.a("device_level")
        if (ExposedManager.d("device_level")) {
            val iEnsure = this.iEnsure
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere("get settings key = device_level time = " + ExposedManager.d()
                        + " thread name = " + Thread.currentThread().name)
            }
        }
        var level: DeviceLevel? = null
        if (mStickySettings.containsKey("device_level")) {
            level = mStickySettings["device_level"] as DeviceLevel?
        } else {
            // ConcurrentHashMap stores no null values, so null here only arises if the entry is
            // removed between containsKey and get. The default then becomes sticky without going
            // back into mCachedSettings.
            if (mCachedSettings.containsKey("device_level")) {
                level = mCachedSettings["device_level"] as DeviceLevel?
                if (level == null) {
                    level = InstanceCache.a(DeviceLevel::class.java, mInstanceCreator).create()
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null device_level")
                    }
                }
            } else {
                val mStorage = this.mStorage
                // Parses only when a storage exists and mStorage.g(key) is true. A Gson exception
                // yields a default plus a report that includes the raw string. With no stored
                // entry, a default is built directly.
                if (mStorage != null && mStorage.g("device_level")) {
                    val s = mStorage.a("device_level")
                    try {
                        level = GSON.fromJson(s, object : TypeToken<DeviceLevel>() {}.type)
                    } catch (e: Exception) {
                        level = InstanceCache.a(DeviceLevel::class.java, mInstanceCreator).create()
                        val iEnsure = this.iEnsure
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error" + s)
                        }
                        e.printStackTrace()
                    }
                } else {
                    level = InstanceCache.a(DeviceLevel::class.java, mInstanceCreator).create()
                }
                // Gson returns null for a null or empty string, so a stored blank lands in this
                // else branch. There a default is reported and used, but it is not cached.
                if (level != null) {
                    mCachedSettings["device_level"] = level
                } else {
                    level = InstanceCache.a(DeviceLevel::class.java, mInstanceCreator).create()
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = device_level")
                    }
                }
            }
            // Pins whatever this read produced, so the branches above run at most once per
            // instance unless the value is null.
            if (level != null) {
                mStickySettings["device_level"] = level
            }
        }
        // This only throws when both the lookup and InstanceCache's create produced null.
        return level!!
    }

    /**
     * Must run with data or with a storage present to have any effect. A null argument switches to
     * one of three LocalCache paths chosen by MetaInfo state.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var data = settingsData
        val info = MetaInfo.a(GlobalConfig.b())
        // Without new data, fall back to the locally cached settings.
        if (data == null) {
            // When info.c(key) differs from the fixed constant, data is read from LocalCache and
            // the constant is recorded with info.a. If ExposedManager.b() is true, or if that
            // check throws, the constant is recorded only when LocalCache returned data; a throw
            // is also reported.
            if (-592280485 != info.c("common_settings_com.bytedance.dreamina.settings.host.DeviceLevelConfig")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            info.a("common_settings_com.bytedance.dreamina.settings.host.DeviceLevelConfig", -592280485)
                        }
                    } else {
                        info.a("common_settings_com.bytedance.dreamina.settings.host.DeviceLevelConfig", -592280485)
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        info.a("common_settings_com.bytedance.dreamina.settings.host.DeviceLevelConfig", -592280485)
                    }
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (info.c("common_settings_com.bytedance.dreamina.settings.host.DeviceLevelConfig", "")) {
                // Reached when info.c(key) already equals the constant and the two-argument info.c
                // check is true. LocalCache is read with no MetaInfo bookkeeping.
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // data == null always holds here because this whole block runs only for null
                    // input. LocalCache is read only when ExposedManager.b() is true and
                    // info.e(key) is false, followed by info.d(key).
                    if (data == null && ExposedManager.b()
                            && !info.e("common_settings_com.bytedance.dreamina.settings.host.DeviceLevelConfig")) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        info.d("common_settings_com.bytedance.dreamina.settings.host.DeviceLevelConfig")
                    }
                } catch (e: Throwable) {
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // The value is stored as its raw JSON text through optString, so config parses it with
        // Gson on a later uncached read. A payload without the key leaves the old stored string in
        // place.
        if (data != null && mStorage != null) {
            val jsonObject: JSONObject? = data.a()
            if (jsonObject != null && jsonObject.has("device_level")) {
                mStorage.a("device_level", jsonObject.optString("device_level"))
                mCachedSettings.remove("device_level")
            }
            // mStorage.b() and info.b(key, data.c()) run whenever data and storage exist, even if
            // the JSON lacked device_level.
            mStorage.b()
            info.b("common_settings_com.bytedance.dreamina.settings.host.DeviceLevelConfig", data.c())
        }
    }

    companion object {
        /**
         * One Gson instance, shared by every instance of this class, is used only to parse stored
         * strings in config.
         */
        private val GSON = Gson()
    }
}
