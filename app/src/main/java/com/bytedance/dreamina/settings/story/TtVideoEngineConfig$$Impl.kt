/*
 * Implements TtVideoEngineConfig by resolving one settings key into a PlayerConfig. The config
 * getter checks a mock from mockManager, then mStickySettings, then mCachedSettings, then the text
 * in mStorage parsed by the shared Gson. When nothing usable is found, it falls back to
 * InstanceCache.a(...).createConfig() with mInstanceCreator. updateSettings writes new text for
 * the key into mStorage and evicts the mCachedSettings entry, but leaves mStickySettings
 * untouched. When changeQuickRedirect is set and the PatchProxy.a result's a flag is true, each
 * entry point skips its body, and the getter returns that result's b.
 */
package com.bytedance.dreamina.settings.story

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

/**
 * A null mStorage means the getter only ever returns mock or fallback objects and updateSettings
 * stores nothing.
 */
public class `TtVideoEngineConfig$$Impl`(private val mStorage: Storage?) : TtVideoEngineConfig {

    @Volatile
    @Transient
    @JvmField
    public var robustFieldMap: Any? = null

    /**
     * Written only by the getter and never cleared here, so the first PlayerConfig returned stays
     * for this instance's lifetime.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

    /**
     * Holds the parsed or built PlayerConfig; updateSettings evicts the key so the next read that
     * misses mStickySettings reparses storage.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    /**
     * This is the only place the lateinit fields are assigned, so every later call relies on this
     * body having run.
     */
    init {
        if (changeQuickRedirect == null || !PatchProxy.a(mStorage, this, changeQuickRedirect, false, 37458).a) {
            mStickySettings = ConcurrentHashMap()
            mTransientSettings = ConcurrentHashMap()
            mCachedSettings = ConcurrentHashMap()
            mockManager = MockManager.f
            // Fallback factory passed to InstanceCache.a. It returns a new PlayerConfig for that
            // class, and null for any other class.
            mInstanceCreator = object : InstanceCreator {
                @JvmField
                public var changeQuickRedirect: ChangeQuickRedirect? = null

                init {
                    val redirect = changeQuickRedirect
                    if (redirect != null && PatchProxy.a(this@`TtVideoEngineConfig$$Impl`, this, redirect, false, 37454).a) {
                    }
                }

                public override fun <T> create(c: Class<T>): T? {
                    val redirect = changeQuickRedirect
                    if (redirect != null) {
                        val result: PatchProxyResult = PatchProxy.a(c, this, redirect, false, 37455)
                        if (result.a) {
                            return result.b as T
                        }
                    }
                    if (c == PlayerConfig::class.java) {
                        return PlayerConfig() as T
                    }
                    return null
                }
            }

            mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override val config: PlayerConfig?
    get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 37460)
            if (result.a) {
                return result.b as PlayerConfig?
            }
        }
        // The mock path applies only when mockManager.a accepts the key. An exception from
        // mockManager.b is printed and the lookup continues normally.
        val mockManager = this.mockManager
        if (mockManager != null && mockManager.a("tt_video_engine_config")) {
            try {
                return mockManager.b("tt_video_engine_config", object :
                        TypeToken<PlayerConfig>() {
                    @JvmField
                    public var changeQuickRedirect: ChangeQuickRedirect? = null

                    @Volatile
                    @Transient
                    @JvmField
                    public var robustFieldMap: Any? = null

                    init {
                        val typeRedirect = changeQuickRedirect
                        if (typeRedirect != null && PatchProxy.a(this@`TtVideoEngineConfig$$Impl`, this, typeRedirect, false, 37456).a) {
                        }
                    }
                }.type) as PlayerConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Each non-mocked read calls mExposedManager.a. If ExposedManager.d flags the key, iEnsure
        // receives the key, the ExposedManager.d() time and the thread name.
        mExposedManager.a("tt_video_engine_config")
        if (ExposedManager.d("tt_video_engine_config")) {
            val iEnsure = this.iEnsure
            if (null != iEnsure) {
                iEnsure.ensureNotReachHere("get settings key = tt_video_engine_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }
        var value: PlayerConfig?
        if (mStickySettings.containsKey("tt_video_engine_config")) {
            value = mStickySettings["tt_video_engine_config"] as PlayerConfig?
        } else {
            // ConcurrentHashMap holds no nulls, so a null after containsKey can only mean the
            // entry was removed in between, as updateSettings does. That case is filled with a
            // fallback PlayerConfig and reported.
            if (mCachedSettings.containsKey("tt_video_engine_config")) {
                value = mCachedSettings["tt_video_engine_config"] as PlayerConfig?
                if (value == null) {
                    value = InstanceCache.a(PlayerConfig::class.java, mInstanceCreator).createConfig()
                    val iEnsure = this.iEnsure
                    if (null != iEnsure) {
                        iEnsure.ensureNotReachHere("value == null tt_video_engine_config")
                    }
                }
            } else {
                // Parsing happens only when mStorage exists and mStorage.g reports the key; the
                // text from mStorage.a goes through Gson with the anonymous TypeToken.
                if (mStorage != null && mStorage.g("tt_video_engine_config")) {
                    val json = mStorage.a("tt_video_engine_config")

                    try {
                        value = GSON.fromJson(json, object :
                                TypeToken<PlayerConfig>() {
                            @JvmField
                            public var changeQuickRedirect: ChangeQuickRedirect? = null

                            @Volatile
                            @Transient
                            @JvmField
                            public var robustFieldMap: Any? = null

                            init {
                                val typeRedirect = changeQuickRedirect
                                if (typeRedirect != null && PatchProxy.a(this@`TtVideoEngineConfig$$Impl`, this, typeRedirect, false, 37457).a) {
                                }
                            }
                        }.type)
                    } catch (e: Exception) {
                        // A Gson failure yields a fallback PlayerConfig plus a report that
                        // includes the raw text, so callers still get an object.
                        value = InstanceCache.a(PlayerConfig::class.java, mInstanceCreator).createConfig()
                        val iEnsure = this.iEnsure
                        if (null != iEnsure) {
                            iEnsure.ensureNotReachHere(e, "gson from json error" + json)
                        }
                        e.printStackTrace()
                    }
                } else {
                    // No storage or no stored entry: the fallback is built without a report.
                    value = InstanceCache.a(PlayerConfig::class.java, mInstanceCreator).createConfig()
                }

                // A non-null result is cached. A null is replaced by a reported fallback that
                // bypasses mCachedSettings but is still made sticky below.
                if (value != null) {
                    mCachedSettings["tt_video_engine_config"] = value
                } else {
                    value = InstanceCache.a(PlayerConfig::class.java, mInstanceCreator).createConfig()
                    val iEnsure = this.iEnsure
                    if (null != iEnsure) {
                        iEnsure.ensureNotReachHere("value == null key = tt_video_engine_config")
                    }
                }
            }

            // ConcurrentHashMap rejects nulls, so only a non-null value becomes the sticky entry
            // for later reads.
            if (value != null) {
                mStickySettings["tt_video_engine_config"] = value
            }
        }

        return value
    }

    /**
     * A non-null settingsData is persisted as is. For null, metaInfo and ExposedManager.b choose
     * among three reload branches.
     */
    public override fun updateSettings(settingsData: SettingsData?) {
        if (changeQuickRedirect == null || !PatchProxy.a(settingsData, this, changeQuickRedirect, false, 37459).a) {
            val metaInfo = MetaInfo.a(GlobalConfig.b())
            var data = settingsData
            if (settingsData == null) {
                // First branch: when metaInfo.c for the meta key is not the fixed number
                // -674945316, data comes from LocalCache, and metaInfo.a records the number. Under
                // ExposedManager.b, it does so only if data was found.
                if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.story.TtVideoEngineConfig") != -674945316) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                    try {
                        if (ExposedManager.b()) {
                            if (data != null) {
                                metaInfo.a("common_settings_com.bytedance.dreamina.settings.story.TtVideoEngineConfig", -674945316)
                            }
                        } else {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.story.TtVideoEngineConfig", -674945316)
                        }
                    } catch (e: Throwable) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.story.TtVideoEngineConfig", -674945316)
                        }

                        val iEnsure = this.iEnsure
                        if (null != iEnsure) {
                            iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }

                } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.story.TtVideoEngineConfig", "")) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        // Third branch: data is reloaded only when ExposedManager.b is true and
                        // metaInfo.e is false for the meta key, followed by metaInfo.d. Otherwise
                        // data stays null.
                        if (data == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.story.TtVideoEngineConfig")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.story.TtVideoEngineConfig")
                        }
                    } catch (e: Throwable) {
                        val iEnsure = this.iEnsure
                        if (null != iEnsure) {
                            iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            }

            // Persisting needs both data and mStorage. The key's value, as text from optString, is
            // written only if the JSONObject from data.a has it.
            if (data != null && mStorage != null) {
                val jsonObject: JSONObject? = data.a()
                if (jsonObject != null && jsonObject.has("tt_video_engine_config")) {
                    mStorage.a("tt_video_engine_config", jsonObject.optString("tt_video_engine_config"))
                    // Evicting the cached object lets the next non-sticky read parse the newly
                    // written text.
                    mCachedSettings.remove("tt_video_engine_config")
                }

                // mStorage.b and metaInfo.b with data.c run even when the key was absent from this
                // update.
                mStorage.b()
                metaInfo.b("common_settings_com.bytedance.dreamina.settings.story.TtVideoEngineConfig", data.c())
            }

        }
    }

    public companion object {
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * One Gson, created once in the companion's static init, is shared by all instances.
         */
        private lateinit var GSON: Gson

        init {
            if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 37461).a) {
                GSON = Gson()
            }
        }
    }
}
