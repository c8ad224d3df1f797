/*
 * Implements SyncPublishConfigSettings for the single key "pippit_sync_publish_config" by
 * resolving its value through a chain of sources and refreshing Storage from incoming settings
 * data. The config getter tries a patch result first, then the mock manager. After that it checks
 * the sticky map, the cached map, JSON in Storage, and finally a default instance from
 * mInstanceCreator, writing what it finds into the cached and sticky maps. updateSettings writes
 * the key's string into Storage and drops only the cached entry. The constructor must set up the
 * maps and collaborators before either method runs.
 */
package com.bytedance.dreamina.settings.ug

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

class `SyncPublishConfigSettings$$Impl`(storage: Storage?) : SyncPublishConfigSettings {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private var GSON: Gson? = null
        /**
         * changeQuickRedirect is initialized to null just above, so at this point patch is null
         * and GSON is always created; the getter depends on it through GSON!!.
         */
        init {
            val patch = changeQuickRedirect
            if (patch == null || !PatchProxy.a(null, patch, true, 37660).a) {
                GSON = Gson()
            }
        }
    }

    /**
     * Checked first by the getter; nothing in this class removes an entry once it is put here, so
     * a value read once is returned for the lifetime of this object.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    override val config: SyncPublishConfig
        get() {
            // A loaded hotfix patch may supply the result instead
            val patch = changeQuickRedirect
            if (patch != null) {
                val result: PatchProxyResult = PatchProxy.a(this, patch, false, 37661)
                if (result.a) {
                    return result.b as SyncPublishConfig
                }
            }
            val mockManager = this.mockManager
            // If mockManager.a accepts the key, the value from mockManager.b is returned; if that
            // throws, including a failed cast, the trace is printed and lookup goes on with the
            // real sources.
            if (mockManager != null && mockManager.a("pippit_sync_publish_config")) {
                try {
                    return mockManager.b("pippit_sync_publish_config", object :
                        TypeToken<SyncPublishConfig>() {
                    }.type) as SyncPublishConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager.a("pippit_sync_publish_config")
            // When ExposedManager.d is true for the key, the read is reported through iEnsure
            // together with ExposedManager.d() and the current thread name, but the value is still
            // returned normally.
            if (ExposedManager.d("pippit_sync_publish_config")) {
                iEnsure?.ensureNotReachHere(
                    "get settings key = pippit_sync_publish_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
                )
            }
            // Lookup order: sticky value, cached value, stored JSON, default instance
            var config: SyncPublishConfig? = null
            if (mStickySettings.containsKey("pippit_sync_publish_config")) {
                config = mStickySettings["pippit_sync_publish_config"] as SyncPublishConfig?
            } else {
                if (mCachedSettings.containsKey("pippit_sync_publish_config")) {
                    config = mCachedSettings["pippit_sync_publish_config"] as SyncPublishConfig?
                    if (config == null) {
                        config = InstanceCache.a(SyncPublishConfig::class.java, mInstanceCreator).e()
                        iEnsure?.ensureNotReachHere("value == null pippit_sync_publish_config")
                    }
                } else {
                    val storage = mStorage
                    // Storage is consulted only on a miss in both maps, and only when a Storage
                    // was given and storage.g is true for the key; otherwise a default instance is
                    // built.
                    if (storage != null && storage.g("pippit_sync_publish_config")) {
                        val json = storage.a("pippit_sync_publish_config")
                        try {
                            // The anonymous TypeToken subclass captures SyncPublishConfig as a
                            // runtime Type for Gson.
                            config = GSON!!.fromJson<SyncPublishConfig>(json, object :
                                TypeToken<SyncPublishConfig>() {
                            }.type)
                        } catch (e: Exception) {
                            // A parse failure falls back to a default instance and is reported
                            // with the raw JSON; that default is then cached like a parsed value.
                            config = InstanceCache.a(SyncPublishConfig::class.java, mInstanceCreator).e()
                            iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                            e.printStackTrace()
                        }
                    } else {
                        config = InstanceCache.a(SyncPublishConfig::class.java, mInstanceCreator).e()
                    }
                    // Gson.fromJson returns null for null input; such a null is replaced by a
                    // default that is reported and kept out of the cached map, though it still
                    // lands in the sticky map below.
                    if (config != null) {
                        mCachedSettings.put("pippit_sync_publish_config", config)
                    } else {
                        config = InstanceCache.a(SyncPublishConfig::class.java, mInstanceCreator).e()
                        iEnsure?.ensureNotReachHere("value == null key = pippit_sync_publish_config")
                    }
                }
                // Example: a first call that parses storage fills both maps, and a second call
                // returns the same object straight from the sticky branch.
                if (config != null) {
                    mStickySettings.put("pippit_sync_publish_config", config)
                }
            }
            return config!!
        }
    /**
     * Holds values taken from storage or defaults; updateSettings removes the key here after
     * writing new JSON so that a later sticky miss rereads storage.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private var mStorage: Storage? = null
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    private var iEnsure: IEnsure? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private lateinit var mExposedManager: ExposedManager

    /**
     * All lateinit fields are assigned only when no patch handles the constructor, since
     * PatchProxy.a is skipped when changeQuickRedirect is null.
     */
    init {
        val patch = changeQuickRedirect
        if (patch == null || !PatchProxy.a(storage, this, patch, false, 37658).a) {
            mStickySettings = ConcurrentHashMap()
            mTransientSettings = ConcurrentHashMap()
            mCachedSettings = ConcurrentHashMap()
            mockManager = MockManager.f
            // Builds a fresh SyncPublishConfig for that class and returns null for any other
            // class; InstanceCache.a uses it to produce the default values above.
            mInstanceCreator = object : InstanceCreator {
                override fun <T> create(clazz: Class<T>): T? {
                    if (clazz === SyncPublishConfig::class.java) {
                        @Suppress("UNCHECKED_CAST")
                        return SyncPublishConfig() as T
                    }
                    return null
                }
            }
            mStorage = storage
            mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }

    /**
     * Copies the config key from settingsData into Storage; when settingsData is null, the data
     * may instead come from LocalCache, depending on values recorded through metaInfo.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val patch = changeQuickRedirect
        // A patch whose result has a true a field replaces the whole update.
        if (patch != null && PatchProxy.a(settingsData, this, patch, false, 37659).a) {
            return
        }
        var tmpSettingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (tmpSettingsData == null) {
            // When metaInfo.c for this class's key is not 70985339, data is loaded from LocalCache
            // and 70985339 is recorded through metaInfo.a; if ExposedManager.b() is true, it is
            // recorded only when data was found.
            if (70985339 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.ug.SyncPublishConfigSettings")) {
                tmpSettingsData = LocalCache.a(GlobalConfig.b())
                    .a("")
                try {
                    if (ExposedManager.b()) {
                        if (tmpSettingsData != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.ug.SyncPublishConfigSettings",
                                70985339
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.ug.SyncPublishConfigSettings",
                            70985339
                        )
                    }
                } catch (th: Throwable) {
                    // If the check throws, the value is still recorded when data was loaded, and
                    // the error is reported.
                    if (tmpSettingsData != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.ug.SyncPublishConfigSettings",
                            70985339
                        )
                    }
                    iEnsure?.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.ug.SyncPublishConfigSettings", "")) {
                tmpSettingsData = LocalCache.a(GlobalConfig.b())
                    .a("")
            } else if (tmpSettingsData == null) {
                try {
                    // Else data is loaded only when ExposedManager.b() is true and metaInfo.e is
                    // false for the key, after which metaInfo.d is called for that key.
                    if (ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.ug.SyncPublishConfigSettings")) {
                        tmpSettingsData =
                            LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.ug.SyncPublishConfigSettings");
                    }
                } catch (th2: Throwable) {
                    iEnsure?.ensureNotReachHere(th2, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = mStorage
        // Nothing is written when no data was obtained or no Storage was given.
        if (tmpSettingsData != null && storage != null) {
            val jsonObject = tmpSettingsData.a()
            // Only a present key overwrites storage; the value goes in as the string optString
            // returns and is parsed by Gson in the getter, though a value already in the sticky
            // map still wins.
            if (jsonObject != null && jsonObject.has("pippit_sync_publish_config")) {
                storage.a(
                    "pippit_sync_publish_config",
                    jsonObject.optString("pippit_sync_publish_config")
                )
                mCachedSettings.remove("pippit_sync_publish_config")
            }
            // storage.b() and metaInfo.b run whenever data and storage exist, even if the key was
            // absent from the JSON.
            storage.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.ug.SyncPublishConfigSettings",
                tmpSettingsData.c()
            )
        }
    }

}
