/*
 * Implements AgileUpgradeSettings for the single key "agile_upgrade_dialog", which holds an
 * AgileUpgradeConfig. Reading config tries a mock value first, then the sticky map, then the cache
 * map, then Gson-parses the JSON kept in Storage, and falls back to a default built by
 * InstanceCache through mInstanceCreator. updateSettings writes fresh JSON for the key into
 * Storage but clears only the cache entry, so a value already in the sticky map is still returned
 * for the life of this object.
 */
package com.ralmedor.main.delegate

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

class `AgileUpgradeSettings$$Impl` : AgileUpgradeSettings {
    /**
     * Holds the first value the getter resolves; nothing in this class removes entries, so a
     * sticky value outranks later updates.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any?>()
    private val mTransientSettings = ConcurrentHashMap<String, Any?>()
    /**
     * Holds values from the storage path, whether parsed or default; updateSettings removes the
     * key when new JSON arrives, and ConcurrentHashMap refuses nulls, so only non-null results
     * land here.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any?>()

    private var mockManager: MockManager? = null
    private var mStorage: Storage? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private lateinit var mExposedManager: ExposedManager

    /**
     * With a null storage the getter skips the storage branch, and updateSettings returns before
     * writing anything.
     */
    constructor(storage: Storage?) {
        mockManager = MockManager.f
        // Passed to InstanceCache to build defaults; it returns a new AgileUpgradeConfig for that
        // class and null for any other class.
        mInstanceCreator = object: InstanceCreator {
            override fun <T> create(cls: Class<T>?): T? {
                if(cls == AgileUpgradeConfig::class.java) {
                    return AgileUpgradeConfig() as T
                } else {
                    return null
                }
            }
        }
        mStorage = storage
        mExposedManager =  com.bytedance.news.common.settings.api.exposed.ExposedManager.a(
            GlobalConfig.b()
        )
        iEnsure = IEnsureWrapper.getInstance()
     }
    private var iEnsure: IEnsure? = null

    override val config: AgileUpgradeConfig?
        get() {
        val mockManager = mockManager
        val key = "agile_upgrade_dialog"
        // a mocked value takes precedence over stored settings
        if (mockManager!=null && mockManager.a(key)) {
            try {
                return mockManager.b(key, object : TypeToken<AgileUpgradeConfig>() {}.type) as AgileUpgradeConfig?
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a(key)
        // When ExposedManager.d(key) is true the read is reported with the time and thread name,
        // but the value is still resolved and returned.
        if (ExposedManager.d(key) && iEnsure!=null) {
            iEnsure?.ensureNotReachHere("get settings key = " + key +" time = " + ExposedManager.d() + " thread name = "+Thread.currentThread().name)
        }
        var result:AgileUpgradeConfig?

        if (mStickySettings.containsKey(key)){
            result = mStickySettings.get(key) as AgileUpgradeConfig?
        } else {
            if(mCachedSettings.containsKey(key)) {
                result = mCachedSettings.get(key) as AgileUpgradeConfig?
                if (result == null) { // fall back to a default instance
                    result = InstanceCache.a(
                        AgileUpgradeConfig::class.java,
                        mInstanceCreator
                    ).j()
                    if (iEnsure != null) {
                        iEnsure?.ensureNotReachHere("value == null " + key)
                    }
                }
            } else {
                if (mStorage!=null && mStorage?.g(key)!!){ // parse the JSON value kept in storage
                    // The stored string goes to Gson unchanged; JSON text null yields a null
                    // result, which the check below replaces with a default.
                    val jsonString = mStorage!!.a(key)
                    try {
                        result = GSON.fromJson(jsonString, object : TypeToken<AgileUpgradeConfig>() {}.type)
                    } catch (e: Exception) {
                        // A parse failure is not rethrown: the default instance is used instead
                        // and, through the checks below, is cached and made sticky.
                        result = InstanceCache.a(
                            AgileUpgradeConfig::class.java,
                            mInstanceCreator
                        ).j()
                        if (iEnsure != null) {
                            iEnsure?.ensureNotReachHere(e, "gson from json error" + jsonString)
                        }
                        e.printStackTrace()
                    }
                } else {
                    // nothing stored, use a default instance
                    result = InstanceCache.a(
                        AgileUpgradeConfig::class.java,
                        mInstanceCreator
                    ).j()
                }
                if (result != null) {
                    mCachedSettings[key] = result
                } else {
                    result = InstanceCache.a(
                        AgileUpgradeConfig::class.java,
                        mInstanceCreator
                    ).j()
                    if (iEnsure != null) {
                        iEnsure?.ensureNotReachHere("value == null " + "key = " + key)
                    }
                }
            }

            // Skipped when even the default is null, so the next read runs the whole lookup again.
            if (result!=null) {
                mStickySettings[key] = result
            }
        }

        return result
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val globalMetaInfo = MetaInfo.a(GlobalConfig.b())
        val metainfokey = "common_settings_com.ralmedor.main.delegate.AgileUpgradeSettings"
        val staticIsSpKey = 1154020782
        // without new data, fall back to the locally cached settings
        if (settingsData == null) {
            // When the mark stored under metainfokey differs from staticIsSpKey, local data is
            // loaded and the mark written. If ExposedManager.b() is true it is written only when
            // data came back, and if that call is false it is always written. If that call throws,
            // it is written only when data came back.
            if (staticIsSpKey != globalMetaInfo.c(metainfokey)) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            globalMetaInfo.a(metainfokey, staticIsSpKey)
                        }
                    } else {
                        globalMetaInfo.a(metainfokey, staticIsSpKey)
                    }
                } catch (t: Throwable) {
                    if (settingsData != null) {
                        globalMetaInfo.a(metainfokey, staticIsSpKey)
                    }
                    if (iEnsure != null) {
                        iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (globalMetaInfo.c(
                    metainfokey,
                    ""
                )
            ) {
                // Otherwise local data is loaded whenever globalMetaInfo.c(metainfokey, "") is
                // true.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // In the last branch local data is loaded only when ExposedManager.b() is true
                    // and e(metainfokey) is false, and d(metainfokey) is then called.
                    if (settingsData == null && ExposedManager.b()) {
                        if (!globalMetaInfo.e(metainfokey)) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            globalMetaInfo.d(metainfokey)
                        }
                    }
                } catch (t: Throwable) {
                    if (iEnsure != null) {
                        iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }

        // Nothing is written when there is no storage or when no data was supplied or loaded.
        if (mStorage == null || settingsData == null) {
            return
        }

        val realTimeSettingsData = settingsData

        val settingJson = realTimeSettingsData.a()
        val key = "agile_upgrade_dialog"
        // The stored value changes only when the JSON has the key; dropping the cache entry makes
        // an uncached read reparse it, but a sticky value still wins.
        if (settingJson!=null && settingJson.has(key)) {
            mStorage!!.a(key, settingJson.optString(key))
            mCachedSettings.remove(key)
        }


        // Both b() on storage and the meta info update run whenever data is present, even when the
        // key was absent.
        mStorage!!.b()
        globalMetaInfo.b(
            metainfokey,
            realTimeSettingsData.c()
        )
    }

    companion object {
        /**
         * A single Gson instance, shared by every instance of this class, does the parsing.
         */
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }

    }

}
