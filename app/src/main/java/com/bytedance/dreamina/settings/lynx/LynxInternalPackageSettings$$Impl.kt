/*
 * Resolves the lynx_internal_package_settings entry into a LynxInternalPackageConfig and persists
 * new settings JSON for it. The config getter tries the mock manager first, then the sticky map,
 * then the cached map, then Gson parsing of the stored string. When none of those yields a value,
 * it falls back to the InstanceCache default built by mInstanceCreator. Any value the getter
 * obtains past the mock step is pinned in mStickySettings, so later non-mocked reads return that
 * same object. updateSettings writes the raw JSON section into storage and drops the cached entry,
 * and when given null it may load data from LocalCache depending on MetaInfo checks.
 */
package com.bytedance.dreamina.settings.lynx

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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class `LynxInternalPackageSettings$$Impl`(storage: Storage) : LynxInternalPackageSettings {

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Once a value is stored here, the getter returns it directly. Nothing in this class removes
     * entries, so the value stays fixed for this instance.
     */
    private val mStickySettings:ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings:ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds values parsed from storage. updateSettings removes the entry when new JSON for the key
     * arrives, so a read that misses the sticky map parses again.
     */
    private val mCachedSettings:ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Supplies the fallback instance: a default LynxInternalPackageConfig
     * (checkInternalPackageFirst = true) for that class, and null for any other class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(cls: Class<T>): T? {
            if (cls == LynxInternalPackageConfig::class.java) {
                return LynxInternalPackageConfig() as T?
            }else{
                return null
            }

        }

    }
    private var mStorage: Storage? = storage
    private val mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = null

    companion object {
        /**
         * One Gson is shared by all instances and is created when the companion object is
         * initialized.
         */
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }
    }

    init {
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: LynxInternalPackageConfig
    get() {
        // Mock values bypass every map and are never cached. If reading or casting the mock
        // throws, the stack trace is printed and normal resolution continues.
        if (mockManager != null) {
            val mock= mockManager!!
            if (mock.a("lynx_internal_package_settings")) {
                try {

                    return mock.b("lynx_internal_package_settings", object : TypeToken<LynxInternalPackageConfig>() {}.type) as LynxInternalPackageConfig


                }catch (e:java.lang.Exception){
                    e.printStackTrace()
                }
            }
        }

        var value: LynxInternalPackageConfig? = null
        this.mExposedManager.a("lynx_internal_package_settings")
        // When ExposedManager.d reports the key, the read is reported along with the
        // ExposedManager.d() value and the thread name, but resolution still goes on.
        if (ExposedManager.d("lynx_internal_package_settings")) {
            if (this.iEnsure != null) {
                iEnsure?.ensureNotReachHere("get settings key = lynx_internal_package_settings time = ${
                    ExposedManager.d()
                } thread name = ${java.lang.Thread.currentThread().name}")
            }
        }

        // A sticky hit returns before the cached map or storage is consulted, so storage changes
        // made after the first read do not show up here.
        if (this.mStickySettings.containsKey("lynx_internal_package_settings")) {
            return this.mStickySettings["lynx_internal_package_settings"] as LynxInternalPackageConfig
        } else {
            if (this.mCachedSettings.containsKey("lynx_internal_package_settings")) {
                value = this.mCachedSettings["lynx_internal_package_settings"] as LynxInternalPackageConfig?
                if (value == null) {
                    value = InstanceCache.a(LynxInternalPackageConfig::class.java, mInstanceCreator).b()
                    if (this.iEnsure != null) {
                        iEnsure?.ensureNotReachHere("value == null lynx_internal_package_settings")
                    }
                }
            } else {
                val strategy = mStorage
                val storage = strategy;
                // The stored string is parsed only when storage exists and storage.g accepts the
                // key; otherwise the default instance is used.
                if (storage != null && storage.g("lynx_internal_package_settings")) {
                    val config: String? = storage.a("lynx_internal_package_settings")
                    try {
                        // For example, '{"check_internal_package_first":false}' parses to false.
                        // '{}' keeps the default true, because the all-default constructor gives
                        // Gson a no-argument constructor. Malformed JSON throws, and the code
                        // falls back to the default and reports it.
                        value = GSON.fromJson(config, object : TypeToken<LynxInternalPackageConfig>() {}.type) as LynxInternalPackageConfig?

                    } catch (e: Exception) {
                        value = InstanceCache.a(LynxInternalPackageConfig::class.java, mInstanceCreator).b()
                        if (this.iEnsure != null) {
                            iEnsure?.ensureNotReachHere(e, "gson from json error$config")

                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(LynxInternalPackageConfig::class.java, mInstanceCreator).b()
                }
                // Any non-null value, whether parsed or default, is cached. A null result, which
                // Gson gives for a null or empty string, is replaced by the default and reported
                // without being cached.
                if (value != null) {
                    this.mCachedSettings["lynx_internal_package_settings"] = value
                } else {
                    value = InstanceCache.a(LynxInternalPackageConfig::class.java, mInstanceCreator).b()
                    if (this.iEnsure != null) {
                        iEnsure?.ensureNotReachHere("value == null key = lynx_internal_package_settings")
                    }
                }
            }

            // The value is pinned whichever path produced it, defaults included.
            if (value != null) {
                this.mStickySettings["lynx_internal_package_settings"] = value
            }
            return value as LynxInternalPackageConfig
        }
    }

    /**
     * With null input it may pull data from LocalCache. When both data and storage are present, it
     * stores this key's JSON section and passes settingsData.c() to metaInfo.b.
     */
    override fun updateSettings(jsonData: SettingsData?) {
        var settingsData = jsonData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // The number 1246149398 is compared with what metaInfo.c returns for this class key.
            // On a mismatch, LocalCache is read with an empty-string argument and the same number
            // is passed to metaInfo.a.
            if (1246149398 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.lynx.LynxInternalPackageSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the number is recorded only if LocalCache
                    // returned data. Otherwise it is recorded even when the data is null.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.lynx.LynxInternalPackageSettings", 1246149398)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.lynx.LynxInternalPackageSettings", 1246149398)
                    }
                } catch (throwable: Throwable) {
                    // If the check throws, the number is still recorded when data was loaded, and
                    // the throwable is reported.
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.lynx.LynxInternalPackageSettings", 1246149398)
                    }
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.lynx.LynxInternalPackageSettings", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (settingsData == null && ExposedManager.b()) {
                        // This branch loads from LocalCache and then calls metaInfo.d only while
                        // ExposedManager.b() is true and metaInfo.e is false for this key.
                        if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.lynx.LynxInternalPackageSettings")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.lynx.LynxInternalPackageSettings")
                        }
                    }
                } catch (throwable: Throwable) {
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }

            }
        }
        val storageStrategy = mStorage
        if (settingsData != null && storageStrategy != null) {
            val rawJson: JSONObject? = settingsData.a()
            // optString returns the nested object as JSON text, the form the getter's Gson parse
            // expects. For example,
            // {"lynx_internal_package_settings":{"check_internal_package_first":false}} hands
            // '{"check_internal_package_first":false}' to storageStrategy.a. Removing the cached
            // entry makes a non-sticky read parse afresh.
            if (rawJson != null && rawJson.has("lynx_internal_package_settings")) {
                val data:String = rawJson.optString("lynx_internal_package_settings")
                storageStrategy.a("lynx_internal_package_settings", data)
                this.mCachedSettings.remove("lynx_internal_package_settings")
            }
            // This runs whenever data and storage exist, even if the JSON lacks this key.
            storageStrategy.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.lynx.LynxInternalPackageSettings", settingsData.c())
        }
    }
}
