/*
 * Backs LynxExploreChannelActivitySettings for the single key dreamina_explore_channel_activity.
 * updateSettings hands that key's raw JSON string to mStorage and drops the parsed copy from
 * mCachedSettings. The string comes from the incoming SettingsData, or from LocalCache when none
 * is given and MetaInfo allows it. The config getter tries these sources in order: mock data,
 * mStickySettings, mCachedSettings, stored JSON parsed with the shared GSON, then InstanceCache
 * backed by mInstanceCreator. Because the getter reads mStickySettings first and updateSettings
 * never clears it, a value once returned stays for this instance. Each method and initializer
 * first checks changeQuickRedirect and skips its normal work when the PatchProxy result flag is
 * set.
 */
package com.bytedance.dreamina.settings.lynx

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

class `LynxExploreChannelActivitySettings$$Impl`(storage: Storage?) : LynxExploreChannelActivitySettings {
    @Volatile
    @Transient
    @JvmField
    var robustFieldMap: Any? = null
    /**
     * Consulted first by the getter and filled with every non-null value it resolves; no code here
     * removes entries, so the first resolved config stays pinned for this instance.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any?>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any?>
    /**
     * Holds the config parsed from mStorage or the default; updateSettings removes the key when
     * new data arrives, so a getter call that finds no sticky entry reparses the stored string.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any?>
    /**
     * Taken from MockManager.f; when it reports the key, the getter returns its value ahead of
     * every other source.
     */
    private var mockManager: MockManager? = null
    /**
     * Factory handed to InstanceCache to build the fallback config when nothing stored can be
     * used.
     */
    private lateinit var mInstanceCreator: InstanceCreator
    /**
     * May be null; updateSettings then stores nothing, and the getter goes straight to the
     * fallback instance.
     */
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    /**
     * Diagnostics sink; every call through it uses ?., so a null wrapper only silences reports.
     */
    private var iEnsure: IEnsure? = null

    /**
     * The maps, mock source, creator, storage and managers are assigned only when no redirect is
     * installed or the patched call reports that it did not handle construction.
     */
    init {
        val redirect = changeQuickRedirect
        // A hotfix patch may take over construction entirely
        if (redirect == null || !PatchProxy.a(storage, this, redirect, false, 36526).a) {
            mStickySettings = ConcurrentHashMap()
            mTransientSettings = ConcurrentHashMap()
            mCachedSettings = ConcurrentHashMap()
            mockManager = MockManager.f
            mInstanceCreator =
                object : InstanceCreator {
                    var changeQuickRedirect: ChangeQuickRedirect? = null

                    init {
                        val creatorRedirect = changeQuickRedirect
                        if (creatorRedirect != null && PatchProxy.a(this@`LynxExploreChannelActivitySettings$$Impl`, this, creatorRedirect, false, 36523).a) {
                        }
                    }

                    // Builds a fresh LynxExploreChannelActivityConfig with its default arguments
                    // when asked for that exact class and returns null for any other class, unless
                    // a redirect supplies the result.
                    override fun <T : Any?> create(cls: Class<T>): T? {
                        val creatorRedirect = changeQuickRedirect
                        if (creatorRedirect != null) {
                            val result: PatchProxyResult = PatchProxy.a(cls, this, creatorRedirect, false, 36522)
                            if (result.a) {
                                return result.b as T
                            }
                        }
                        return if (cls == LynxExploreChannelActivityConfig::class.java) LynxExploreChannelActivityConfig() as T else null
                    }
                }
            mStorage = storage
            mExposedManager =
                ExposedManager.a(GlobalConfig.b())
            iEnsure =
                IEnsureWrapper.getInstance()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Shared by all instances and created once in the companion initializer; the getter
         * dereferences it with !! when parsing stored JSON.
         */
        private var GSON: Gson? = null

        init {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 36528).a) {
                GSON = Gson()
            }
        }
    }

    /**
     * Merges new settings data into mStorage; a null input may be replaced by a LocalCache load
     * depending on what MetaInfo holds for this settings name, and nothing is stored unless both
     * an input and mStorage exist.
     */
    override fun updateSettings(input: SettingsData?) {
        var input = input
        val redirect = changeQuickRedirect
        if (redirect != null) {
            if (PatchProxy.a(input, this, redirect, false, 36527).a) {
                return
            }
        }
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (input == null) {
            // First branch: the value MetaInfo returns for this name differs from the fixed marker
            // 2055773053. Data is then loaded from LocalCache, and the marker is passed to
            // metaInfo unconditionally when ExposedManager.b() is false, but only for a non-null
            // load when it is true.
            if (2055773053 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.lynx.LynxExploreChannelActivitySettings")) {
                input = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (input != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.lynx.LynxExploreChannelActivitySettings", 2055773053)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.lynx.LynxExploreChannelActivitySettings", 2055773053)
                    }
                } catch (e: Throwable) {
                    // A Throwable while checking ExposedManager still passes the marker for a
                    // non-null load and is then reported instead of propagating, so the loaded
                    // input continues into storage.
                    if (input != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.lynx.LynxExploreChannelActivitySettings", 2055773053)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.lynx.LynxExploreChannelActivitySettings", "")) {
                input = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (input == null) {
                        if (ExposedManager.b()) {
                            if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.lynx.LynxExploreChannelActivitySettings")) {
                                input = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d("common_settings_com.bytedance.dreamina.settings.lynx.LynxExploreChannelActivitySettings")
                            }
                        }
                    }
                } catch (e2: Throwable) {
                    iEnsure?.ensureNotReachHere(e2, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage: Storage? = mStorage
        // An input without our key leaves the stored string and mCachedSettings untouched, yet
        // storage.b() and the metaInfo call with input.c() still run.
        if (input != null && storage != null) {
            val oneKey: JSONObject? = input.a()
            if (oneKey != null && oneKey.has("dreamina_explore_channel_activity")) {
                // optString yields the value's text form, so a JSON object value is kept as its
                // serialized string and parsed later by the getter.
                val value: String = oneKey.optString("dreamina_explore_channel_activity")
                storage.a("dreamina_explore_channel_activity", value)
                // Dropping only the cached parse lets the next getter call without a sticky entry
                // read the new string; mStickySettings still wins if it is already filled.
                mCachedSettings.remove("dreamina_explore_channel_activity")
            }
            storage.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.lynx.LynxExploreChannelActivitySettings", input.c())
        }
    }

    /**
     * Returns the first value found while walking the sources in order, falling back to
     * InstanceCache output when the stored data is absent or unusable.
     */
    override val config: LynxExploreChannelActivityConfig?
    get() {
        var value: LynxExploreChannelActivityConfig?
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(this, redirect, false, 36529)
            if (patchProxyResult.a) {
                return patchProxyResult.b as LynxExploreChannelActivityConfig?
            }
        }
        val mockManager = this.mockManager
        // If reading the mock throws an Exception, its trace is printed and lookup continues with
        // the real sources.
        if (mockManager != null && mockManager.a("dreamina_explore_channel_activity")) {
            try {
                return mockManager.b(
                    "dreamina_explore_channel_activity",
                    object : TypeToken<LynxExploreChannelActivityConfig?>() {
                        var changeQuickRedirect: ChangeQuickRedirect? = null

                        @Volatile
                        @Transient
                        var robustFieldMap: Any? = null

                        init {
                            val tokenRedirect = changeQuickRedirect
                            if (tokenRedirect != null && PatchProxy.a(this@`LynxExploreChannelActivitySettings$$Impl`, this, tokenRedirect, false, 36524).a) {
                            }
                        }
                    }.type
                ) as LynxExploreChannelActivityConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The access is passed to mExposedManager first; when ExposedManager.d(key) is true, a
        // diagnostic with ExposedManager.d() and the thread name is sent, but the lookup still
        // proceeds.
        mExposedManager.a("dreamina_explore_channel_activity")
        if (ExposedManager.d("dreamina_explore_channel_activity")) {
            iEnsure?.ensureNotReachHere("get settings key = dreamina_explore_channel_activity time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        if (mStickySettings.containsKey("dreamina_explore_channel_activity")) {
            value = mStickySettings["dreamina_explore_channel_activity"] as LynxExploreChannelActivityConfig?
        } else {
            if (mCachedSettings.containsKey("dreamina_explore_channel_activity")) {
                // ConcurrentHashMap holds no null values, so null here means another thread, for
                // example updateSettings, removed the entry between containsKey and get; the
                // fallback is then used and reported.
                value = mCachedSettings["dreamina_explore_channel_activity"] as LynxExploreChannelActivityConfig?
                if (value == null) {
                    value = InstanceCache.a(LynxExploreChannelActivityConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null dreamina_explore_channel_activity")
                }
            } else {
                val storage: Storage? = mStorage
                // Only a key present in mStorage is parsed; otherwise the fallback instance is
                // used without a report.
                if (storage != null && storage.g("dreamina_explore_channel_activity")) {
                    val json: String? = storage.a("dreamina_explore_channel_activity")
                    try {
                        // Gson returns null for a null string and throws on malformed JSON; a
                        // throw yields the fallback plus a report carrying the raw text, and a
                        // null result falls to the check below.
                        value = GSON!!.fromJson<LynxExploreChannelActivityConfig>(json,
                            object : TypeToken<LynxExploreChannelActivityConfig?>() {
                                var changeQuickRedirect: ChangeQuickRedirect? = null

                                @Volatile
                                @Transient
                                var robustFieldMap: Any? = null

                                init {
                                    val tokenRedirect = changeQuickRedirect
                                    if (tokenRedirect != null && PatchProxy.a(this@`LynxExploreChannelActivitySettings$$Impl`, this, tokenRedirect, false, 36525).a) {
                                    }
                                }
                            }.type
                        )
                    } catch (e: Exception) {
                        value = InstanceCache.a(LynxExploreChannelActivityConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(LynxExploreChannelActivityConfig::class.java, mInstanceCreator).a()
                }
                // Only non-null values enter mCachedSettings because ConcurrentHashMap rejects
                // null; a null parse instead takes the fallback and reports, and that fallback
                // then reaches only mStickySettings.
                if (value != null) {
                    mCachedSettings["dreamina_explore_channel_activity"] = value
                } else {
                    value = InstanceCache.a(LynxExploreChannelActivityConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = dreamina_explore_channel_activity")
                }
            }
            // Same null guard; from here on this key is served from mStickySettings.
            if (value != null) {
                mStickySettings["dreamina_explore_channel_activity"] = value
            }
        }
        return value
    }
}
