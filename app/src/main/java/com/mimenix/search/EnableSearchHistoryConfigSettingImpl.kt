/*
 * Serves EnableSearchHistoryConfig for the "prob_search_history_enable" key and stores fresh JSON
 * for it. The config getter tries the mock manager first, then mStickySettings, then
 * mCachedSettings, then JSON from Storage parsed by the shared Gson. If none of these gives a
 * value, it falls back to an instance built through InstanceCache with mInstanceCreator. When
 * updateSettings gets no data, it may pull data from LocalCache, gated by a code and flags that
 * MetaInfo keeps under this interface's qualified name. It then writes the key's raw JSON to
 * Storage and drops the cached entry.
 */
package com.mimenix.search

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

class `EnableSearchHistoryConfigSetting$$Impl`(storage: Storage?) : EnableSearchHistoryConfigSetting {

    /**
     * Filled at the end of every getter call that yields a non-null value; updateSettings never
     * clears it.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds the parsed or default config per key; updateSettings removes the entry when new JSON
     * arrives, so the next miss reparses Storage.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mockManager: MockManager? = MockManager.f
    private val mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private val mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        // Builds defaults for InstanceCache; it handles only EnableSearchHistoryConfig and returns
        // null for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                if (c == EnableSearchHistoryConfig::class.java) {
                    return EnableSearchHistoryConfig() as T
                }
                return null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: EnableSearchHistoryConfig? get() {
        var tmpKey: String? = "prob_search_history_enable"
        // A mocked value takes precedence over everything else.
        if (mockManager != null) {
            if (mockManager!!.a(tmpKey!!)) {
                try {
                    return mockManager!!.b<EnableSearchHistoryConfig>(
                        tmpKey!!,
                        object :
                            TypeToken<EnableSearchHistoryConfig>() {

                        }.type
                    )
                } catch (e: Exception) {
                    // A failed mock read is only printed, and lookup goes on along the normal
                    // path.
                    e.printStackTrace()
                }
            }
        }
        mExposedManager.a(tmpKey!!)

        // When ExposedManager.d(key) is true, the read is reported through iEnsure with the key,
        // ExposedManager.d() and the thread name, yet the lookup still continues.
        if (ExposedManager.d(tmpKey!!)) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = prob_search_history_enable time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }
        // Once read, a value stays fixed for the lifetime of this instance.
        if (mStickySettings.containsKey(tmpKey!!)) {
            return mStickySettings[tmpKey] as EnableSearchHistoryConfig?
        }
        var value: EnableSearchHistoryConfig? = null
        // A key present in the cache but mapped to null gets a default instance and a report
        // instead of a null result.
        if (mCachedSettings.containsKey(tmpKey!!)) {
            value = mCachedSettings[tmpKey] as EnableSearchHistoryConfig?
            if (value == null) {
                value = InstanceCache.a(EnableSearchHistoryConfig::class.java, mInstanceCreator).b()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null prob_search_history_enable")
                }
            }
        } else {
            // The stored JSON is parsed only when a Storage exists and Storage.g(key) is true;
            // otherwise a default comes from InstanceCache.
            if (mStorage != null && mStorage!!.g(tmpKey!!)) {
                val json = mStorage!!.a(tmpKey!!)
                try {
                    // Bad JSON is not rethrown: the catch swaps in a default instance, reports the
                    // JSON text and prints the trace.
                    value = GSON.fromJson(
                        json,
                        object : TypeToken<EnableSearchHistoryConfig>() {

                        }.type
                    )
                } catch (e: Exception) {
                    value = InstanceCache.a(EnableSearchHistoryConfig::class.java, mInstanceCreator).b()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "gson from json error" + json)
                    }
                    e.printStackTrace()
                }
            } else {
                value = InstanceCache.a(EnableSearchHistoryConfig::class.java, mInstanceCreator).b()
            }
            // A null parse result, as Gson gives for null JSON, is not put into mCachedSettings; a
            // default is used and reported instead.
            if (value != null) {
                mCachedSettings[tmpKey] = value
            } else {
                value = InstanceCache.a(EnableSearchHistoryConfig::class.java, mInstanceCreator).b()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null key = prob_search_history_enable")
                }
            }
        }

        // Both the cache path and the Storage path end here, so a non-null result also lands in
        // the sticky map, while a null one is returned as is.
        if (value != null) {
            mStickySettings[tmpKey] = value!!
        }
        return value
    }

    /**
     * With null input, it first tries to obtain data from LocalCache, depending on what MetaInfo
     * holds for this setting's name.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // When the code stored for this setting differs from -715114085, data is loaded from
            // LocalCache and that code is written back. With ExposedManager.b() true the write
            // happens only if data was found; otherwise it always happens.
            if (-715114085 != metaInfo.c("prod_settings_com.mimenix.search.EnableSearchHistoryConfigSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                val curCode = -715114085
                try {
                    val gson_exposed = ExposedManager.b()
                    if (gson_exposed) {
                        if (settingsData != null) {
                            metaInfo.a("prod_settings_com.mimenix.search.EnableSearchHistoryConfigSetting", curCode)
                        }
                    } else {
                        metaInfo.a("prod_settings_com.mimenix.search.EnableSearchHistoryConfigSetting", curCode)
                    }
                } catch (ex: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a("prod_settings_com.mimenix.search.EnableSearchHistoryConfigSetting", curCode)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(ex, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // With a matching code, LocalCache is read when the two-argument metaInfo.c check
                // is true. Otherwise it is read only when ExposedManager.b() is true and
                // metaInfo.e(name) is false, after which metaInfo.d(name) is called.
                if (metaInfo.c("prod_settings_com.mimenix.search.EnableSearchHistoryConfigSetting", "")) {
                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (settingsData == null) {
                            val gson_exposed = ExposedManager.b()
                            if (gson_exposed) {
                                if (!metaInfo.e("prod_settings_com.mimenix.search.EnableSearchHistoryConfigSetting")) {
                                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
                                    metaInfo.d("prod_settings_com.mimenix.search.EnableSearchHistoryConfigSetting")
                                }
                            }
                        }
                    } catch (ex: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(ex, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }

            }
        }

        // Nothing is stored or flushed without both data and a Storage, so a null result from
        // every LocalCache path leaves the saved JSON as it was.
        if (settingsData == null || mStorage == null) {
            return
        }


        val rootJson = settingsData.a()
        rootJson?.let {
            // Only a present key overwrites the stored string. Dropping the cache entry makes the
            // getter's next cache lookup parse the new JSON, but a value already in
            // mStickySettings is still what gets returned.
            if (rootJson!!.has("prob_search_history_enable")) {
                mStorage!!.a(
                    "prob_search_history_enable",
                    rootJson!!.optString("prob_search_history_enable")
                )
                mCachedSettings.remove("prob_search_history_enable")
            }
        }

        // Storage.b() and the MetaInfo call run even when the root JSON lacked the key, passing
        // settingsData.c() to metaInfo.b under this setting's name.
        mStorage!!.b()
        metaInfo.b("prod_settings_com.mimenix.search.EnableSearchHistoryConfigSetting", settingsData.c())
    }

    companion object {

        /**
         * One Gson instance, shared by every instance of this class, parses the stored JSON.
         */
        private val GSON = Gson()
    }
}
