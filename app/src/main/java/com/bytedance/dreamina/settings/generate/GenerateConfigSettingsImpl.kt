/*
 * Resolves one typed settings value from several sources, and refreshes its stored JSON when new
 * settings data arrives. The config getter first lets a redirect answer, then a mock. After that
 * it checks a per-instance sticky map, then a cache map, then the Storage JSON parsed with Gson,
 * and last a default built by ConfigInstanceCreator. updateSettings copies the raw JSON string for
 * the key into Storage and drops the cached copy; when called with null it may load LocalCache
 * data instead. The maps and the storage belong to each instance, while the Gson parser and the
 * redirect fields are shared statics.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.hotfix.PatchProxy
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

/**
 * Storage may be null: the getter then falls back to the default value, and updateSettings stops
 * after its metadata step without writing anything.
 */
class `GenerateConfigSettings$$Impl`(
    mStorage: Storage?
) : GenerateConfigSettings {

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Holds the first value the getter resolves and wins over every other source, so updates that
     * only clear mCachedSettings do not change what this instance returns.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any>? = null
    private var mTransientSettings: ConcurrentHashMap<String, Any>? = null
    /**
     * Holds the value parsed from Storage; updateSettings removes the key when it writes new JSON,
     * so a read that misses the sticky map parses again.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any>? = null
    private var mockManager: MockManager? = null
    private var mInstanceCreator: InstanceCreator? = null
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null
    /**
     * Receives reports of unexpected states such as parse failures, null values and flagged reads;
     * every use is null-safe.
     */
    private var iEnsure: IEnsure? = null

    init {
        val redirect = changeQuickRedirect
        // The fields are set only when no redirect claims the constructor call; if one does, all
        // of them stay null.
        if (redirect == null || !PatchProxy.a(mStorage, this, redirect, false, 35241).a) {
            this.mStickySettings = ConcurrentHashMap()
            this.mTransientSettings = ConcurrentHashMap()
            this.mCachedSettings = ConcurrentHashMap()
            this.mockManager = MockManager.f
            // The creator is handed this instance and supplies the default config object used on
            // each fallback path below.
            this.mInstanceCreator = ConfigInstanceCreator(this)
            this.mStorage = mStorage
            this.mExposedManager = ExposedManager.a(GlobalConfig.b())
            this.iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override val config: DreaminaBachDetectConfig
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                // When a redirect is installed and its result reports a as true, its b value is
                // returned and none of the lookup below runs.
                val proxy = PatchProxy.a(this, redirect, false, 35240)
                if (proxy.a) return proxy.b as DreaminaBachDetectConfig
            }
            val mockManager: MockManager? = this.mockManager
            // A mocked value for the key takes priority over stored data; if reading it throws,
            // the exception is printed and normal lookup continues.
            if (mockManager != null && mockManager.a("dreamina_bach_detect_config")) {
                try {
                    return mockManager.b(
                        "dreamina_bach_detect_config",
                        MockConfigTypeToken(this).type
                    ) as DreaminaBachDetectConfig
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // The access is recorded with the exposed manager before any lookup; when
            // ExposedManager.d flags the key, the read is reported with ExposedManager.d() and the
            // current thread name.
            this.mExposedManager!!.a("dreamina_bach_detect_config")
            if (ExposedManager.d("dreamina_bach_detect_config")) {
                val ensure: IEnsure? = this.iEnsure
                ensure?.ensureNotReachHere(
                    "get settings key = dreamina_bach_detect_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread()
                        .getName()
                )
            }
            // Example: on the first call with valid JSON in storage, the JSON is parsed, put into
            // the cache and sticky maps, and returned; a second call returns the sticky copy
            // without touching storage or Gson.
            var value: DreaminaBachDetectConfig?
            if (this.mStickySettings!!.containsKey("dreamina_bach_detect_config")) {
                value = this.mStickySettings!!.get("dreamina_bach_detect_config") as DreaminaBachDetectConfig?
            } else {
                if (this.mCachedSettings!!.containsKey("dreamina_bach_detect_config")) {
                    value =
                            this.mCachedSettings!!.get("dreamina_bach_detect_config") as DreaminaBachDetectConfig?
                    if (value == null) {
                        value = InstanceCache.a(
                            DreaminaBachDetectConfig::class.java,
                            this.mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere("value == null dreamina_bach_detect_config")
                    }
                } else {
                    val storage: Storage? = this.mStorage
                    // The JSON is read only when storage.g reports the key; otherwise the default
                    // is used directly and is cached like a parsed value.
                    if (storage != null && storage.g("dreamina_bach_detect_config")) {
                        val json = storage.a("dreamina_bach_detect_config")
                        try {
                            // StoredConfigTypeToken gives Gson the full target type. Malformed
                            // JSON throws, and then the default takes its place and the report
                            // includes the raw string. A null string makes Gson return null, which
                            // is handled just below.
                            value = GSON!!.fromJson<DreaminaBachDetectConfig>(
                                json,
                                StoredConfigTypeToken(this).type
                            )
                        } catch (e: Exception) {
                            value = InstanceCache.a(
                                DreaminaBachDetectConfig::class.java,
                                this.mInstanceCreator
                            ).a()
                            iEnsure?.ensureNotReachHere(
                                e,
                                "gson from json error" + json
                            )
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(
                            DreaminaBachDetectConfig::class.java,
                            this.mInstanceCreator
                        ).a()
                    }
                    // Only a non-null result enters mCachedSettings; a null one is swapped for the
                    // default and reported, and that default goes into the sticky map only.
                    if (value != null) {
                        this.mCachedSettings!!.put("dreamina_bach_detect_config", value)
                    } else {
                        value = InstanceCache.a(
                            DreaminaBachDetectConfig::class.java,
                            this.mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere("value == null key = dreamina_bach_detect_config")
                    }
                }
                // Every resolved value, default included, stays sticky for the life of this
                // instance.
                if (value != null) this.mStickySettings!!.put("dreamina_bach_detect_config", value)
            }
            return value!!
        }

    /**
     * With null data, MetaInfo state decides whether settings are loaded from LocalCache instead.
     * Then, if storage exists and settings were found, this key's JSON string is copied into
     * storage.
     */
    override fun updateSettings(data: SettingsData?) {
        val redirect = changeQuickRedirect
        // A redirect that claims the call skips the whole update, metadata included.
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 35242).a) {
            return
        }
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var des = data
        if (data == null) {
            // A stored stamp for this class that differs from the constant causes LocalCache to
            // load. The constant is then written back always, or, when ExposedManager.b() is true,
            // only if LocalCache returned data.
            if (1114800457 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.GenerateConfigSettings")) {
                des = LocalCache.a(GlobalConfig.b())
                    .a("")
                try {
                    if (ExposedManager.b()) {
                        if (des != null)
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.GenerateConfigSettings",
                                1114800457)
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.GenerateConfigSettings",
                            1114800457)
                    }
                } catch (t: Throwable) {
                    // If that check throws, the stamp is still written when data was loaded, and
                    // the error is reported.
                    if (des != null)
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.GenerateConfigSettings",
                            1114800457)
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // When the stamp matches, metaInfo.c with an empty string chooses between loading
                // LocalCache outright and a load guarded by ExposedManager.b() and metaInfo.e,
                // which is followed by metaInfo.d for this class.
                if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.GenerateConfigSettings",
                        "")
                ) {
                    des = LocalCache.a(GlobalConfig.b())
                        .a("")
                } else {
                    try {
                        if (des == null && ExposedManager.b() && (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.generate.GenerateConfigSettings"))) {
                            des = LocalCache.a(GlobalConfig.b())
                                .a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.generate.GenerateConfigSettings")
                        }
                    } catch (t: Throwable) {
                        iEnsure?.ensureNotReachHere(
                            t,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            }
        }
        // Without storage the method returns here, although LocalCache may already have been read
        // and the stamp updated above.
        val storage: Storage = mStorage ?: return
        des?.also { database ->
            val json = database.a()
            // Only this class's key is taken from the settings JSON. optString stores it as a raw
            // string, and removing the cached entry makes the next read that misses the sticky map
            // parse the new JSON.
            if (json?.let {
                    it.has("dreamina_bach_detect_config")
                } == true) {
                storage.a(
                    "dreamina_bach_detect_config",
                    json.optString("dreamina_bach_detect_config")
                )
                this.mCachedSettings!!.remove("dreamina_bach_detect_config")
            }
            // storage.b() and the metaInfo.b call run for every non-null settings object, even
            // when its JSON lacks the key, and record database.c() under this class's name.
            storage.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.generate.GenerateConfigSettings",
                database.c())
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private var GSON: Gson? = null

        /**
         * This runs after the two fields above are set to null, so the redirect check finds null
         * here and a Gson instance is created.
         */
        init {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 35243).a) {
                GSON = Gson()
            }
        }
    }

    // Type token for reading a mocked value.
    private class MockConfigTypeToken(outer: Any) : TypeToken<DreaminaBachDetectConfig>() {
        @Transient
        @Volatile
        var robustFieldMap: Any? = null

        /**
         * A new token is built on each mocked read, and its type property gives the parameterized
         * config type.
         */
        init {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(outer, this, redirect, false, 35238)
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    // Type token for parsing the stored JSON value.
    private class StoredConfigTypeToken(outer: Any) : TypeToken<DreaminaBachDetectConfig>() {
        @Transient
        @Volatile
        var robustFieldMap: Any? = null

        /**
         * A new token is built on each storage parse, and its type property gives Gson the
         * concrete target class.
         */
        init {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(outer, this, redirect, false, 35239)
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Supplies default instances: unless a redirect answers first, create returns a new config for
     * exactly that class and null for any other type.
     */
    private class ConfigInstanceCreator(outer: Any) : InstanceCreator {
        init {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(outer, this, redirect, false, 35237)
            }
        }

        override fun <T : Any?> create(type: Class<T>?): T? {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val proxy = PatchProxy.a(type, this, redirect, false, 35236)
                if (proxy.a) return proxy.b as T?
            }
            if (type == DreaminaBachDetectConfig::class.java) {
                return DreaminaBachDetectConfig() as T?
            }
            return null
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
