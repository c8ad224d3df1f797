/*
 * Resolves the settings key asset_library_config into a PippitAssetLibraryConfig and keeps it for
 * later reads. A read of config tries the mock manager, then the sticky map, then the cached map,
 * then the JSON string in the constructor's storage, and last a default taken from InstanceCache
 * through the instance creator. Past the mock check, the object it settles on goes into the sticky
 * map, so later reads return that same object. updateSettings writes the key's new string into
 * storage and drops only the cached entry. When changeQuickRedirect is set, each method first
 * calls PatchProxy and returns early if the result's a flag is true.
 */
package com.mimenix.ugc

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

/** @see com.mimenix.ugc.PippitAssetLibraryConfig */
class `PippitAssetLibrarySettings$$Impl` : PippitAssetLibrarySettings {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    /**
     * Source of the key's raw JSON string; when null, config falls through to the default instance
     * and updateSettings writes nothing.
     */
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    /**
     * Checked before storage and never emptied in this class, so the first resolved object keeps
     * being returned even after updateSettings stores a newer string.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the object parsed from storage or the default; updateSettings drops the entry after
     * writing, so a read that misses the sticky map parses storage again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var iEnsure: IEnsure? = null
    private var mockManager: MockManager? = null

    /**
     * If PatchProxy's result has its a flag set, the constructor returns before any setup and
     * every lateinit field stays uninitialised.
     */
    constructor(storage: Storage?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(storage, this, redirect, false, 298805).a) {
            return
        }
        mStickySettings = ConcurrentHashMap()

        mTransientSettings = ConcurrentHashMap()

        mCachedSettings = ConcurrentHashMap()

        mockManager = MockManager.f

        // Fallback factory for InstanceCache: builds PippitAssetLibraryConfig with its no-argument
        // constructor and returns null for any other class.
        mInstanceCreator = object : InstanceCreator {
            var changeQuickRedirect: ChangeQuickRedirect? = null

            init {
                val creatorRedirect = changeQuickRedirect
                if (creatorRedirect != null) {
                    PatchProxy.a(this@`PippitAssetLibrarySettings$$Impl`, this, creatorRedirect, false, 298802)
                }
            }

            override fun <T> create(clazz: Class<T>): T? {
                val creatorRedirect = changeQuickRedirect
                if (creatorRedirect != null) {
                    val result: PatchProxyResult = PatchProxy.a(clazz, this, creatorRedirect, false, 298801)
                    if (result.a) {
                        @Suppress("UNCHECKED_CAST")
                        return result.b as T?
                    }
                }
                if (clazz == com.mimenix.ugc.PippitAssetLibraryConfig::class.java) {
                    @Suppress("UNCHECKED_CAST")
                    return com.mimenix.ugc.PippitAssetLibraryConfig() as T?
                }
                return null
            }
        }
        this.mStorage = storage

        mExposedManager = ExposedManager.a(GlobalConfig.b())

        iEnsure = IEnsureWrapper.getInstance()
    }

    private lateinit var mInstanceCreator: InstanceCreator

    /**
     * On a first read with a valid stored string, both maps miss, Gson parses the string, and the
     * object lands in the cached map, then the sticky map; a second read stops at the sticky map.
     */
    override val config: com.mimenix.ugc.PippitAssetLibraryConfig
        get() {
            val changeQuickRedirect1 = changeQuickRedirect
            if (changeQuickRedirect1 != null) {
                val result: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 298807)
                if (result.a) {
                    return result.b as com.mimenix.ugc.PippitAssetLibraryConfig
                }
            }
            val mockManager = this.mockManager
            // When mockManager.a accepts the key, mockManager.b's object is returned at once,
            // skipping the exposure check and both maps; an exception there is printed and the
            // normal lookup goes on.
            if (mockManager != null && mockManager.a("asset_library_config")) {
                try {
                    return mockManager.b("asset_library_config", object :
                            TypeToken<com.mimenix.ugc.PippitAssetLibraryConfig>() {
                        var changeQuickRedirect: ChangeQuickRedirect? = null

                        @Transient
                        @Volatile
                        var robustFieldMap: Any? = null

                        init {
                            val changeQuickRedirect2 = changeQuickRedirect
                            if (changeQuickRedirect2 != null) {
                                PatchProxy.a(this@`PippitAssetLibrarySettings$$Impl`, this,
                                    changeQuickRedirect2, false, 298803)
                            }
                        }
                    }.type) as com.mimenix.ugc.PippitAssetLibraryConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            mExposedManager.a("asset_library_config")
            // A true ExposedManager.d for the key only files a report with the time value and
            // thread name; the read continues.
            if (ExposedManager.d("asset_library_config")) {
                iEnsure?.ensureNotReachHere("get settings key = asset_library_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().getName()}")
            }
            var config: com.mimenix.ugc.PippitAssetLibraryConfig?
            if (mStickySettings.containsKey("asset_library_config")) {
                config = mStickySettings.get("asset_library_config") as com.mimenix.ugc.PippitAssetLibraryConfig?
            } else {
                if (mCachedSettings.containsKey("asset_library_config")) {
                    // ConcurrentHashMap holds no null values, so this is null only if
                    // updateSettings removed the entry between containsKey and get.
                    config = mCachedSettings.get("asset_library_config") as com.mimenix.ugc.PippitAssetLibraryConfig?
                    if (config == null) {
                        config = InstanceCache.a(com.mimenix.ugc.PippitAssetLibraryConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null asset_library_config")
                    }
                } else {
                    val mStorage = this.mStorage
                    // Without a storage, or when mStorage.g rejects the key, the default is used
                    // with no report.
                    if (mStorage != null && mStorage.g("asset_library_config")) {
                        val s = mStorage.a("asset_library_config")
                        try {
                            // GSON is null only if the companion's hook took over its init; the
                            // NullPointerException from !! is then caught below like a parse
                            // error.
                            config = GSON!!.fromJson<com.mimenix.ugc.PippitAssetLibraryConfig>(s, object :
                                    TypeToken<com.mimenix.ugc.PippitAssetLibraryConfig>() {
                                var changeQuickRedirect: ChangeQuickRedirect? = null

                                @Transient
                                @Volatile
                                var robustFieldMap: Any? = null

                                init {
                                    val changeQuickRedirect2 = changeQuickRedirect
                                    if (changeQuickRedirect2 != null) {
                                        PatchProxy.a(this@`PippitAssetLibrarySettings$$Impl`, this,
                                            changeQuickRedirect2, false, 298804)
                                    }
                                }
                            }.type)
                        } catch (e: Exception) {
                            // The default replaces a malformed string and is cached, so this
                            // instance does not parse the bad string again; the report carries the
                            // string.
                            config = InstanceCache.a(com.mimenix.ugc.PippitAssetLibraryConfig::class.java, mInstanceCreator).a()
                            iEnsure?.ensureNotReachHere(e, "gson from json error$s")
                            e.printStackTrace()
                        }
                    } else {
                        config = InstanceCache.a(com.mimenix.ugc.PippitAssetLibraryConfig::class.java, mInstanceCreator).a()
                    }
                    // Only non-null results are cached, since ConcurrentHashMap rejects null
                    // values; a null, as Gson returns for a JSON null, is replaced by another
                    // default and reported.
                    if (config != null) {
                        mCachedSettings.put("asset_library_config", config)
                    } else {
                        config = InstanceCache.a(com.mimenix.ugc.PippitAssetLibraryConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null key = asset_library_config")
                    }
                }
                if (config != null) {
                    mStickySettings.put("asset_library_config", config)
                }
            }

            return config!!
        }

    /**
     * Data passed in is used as is; with null, the branches below choose local cache data by
     * comparing what nativeMetaInfo.c holds under preSearch with currSearch.
     */
    override fun updateSettings(data: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 298806).a) {
            return
        }
        val nativeMetaInfo = MetaInfo.a(GlobalConfig.b())
        var realData = data
        if (realData == null) {
            val preSearch = "common_settings_com.mimenix.ugc.PippitAssetLibrarySettings"
            val currSearch = 880863349
            // On a mismatch the LocalCache data is used, and nativeMetaInfo.a(preSearch,
            // currSearch) runs unless ExposedManager.b() is true and that data is null.
            if (currSearch != nativeMetaInfo.c(preSearch)) {
                val settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            nativeMetaInfo.a(preSearch, currSearch)
                        }
                    } else {
                        nativeMetaInfo.a(preSearch, currSearch)
                    }
                } catch (th: Throwable) {
                    if (settingsData != null) {
                        nativeMetaInfo.a(preSearch, currSearch)
                    }
                    iEnsure?.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                }
                realData = settingsData
            } else if (nativeMetaInfo.c(preSearch, "")) {
                realData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (realData == null && ExposedManager.b() && !nativeMetaInfo.e(preSearch)) {
                        realData = LocalCache.a(GlobalConfig.b()).a("")
                        nativeMetaInfo.d(preSearch)
                    }
                } catch (th2: Throwable) {
                    iEnsure?.ensureNotReachHere(th2, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Without both data and storage nothing is written and the meta info call is skipped.
        if (realData != null && mStorage != null) {
            val realJson = realData.a()
            // Only when the JSON has the key is its value written and the cached object dropped;
            // optString stores a nested object as its JSON text, the form the getter parses.
            realJson?.takeIf { json ->
                json.has("asset_library_config")
            }?.run {
                mStorage?.a("asset_library_config", optString("asset_library_config"))
                mCachedSettings.remove("asset_library_config")
            }
            mStorage?.b()
            nativeMetaInfo.b("common_settings_com.mimenix.ugc.PippitAssetLibrarySettings", realData.c())
        }
    }

    /**
     * changeQuickRedirect is shared by every instance; GSON is built once at class load and stays
     * null when the hook's result has its a flag set.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        @Suppress("VariableNaming")
        private val GSON: Gson?

        init {
            val redirect = changeQuickRedirect
            GSON = if (redirect == null || !PatchProxy.a(null, redirect, true, 298808).a) Gson() else null
        }
    }
}
