/*
 * Serves two Lynx settings maps, each read under its own storage key, and refreshes their raw JSON
 * from pushed settings data. A getter first asks the mock manager. It then records the read with
 * the exposed manager and checks mStickySettings, then mCachedSettings. Only after both miss does
 * it parse the raw string from mStorage with Gson. updateSettings writes new raw strings into
 * mStorage and evicts their parsed copies from mCachedSettings, and the getters fill both maps
 * again on their next read.
 */
package com.bytedance.dreamina.settings.lynx

import com.bytedance.news.common.settings.MockManager
import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.news.common.settings.internal.IEnsureWrapper
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.news.common.settings.internal.LocalCache
import com.bytedance.news.common.settings.internal.MetaInfo
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

/**
 * Settings-backed [LynxCacheSetting]: values are parsed from [Storage] and cached per key.
 */
class `LynxCacheSetting$$Impl`(mStorage: Storage?) : LynxCacheSetting {

    companion object {

        /**
         * One Gson instance is shared by every instance and used to parse both stored JSON
         * strings.
         */
        private val GSON = Gson()
    }

    /**
     * Holds the value a getter last returned. Once a key is here, the getter returns it without
     * reading the cache or storage, so a later updateSettings does not change what this instance
     * reports for that key.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    private var mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /**
     * Parsed maps by settings key. updateSettings removes an entry when it stores new raw JSON, so
     * a read that misses mStickySettings parses the string again.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /**
     * When this is set and a(key) is true for a key, the getters return its b result instead of
     * stored data.
     */
    private var mockManager: MockManager? = MockManager.f


    private var mInstanceCreator: InstanceCreator? = object : InstanceCreator {

        override fun <T : Any?> create(c: Class<T>?): T? {

            return null
        }
    }


    /**
     * May be null, and then the getters return null unless mocked, and updateSettings writes
     * nothing.
     */
    private var mStorage: Storage? = mStorage

    private var mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())

    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    /**
     * Returns the map stored under lynx_schema_get_native_info, from outer key to inner key to
     * BundleConfig. Example: the first call with valid stored JSON parses it, caches it in both
     * maps and returns it, and the second call returns the sticky copy.
     */
    override fun getBundleConfig(): Map<String, Map<String, BundleConfig>>? {
        if (mockManager != null && mockManager!!.a("lynx_schema_get_native_info")) {
            try {
                return mockManager!!.b<Map<String, Map<String, BundleConfig>>>(
                    "lynx_schema_get_native_info",
                    object : TypeToken<Map<String, Map<String, BundleConfig>>>() {}.type
                )
            } catch (e: Exception) {
                // A failing mock read is printed and falls through to the normal lookup below.
                e.printStackTrace()
            }
        }
        mExposedManager.a("lynx_schema_get_native_info")
        // If ExposedManager.d reports this key, ensureNotReachHere is raised with the read time
        // and thread name, and the read still goes on.
        if (ExposedManager.d("lynx_schema_get_native_info")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = lynx_schema_get_native_info time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}"
            )
        }
        var map: Map<String, Map<String, BundleConfig>>? = null
        if (mStickySettings.containsKey("lynx_schema_get_native_info")) {
            return mStickySettings["lynx_schema_get_native_info"] as Map<String, Map<String, BundleConfig>>?
        }
        if (mCachedSettings.containsKey("lynx_schema_get_native_info")) {
            map = mCachedSettings["lynx_schema_get_native_info"] as Map<String, Map<String, BundleConfig>>?
        } else {
            // The string is read via mStorage.a only when mStorage.g is true for the key;
            // otherwise map stays null.
            if (mStorage != null && mStorage!!.g("lynx_schema_get_native_info")) {
                val str1 = mStorage!!.a("lynx_schema_get_native_info")
                try {
                    map =
                        GSON.fromJson<Map<String, Map<String, BundleConfig>>>(
                            str1, object : TypeToken<Map<String, Map<String, BundleConfig>>>() {}.type
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A null result from absent or unparsable JSON is never cached, so each later call
            // tries storage again.
            if (map != null) {
                mCachedSettings["lynx_schema_get_native_info"] = map
            }
        }

        if (map != null) {
            // Reached after a cache hit and after a fresh parse, and in both cases it pins the
            // value for later calls.
            mStickySettings["lynx_schema_get_native_info"] = map
        }

        return map
    }

    /**
     * Same lookup chain as getBundleConfig, applied to lynx_injected_channel_data and a map of
     * string keys to ChannelConfig.
     */
    override fun getChannelConfig(): Map<String, ChannelConfig>? {
        if (mockManager != null && mockManager!!.a("lynx_injected_channel_data")) {
            try {
                return mockManager!!.b<Map<String, ChannelConfig>>(
                    "lynx_injected_channel_data",
                    object : TypeToken<Map<String, ChannelConfig>>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("lynx_injected_channel_data")
        if (ExposedManager.d("lynx_injected_channel_data")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = lynx_injected_channel_data time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}"
            )
        }
        var map: Map<String, ChannelConfig>? = null
        if (mStickySettings.containsKey("lynx_injected_channel_data")) {
            return mStickySettings["lynx_injected_channel_data"] as Map<String, ChannelConfig>?
        }
        if (mCachedSettings.containsKey("lynx_injected_channel_data")) {
            map = mCachedSettings["lynx_injected_channel_data"] as Map<String, ChannelConfig>?
        } else {
            if (mStorage != null && mStorage!!.g("lynx_injected_channel_data")) {
                val str1 = mStorage!!.a("lynx_injected_channel_data")
                try {
                    map =
                        GSON.fromJson<Map<String, ChannelConfig>>(
                            str1, object : TypeToken<Map<String, ChannelConfig>>() {}.type
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (map != null) {
                mCachedSettings["lynx_injected_channel_data"] = map
            }
        }

        if (map != null) {
            mStickySettings["lynx_injected_channel_data"] = map
        }

        return map
    }

    /**
     * Applies pushed settings data. When data is null, it may load data from LocalCache, taking a
     * branch picked by what MetaInfo holds for this class's common_settings key.
     */
    override fun updateSettings(data: SettingsData?) {
        var data: SettingsData? = data
        var info: MetaInfo = MetaInfo.a(GlobalConfig.b())

        if (data == null) {
            // This branch runs when info.c returns a number other than -1462399242 for this key.
            // After loading, it writes that number back via info.a, and when ExposedManager.b() is
            // true it does so only if data was loaded.
            if (-1462399242 != info
                .c("common_settings_com.bytedance.dreamina.settings.lynx.LynxCacheSetting")
            ) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            info.a(
                                "common_settings_com.bytedance.dreamina.settings.lynx.LynxCacheSetting",
                                -1462399242
                            )
                        }
                    } else {
                        info.a(
                            "common_settings_com.bytedance.dreamina.settings.lynx.LynxCacheSetting",
                            -1462399242
                        )
                    }
                } catch (e: Throwable) {
                    // If the ExposedManager check throws, loaded data still gets the number
                    // written, and the error is reported, not rethrown.
                    if (data != null) {
                        info.a(
                            "common_settings_com.bytedance.dreamina.settings.lynx.LynxCacheSetting",
                            -1462399242
                        )
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (info
                    .c("common_settings_com.bytedance.dreamina.settings.lynx.LynxCacheSetting", "")
            ) {
                // Loads from LocalCache when info.c, called with an empty second argument, returns
                // true.
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {

                try {
                    // Otherwise it loads only when ExposedManager.b() is true and info.e is false
                    // for the key, and then calls info.d on that key.
                    if (data == null && ExposedManager.b()) {
                        if (!info
                                .e("common_settings_com.bytedance.dreamina.settings.lynx.LynxCacheSetting")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            info
                                .d("common_settings_com.bytedance.dreamina.settings.lynx.LynxCacheSetting")
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }


        // Nothing is written without both data and storage. A null data.a() skips the key writes
        // but still reaches the mStorage.b() and info.b calls.
        if (data != null && mStorage != null) {
            val json = data.a()
            if (json != null) {
                // Each key present in the JSON is copied as its raw string. Removing the parsed
                // copy lets the next getter read the new string, unless mStickySettings already
                // holds that key.
                if (json.has("lynx_injected_channel_data")) {
                    mStorage!!.a("lynx_injected_channel_data", json.optString("lynx_injected_channel_data"))
                    mCachedSettings.remove("lynx_injected_channel_data")
                }
                if (json.has("lynx_schema_get_native_info")) {
                    mStorage!!.a("lynx_schema_get_native_info", json.optString("lynx_schema_get_native_info"))
                    mCachedSettings.remove("lynx_schema_get_native_info")
                }
            }
            // Runs once after both key writes. info.b then receives data.c() with this class's
            // common_settings key.
            mStorage!!.b()
            info.b("common_settings_com.bytedance.dreamina.settings.lynx.LynxCacheSetting", data.c())
        }
    }
}
