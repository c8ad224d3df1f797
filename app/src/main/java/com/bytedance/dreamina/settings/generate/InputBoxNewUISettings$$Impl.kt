/*
 * Implements InputBoxNewUISettings by resolving the input_box_new_ui config through layered
 * lookups and by persisting server-sent settings into Storage. The config getter lets MockManager
 * supply a mocked value first and reports the read to ExposedManager. It then checks
 * mStickySettings, then mCachedSettings, then the stored JSON parsed with a shared Gson, and
 * finally falls back to a default built by mInstanceCreator through InstanceCache. updateSettings
 * writes a new JSON string into Storage and evicts only the cached entry. Because the sticky entry
 * stays, a value already read keeps being returned by this instance. Every initializer and method
 * first checks changeQuickRedirect through PatchProxy, which may replace its body.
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
import org.json.JSONObject

class `InputBoxNewUISettings$$Impl` : InputBoxNewUISettings {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Set once in the companion initializer unless a patch intercepts it; the getter
         * dereferences it with !!, so it must be set before the first stored-JSON parse.
         */
        private var GSON: Gson? = null

        init {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 35380).a) {
                GSON = Gson()
            }
        }
    }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Values already returned by config. Once the key is here, the getter returns it without
     * consulting the cache or storage, and nothing in this class removes it.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Values parsed from storage or defaulted. updateSettings removes the key when it stores a new
     * JSON string, so the next lookup that misses the sticky map parses again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

    constructor(storage: Storage?) {
        val redirect = changeQuickRedirect
        // The field setup below runs only when PatchProxy does not report a hit for this
        // constructor.
        if (redirect == null || !PatchProxy.a(storage, this, redirect, false, 35378).a) {
            mStickySettings = ConcurrentHashMap()
            mTransientSettings = ConcurrentHashMap()
            mCachedSettings = ConcurrentHashMap()
            mockManager = MockManager.f
            // Creator handed to InstanceCache: for InputBoxNewUIConfig it returns a fresh instance
            // with group "v0", and for any other class it returns null.
            mInstanceCreator = object : InstanceCreator {
                var changeQuickRedirect: ChangeQuickRedirect? = null

                init {
                    val creatorRedirect = changeQuickRedirect
                    if (creatorRedirect != null) {
                        PatchProxy.a(this@`InputBoxNewUISettings$$Impl`, this, creatorRedirect, false, 35374)
                    }
                }

                @Suppress("UNCHECKED_CAST")
                override fun <T> create(c: Class<T>): T? {
                    val creatorRedirect = changeQuickRedirect
                    if (creatorRedirect != null) {
                        val patchProxy = PatchProxy.a(c, this, creatorRedirect, false, 35373)
                        if (patchProxy.a) {
                            return patchProxy.b as T
                        }
                    }
                    var t: T? = null
                    if (c == InputBoxNewUIConfig::class.java) {
                        t = (InputBoxNewUIConfig() as T)
                    }
                    return t
                }
            }
            // A null storage makes the getter skip stored JSON and makes updateSettings write
            // nothing.
            mStorage = storage
            mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }

    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    override val config: InputBoxNewUIConfig
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val patchProxy = PatchProxy.a(this, redirect, false, 35377)
                if (patchProxy.a) {
                    return patchProxy.b as InputBoxNewUIConfig
                }
            }
            // A mocked value outranks every other source. If reading the mock throws, the
            // exception is printed and the normal lookup continues.
            mockManager?.let {
                if (it.a("input_box_new_ui")) {
                    try {
                        return it.b<InputBoxNewUIConfig>("input_box_new_ui", object :
                            TypeToken<InputBoxNewUIConfig>() {
                            var changeQuickRedirect: ChangeQuickRedirect? = null
                            @Transient
                            @Volatile
                            var robustFieldMap: Any? = null
                            init {
                                val tokenRedirect = changeQuickRedirect
                                if (tokenRedirect != null) {
                                    PatchProxy.a(this@`InputBoxNewUISettings$$Impl`, this, tokenRedirect, false, 35375)
                                }
                            }
                        }.type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Every unmocked read is reported to ExposedManager. If ExposedManager.d flags the
            // key, an ensureNotReachHere report carrying ExposedManager.d() and the thread name is
            // raised, but the lookup still goes on.
            mExposedManager.a("input_box_new_ui")
            if (ExposedManager.d("input_box_new_ui")) {
                iEnsure?.ensureNotReachHere(
                    "get settings key = input_box_new_ui " +
                        "time = " + ExposedManager.d()
                        + " thread name = " + Thread.currentThread().name
                )
            }
            // Sticky value first, then the cached one, then the stored JSON, else the default instance
            var value: InputBoxNewUIConfig?
            if (mStickySettings.containsKey("input_box_new_ui")) {
                // ConcurrentHashMap rejects null values, so a sticky hit is never null and is
                // returned as is.
                value = mStickySettings["input_box_new_ui"] as InputBoxNewUIConfig?
            } else {
                if (mCachedSettings.containsKey("input_box_new_ui")) {
                    value = mCachedSettings["input_box_new_ui"] as InputBoxNewUIConfig?
                    if (value == null) {
                        value = InstanceCache.a(InputBoxNewUIConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null input_box_new_ui")
                    }
                } else {
                    val storage = mStorage
                    // The string from storage.a is parsed only when storage.g returns true for the
                    // key; otherwise a default comes from InstanceCache.
                    if (storage != null && storage.g("input_box_new_ui")) {
                        val json = storage.a("input_box_new_ui")
                        try {
                            // Gson returns null for null or empty input; that case is handled
                            // after this block by substituting a default.
                            value = GSON!!.fromJson<InputBoxNewUIConfig>(json, object :
                                TypeToken<InputBoxNewUIConfig>() {
                                var changeQuickRedirect: ChangeQuickRedirect? = null
                                @Transient
                                @Volatile
                                var robustFieldMap: Any? = null
                                init {
                                    val tokenRedirect = changeQuickRedirect
                                    if (tokenRedirect != null) {
                                        PatchProxy.a(this@`InputBoxNewUISettings$$Impl`, this, tokenRedirect, false, 35376)
                                    }
                                }
                            }.type)
                        } catch (e: Exception) {
                            // A malformed string yields a default plus a report that includes the
                            // raw JSON. That default is cached like a parsed value, so the same
                            // string is not parsed again until updateSettings evicts the cache.
                            value = InstanceCache.a(InputBoxNewUIConfig::class.java, mInstanceCreator).a()
                            iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(InputBoxNewUIConfig::class.java, mInstanceCreator).a()
                    }
                    // Only a non-null result is cached. A null parse is replaced by a default that
                    // skips the cache but still becomes sticky below, so the next read never
                    // reaches storage.
                    if (value != null) {
                        mCachedSettings["input_box_new_ui"] = (value as Any)
                    } else {
                        value = InstanceCache.a(InputBoxNewUIConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null key = input_box_new_ui")
                    }
                }
                // Whatever was resolved becomes sticky, so later reads on this instance skip the
                // cache and storage, even after updateSettings replaces the stored JSON.
                if (value != null) {
                    mStickySettings["input_box_new_ui"] = (value as Any)
                }
            }
            return value!!
        }

    /**
     * With a null settingsData, the meta value stored for this settings class decides whether
     * SettingsData is loaded from LocalCache before anything is written to storage.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(settingsData, this, redirect, false, 35379).a) {
            val metaInfo = MetaInfo.a(GlobalConfig.b())
            if (settingsData == null) {
                // When the stored meta value differs from the constant, data is loaded from
                // LocalCache and the constant is written back. While ExposedManager.b() is true,
                // that write happens only if loading produced data. On a throw, the constant is
                // written only for non-null data, and the error is reported.
                if (-1817872868 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.InputBoxNewUISettings")) {
                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
                    try {
                        if (ExposedManager.b()) {
                            settingsData?.let {
                                metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.InputBoxNewUISettings", -1817872868)
                            }
                        } else {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.InputBoxNewUISettings", -1817872868)
                        }
                    } catch (e: Throwable) {
                        settingsData?.let {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.InputBoxNewUISettings", -1817872868)
                        }
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.InputBoxNewUISettings", "")) {
                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.generate.InputBoxNewUISettings")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.generate.InputBoxNewUISettings")
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
            // Nothing is written when there is still no settingsData or no storage.
            if (settingsData != null && mStorage != null) {
                var json: JSONObject? = settingsData.a()
                // A present key is stored as its optString text and the cached parse is evicted.
                // If the key is absent, storage and cache keep their entries, but storage.b and
                // the meta update below still run.
                if (json != null && json.has("input_box_new_ui")) {
                    mStorage!!.a("input_box_new_ui", json.optString("input_box_new_ui"))
                    mCachedSettings.remove("input_box_new_ui")
                }
                mStorage!!.b()
                // Records settingsData.c() in meta info under this class's key, after the storage
                // call above.
                metaInfo.b("common_settings_com.bytedance.dreamina.settings.generate.InputBoxNewUISettings", settingsData.c())
            }
        }
    }
}
