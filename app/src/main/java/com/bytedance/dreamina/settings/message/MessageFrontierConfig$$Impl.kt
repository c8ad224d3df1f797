/*
 * Implements the MessageFrontierConfig settings interface for the single key
 * "message_frontier_config". Reading config tries, in order, a mock value, the sticky map, the
 * parsed-value cache, then JSON from mStorage parsed with the shared Gson, falling back to a
 * FrontierConfig built through mInstanceCreator; the result is then pinned in mStickySettings.
 * When given no data, updateSettings may load it through LocalCache and MetaInfo, then writes the
 * key's JSON text to mStorage and drops the cached parse. Because sticky entries win over
 * everything else, a value once read stays the same for this instance even after updateSettings.
 */
package com.bytedance.dreamina.settings.message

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
import org.json.JSONObject

class `MessageFrontierConfig$$Impl`(mStorage:Storage?) : MessageFrontierConfig {
    companion object {
        /**
         * One Gson is shared by all instances and is created when the class loads, unless a patch
         * redirect claims the static initializer.
         */
        private var GSON: Gson? = null
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            if (changeQuickRedirect==null || !PatchProxy.a(null, changeQuickRedirect, true, 36859).a) {
                GSON = Gson()
            }
        }

    }

    /**
     * Holds the value returned by config after its first read; it is checked before every other
     * source, so it pins the value for this instance.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds the FrontierConfig parsed from storage or built as a default; updateSettings removes
     * the entry when it stores new JSON for the key.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mockManager: MockManager? = null
    private var mInstanceCreator: InstanceCreator? = null
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null

    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    private var iEnsure: IEnsure? = null
    init {
        if (changeQuickRedirect==null || !PatchProxy.a(mStorage, this, changeQuickRedirect, false, 36857).a) {
            mockManager = MockManager.f
            // Creates a FrontierConfig through its no-argument constructor when asked for that
            // class and returns null for any other class.
            mInstanceCreator = object : InstanceCreator {
                var changeQuickRedirect: ChangeQuickRedirect? = null


                init {
                    if (changeQuickRedirect != null) {
                        PatchProxy.a(this@`MessageFrontierConfig$$Impl`, this, changeQuickRedirect, false, 36854)
                    }

                }

                override fun <T> create(c: Class<T>): T? {
                    if (changeQuickRedirect != null) {
                        val patchRedirectResult = PatchProxy.a(c, this, changeQuickRedirect, false, 36853)
                        if (patchRedirectResult.a) {
                            return patchRedirectResult.b as T?
                        }
                    }

                    if (c == FrontierConfig::class.java) {
                        return FrontierConfig() as T?
                    }
                    return null
                }
            }
            this.mStorage = mStorage
            this.mExposedManager = ExposedManager.a(GlobalConfig.b())
            this.iEnsure = IEnsureWrapper.getInstance()
        }
    }
    override val config: FrontierConfig?
    get() {
        if (changeQuickRedirect != null) {
            val patchRedirectResult = PatchProxy.a(this, changeQuickRedirect, false, 36860)
            if (patchRedirectResult.a) {
                return patchRedirectResult.b as FrontierConfig?
            }
        }
        val key = "message_frontier_config"
        // A mock for the key wins over all stored values; if building it fails, the exception is
        // printed and the normal lookup continues.
        if (mockManager != null && mockManager!!.a(key)) {
            try {
                return mockManager!!.b(key, (object : TypeToken<FrontierConfig?>(){
                    var changeQuickRedirect: ChangeQuickRedirect? = null
                    @Transient
                    @Volatile
                    var robustFieldMap: Any? = null

                    init {
                        if (changeQuickRedirect != null) {
                            PatchProxy.a(this@`MessageFrontierConfig$$Impl`, this, changeQuickRedirect, false, 36855)
                        }

                    }
                }).type) as FrontierConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager!!.a(key)
        // When ExposedManager.d(key) returns true, a not-reach-here report with the key,
        // ExposedManager.d() and the thread name is sent; the read carries on either way.
        if (ExposedManager.d(key)) {
            val ensure = iEnsure
            if (ensure != null) {
                ensure.ensureNotReachHere(
                    "get settings key = " + key
                            + " time = " + ExposedManager.d()
                            + " thread name = " + Thread.currentThread().name
                )
            }
        }
        // Sources are tried in order: sticky map, cache, storage. The sticky check means repeat
        // reads return the same object without touching the cache or storage.
        val config: FrontierConfig?
        config = if (mStickySettings.containsKey(key)) {
            mStickySettings[key] as FrontierConfig?
        } else {
            if (mCachedSettings.containsKey(key)) {
                // If the cached lookup yields null, a default is returned and reported but is not
                // put back in the cache.
                val value = mCachedSettings[key] as FrontierConfig?
                if (value != null) {
                    value
                } else {
                    val default =
                        InstanceCache.a(FrontierConfig::class.java, mInstanceCreator).a()
                    val ensure = iEnsure
                    if (ensure != null) {
                        ensure.ensureNotReachHere("value == null $key")
                    }
                    default
                }
            } else {
                var json: String? = null
                // Parse the stored JSON, falling back to a default instance on failure
                val `object`: FrontierConfig? = if (mStorage != null
                    && mStorage!!.g(key)
                ) {
                    // The raw text is kept in json so a parse failure can be reported together
                    // with it.
                    json = mStorage!!.a(key)
                    try {
                        GSON!!.fromJson(
                            json, (object : TypeToken<FrontierConfig?>() {
                                var changeQuickRedirect: ChangeQuickRedirect? = null
                                @Transient
                                @Volatile
                                var robustFieldMap: Any? = null

                                init {
                                    if (changeQuickRedirect != null) {
                                        PatchProxy.a(this@`MessageFrontierConfig$$Impl`, this, changeQuickRedirect, false, 36856)
                                    }

                                }
                            }).type
                        )
                    } catch (e: Exception) {
                        // Malformed JSON yields a default instance and a report carrying the
                        // exception and the raw text.
                        val value =
                            InstanceCache.a(FrontierConfig::class.java, mInstanceCreator).a()
                        val ensure = iEnsure
                        if (ensure != null) {
                            ensure.ensureNotReachHere(
                                e,
                                "gson from json error$json"
                            )
                        }
                        e.printStackTrace()
                        value
                    }
                } else {
                    // With no storage, or when mStorage.g(key) is false, a default instance is
                    // used and, being non-null, is cached below like a parsed value.
                    InstanceCache.a(FrontierConfig::class.java, mInstanceCreator).a()
                }
                if (`object` != null) {
                    // Only non-null results are cached; Gson returns null for input such as the
                    // text "null", which leads to the reported default below instead.
                    mCachedSettings[key] = `object`
                    `object`
                } else {
                    val value =
                        InstanceCache.a(FrontierConfig::class.java, mInstanceCreator).a()
                    val ensure = iEnsure
                    if (ensure != null) {
                        ensure.ensureNotReachHere("value == null key = $key")
                    }
                    value
                }
            }
        }
        // Every non-null result, including defaults, is pinned here, so later cache removals by
        // updateSettings do not change what this instance returns.
        config?.let { mStickySettings[key] = it }
        return config
    }

    /**
     * Merges new settings data for this key into mStorage; a patch redirect that claims the call
     * skips it entirely.
     */
    override fun updateSettings(data: SettingsData?) {
        if (changeQuickRedirect != null) {
            val patchRedirectResult = PatchProxy.a(data, this, changeQuickRedirect, false, 36858)
            if (patchRedirectResult.a) {
                return
            }
        }
        var data: SettingsData? = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // A fixed marker for this settings class, compared with the value MetaInfo holds under the
        // class's common_settings name to choose how missing data is loaded.
        val keyMd5: Int = -1011084420
        val keyMd5ForOneSp = keyMd5
        // Without new data, load it from the local cache and track the key in MetaInfo
        if (data == null) {
            // If the marker is already recorded, data is loaded from LocalCache when the
            // two-argument metaInfo.c check is true. Otherwise it is loaded only when
            // ExposedManager.b() is true and metaInfo.e(name) is false, after which
            // metaInfo.d(name) is called.
            if (keyMd5 == metaInfo.c("common_settings_com.bytedance.dreamina.settings.message.MessageFrontierConfig")) {
                if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.message.MessageFrontierConfig", "")) {
                    data = com.bytedance.news.common.settings.internal.LocalCache.a(
                        GlobalConfig.b()
                    ).a("")
                } else {
                    try {
                        if (data == null
                            && ExposedManager.b()
                            && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.message.MessageFrontierConfig")
                        ) {
                            data = com.bytedance.news.common.settings.internal.LocalCache.a(
                                GlobalConfig.b()
                            ).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.message.MessageFrontierConfig")
                        }
                    } catch (t: Throwable) {
                        // A failure in this branch is reported rather than thrown; data keeps
                        // whatever was loaded before it.
                        val ensure = iEnsure
                        if (ensure != null) {
                            ensure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            } else {
                // If the marker is not recorded yet, data is always loaded from LocalCache, and
                // the marker is stored when ExposedManager.b() is false or the load returned data.
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (if (ExposedManager.b()) {
                            data != null
                        } else {
                            true
                        }
                    ) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.message.MessageFrontierConfig", keyMd5ForOneSp)
                    }
                } catch (t: Throwable) {
                    // If the check itself throws, the marker is still stored as long as data was
                    // loaded.
                    if (data != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.message.MessageFrontierConfig", keyMd5ForOneSp)
                    }
                    val ensure = iEnsure
                    if (ensure != null) {
                        ensure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Nothing is written when there is still no data or no storage to write to.
        if (data == null) {
            return
        }
        if (mStorage == null) {
            return
        }
        val json: JSONObject? = data.a()
        val key = "message_frontier_config"
        // Only a payload that contains the key overwrites the stored JSON text; dropping the cache
        // entry makes the next read reparse it, unless the key is already in mStickySettings.
        if (json != null && json.has(key)) {
            mStorage!!.a(key, json.optString(key))
            mCachedSettings.remove(key)
        }
        // Called whether or not the key was present, after any write above.
        mStorage!!.b()
        // Records data.c() in MetaInfo under this settings class's name once storage has been
        // handled.
        metaInfo.b(
            "common_settings_com.bytedance.dreamina.settings.message.MessageFrontierConfig",
            data.c()
        )
    }

}
