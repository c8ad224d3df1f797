/*
 * Serves one settings value, a NativeTabOrderExperimentConfig stored under the key
 * "lv_dynamic_ab_pippit_native_tab_order", and takes in new settings payloads. The config getter
 * checks mockManager first and then looks in three places in turn: a sticky map, a cached map and
 * the Storage. If none of them has a value, it builds a default through InstanceCache and
 * mInstanceCreator. updateSettings writes the raw JSON string into Storage and drops only the
 * cached entry, leaving any sticky value in place. Each entry point first lets changeQuickRedirect
 * answer the call through PatchProxy.
 */
package com.ralmedor.main.config

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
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

class `NativeTabOrderExperimentSetting$$Impl` : NativeTabOrderExperimentSetting {

    /**
     * Once a value is put here, config returns that same object for the life of this instance,
     * because updateSettings never clears this map.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the parsed config between a Storage read and its move to mStickySettings;
     * updateSettings removes the entry when new JSON for the key arrives.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null

    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private lateinit var GSON: Gson

        /**
         * GSON is built only when no patch handles this block, and config's Storage path relies on
         * it.
         */
        init {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 113051).a) {
                GSON = Gson()
            }
        }
    }

    constructor(storage: Storage?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(storage, this, redirect, false, 113049).a) {
            return
        }

        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f

        // Builds a new NativeTabOrderExperimentConfig only when asked for that exact class and
        // returns null for any other class; every default value in config comes through it.
        mInstanceCreator = object : InstanceCreator {

            override fun <T> create(c: Class<T>): T? {
                if (c == NativeTabOrderExperimentConfig::class.java) {
                    return NativeTabOrderExperimentConfig() as T
                }
                return null
            }
        }
        mStorage = storage

        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()

    }

    override val config: NativeTabOrderExperimentConfig
        get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 113052)
            if (result.a) {
                return result.b as NativeTabOrderExperimentConfig
            }
        }

        var value: NativeTabOrderExperimentConfig? = null // 获取配置
        val key = "lv_dynamic_ab_pippit_native_tab_order"
        val manager = mockManager
        // When manager.a(key) holds, the value from manager.b is returned at once, skipping the
        // maps and Storage; if that lookup or cast throws, the error is printed and the normal
        // path continues.
        if (manager != null && manager.a(key)) {
            try {
                val type = object : TypeToken<NativeTabOrderExperimentConfig>() {}.type
                return manager.b(key, type) as NativeTabOrderExperimentConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a(key)
        // When ExposedManager.d(key) is true, iEnsure gets a report with the key,
        // ExposedManager.d() and the thread name, but the read still goes on.
        if (ExposedManager.d(key)) {
            val ensure: IEnsure? = iEnsure
            if (ensure != null) {
                val log = ("get settings key = " + key
                        + " time = " + ExposedManager.d()
                        + " thread name = " + Thread.currentThread().name)
                ensure.ensureNotReachHere(log)
            }
        }

        if (mStickySettings.containsKey(key)) {
            value = mStickySettings.get(key) as NativeTabOrderExperimentConfig
        } else {
            // ConcurrentHashMap never stores null, so a null here means the entry was removed
            // between containsKey and get, for example by updateSettings on another thread; a
            // default instance is used instead.
            if (mCachedSettings.containsKey(key)) {
                value = mCachedSettings.get(key) as NativeTabOrderExperimentConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        NativeTabOrderExperimentConfig::class.java,
                        mInstanceCreator
                    ).b()
                    iEnsure?.ensureNotReachHere("value == null $key")
                }
            } else {
                val storage = mStorage
                // Storage holds the JSON text written by updateSettings; if parsing fails, a
                // default instance is used and the failing text is reported.
                if (storage != null && storage.g(key)) {
                    val s = storage.a(key)
                    try {
                        val type = object : TypeToken<NativeTabOrderExperimentConfig>() {}.type
                        value = GSON.fromJson(s, type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            NativeTabOrderExperimentConfig::class.java,
                            mInstanceCreator
                        ).b()
                        val ensure: IEnsure? = iEnsure
                        if (ensure != null) {
                            ensure.ensureNotReachHere(e, "gson from json error$s")
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        NativeTabOrderExperimentConfig::class.java,
                        mInstanceCreator
                    ).b()
                }
                if (value != null) {
                    mCachedSettings.put(key, value)
                } else {
                    value = InstanceCache.a(
                        NativeTabOrderExperimentConfig::class.java,
                        mInstanceCreator
                    ).b()
                    iEnsure?.ensureNotReachHere("value == null key = $key")
                }
            }
            // Moving the value into the sticky map fixes it for later reads, so a later
            // updateSettings does not change what config returns.
            if (value != null) {
                mStickySettings.put(key, value)
            }
        }

        // The !! throws only if every branch above left value null.
        return value!!
    }

    override fun updateSettings(data: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 113050).a) {
            return
        }

        val allSettings: SettingsData? = data
        val key = "common_settings_com.ralmedor.main.config.NativeTabOrderExperimentSetting"
        var metaInfo = MetaInfo.a(GlobalConfig.b())

        var data = allSettings
        // With no payload given, metaInfo decides whether to load the local cache instead. If the
        // stored marker for the key differs from -1393885458, the cache is read and the marker is
        // set; when ExposedManager.b() is true or an error occurs, it is set only if data came
        // back. If metaInfo.c(key, "") holds, the cache is read. Otherwise it is read only when
        // ExposedManager.b() is true and metaInfo.e(key) is false, followed by metaInfo.d(key).
        if (null == data) {
            if (-1393885458 != metaInfo.c(key)) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a(key, -1393885458)
                        }
                    } else {
                        metaInfo.a(key, -1393885458)
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        metaInfo.a(key, -1393885458)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c(key, "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (data == null && ExposedManager.b()
                    ) {
                        if (!metaInfo.e(key)) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d(key)
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = mStorage
        // Without a payload or a Storage, nothing below runs, including storage.b() and the
        // metaInfo.b update.
        if (data == null || storage == null) {
            return
        }
        val json: JSONObject? = data.a()
        // Only the string form of the key's JSON value is stored, and config parses it later;
        // removing the cached entry makes a read that has not yet filled the sticky map parse the
        // new text.
        if (json != null && json.has("lv_dynamic_ab_pippit_native_tab_order")) {
            storage.a(
                "lv_dynamic_ab_pippit_native_tab_order",
                json.optString("lv_dynamic_ab_pippit_native_tab_order")
            )
            mCachedSettings.remove("lv_dynamic_ab_pippit_native_tab_order")
        }
        // storage.b() and metaInfo.b run even when the payload lacks this key.
        storage.b()
        metaInfo.b(
            "common_settings_com.ralmedor.main.config.NativeTabOrderExperimentSetting",
            data.c()
        )
    }
}
