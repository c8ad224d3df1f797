/*
 * Resolves the cc_auto_cut_preview_page_optimization entry into a
 * CCAutoCutPreviewPageOptimizationConfig and refreshes it from settings data. The config getter
 * tries a mock override first, then mStickySettings, then mCachedSettings, then the JSON string
 * held by the Storage. If none of these supplies a value, it builds a default through
 * mInstanceCreator. updateSettings passes new JSON to that Storage and clears only the
 * mCachedSettings entry, so once the getter has returned a value, that same object keeps coming
 * back for the life of the instance.
 */
package com.mimenix.gallery.opt.config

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

class `CCAutoCutPreviewUIOptSetting$$Impl` : CCAutoCutPreviewUIOptSetting {
    /**
     * Checked before every other source and never cleared, so the first value the getter returns
     * is kept for good.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> =
        ConcurrentHashMap<String, Any>()
    private val mTransientSettings: ConcurrentHashMap<String, Any> =
        ConcurrentHashMap<String, Any>()
    /**
     * Filled by the getter on a storage or default lookup; updateSettings removes the key whenever
     * fresh JSON for it arrives.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> =
        ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f

    /**
     * With a null storage, a getter miss yields a default instance and updateSettings skips
     * persistence.
     */
    constructor(storage: Storage?) {
        // Passed to InstanceCache.a to build defaults; it builds only
        // CCAutoCutPreviewPageOptimizationConfig and returns null for any other class.
        this.mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>?): T? {
                val retObj: Any?
                if (c === CCAutoCutPreviewPageOptimizationConfig::class.java) {
                    return CCAutoCutPreviewPageOptimizationConfig() as T?
                }
                retObj = null
                return retObj as T?
            }
        }
        this.mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: CCAutoCutPreviewPageOptimizationConfig
        get() {
            var value: CCAutoCutPreviewPageOptimizationConfig?
            val c: MockManager? = mockManager
            // When the mock manager's a check accepts the key, its b result wins; if that throws,
            // the stack trace is printed and normal lookup continues.
            if (c != null && c.a("cc_auto_cut_preview_page_optimization")) {
                try {
                    return c.b(
                        "cc_auto_cut_preview_page_optimization",
                        object :
                            TypeToken<CCAutoCutPreviewPageOptimizationConfig?>() {}.getType()
                    ) as CCAutoCutPreviewPageOptimizationConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager.a("cc_auto_cut_preview_page_optimization")
            // If the static ExposedManager.d check flags the key, a message with
            // ExposedManager.d() and the thread name goes to iEnsure; the lookup still proceeds.
            if (ExposedManager.d("cc_auto_cut_preview_page_optimization")) {
                val eNotReachHere: IEnsure? = iEnsure
                if (eNotReachHere != null) {
                    eNotReachHere.ensureNotReachHere(
                        "get settings key = cc_auto_cut_preview_page_optimization time = " + ExposedManager.d() + " thread name = " + Thread.currentThread()
                            .name
                    )
                }
            }
            // A value already returned is reused even if updateSettings has since stored new JSON.
            if (mStickySettings.containsKey("cc_auto_cut_preview_page_optimization")) {
                value =
                    mStickySettings["cc_auto_cut_preview_page_optimization"] as CCAutoCutPreviewPageOptimizationConfig?
            } else {
                if (mCachedSettings.containsKey("cc_auto_cut_preview_page_optimization")) {
                    value =
                        mCachedSettings["cc_auto_cut_preview_page_optimization"] as CCAutoCutPreviewPageOptimizationConfig?
                    if (value == null) {
                        value =
                            InstanceCache.a(
                                CCAutoCutPreviewPageOptimizationConfig::class.java,
                                mInstanceCreator
                            )
                                .create()
                        val obj: IEnsure? = iEnsure
                        if (obj != null) {
                            obj.ensureNotReachHere("value == null cc_auto_cut_preview_page_optimization")
                        }
                    }
                } else {
                    val storage: Storage? = mStorage
                    // Stored JSON is read only when the storage's g check accepts the key;
                    // otherwise a default is built at once.
                    if (storage != null && storage.g("cc_auto_cut_preview_page_optimization")) {
                        val json = storage.a("cc_auto_cut_preview_page_optimization")
                        // Malformed JSON makes Gson throw, which yields a default plus a report
                        // carrying the offending text.
                        value = try {
                            GSON.fromJson(
                                json,
                                object :
                                    TypeToken<CCAutoCutPreviewPageOptimizationConfig?>() {}.getType()
                            )
                        } catch (e2: Exception) {
                            val defaultValue = InstanceCache.a(
                                CCAutoCutPreviewPageOptimizationConfig::class.java,
                                mInstanceCreator
                            )
                                .create()
                            val obj2: IEnsure? = iEnsure
                            if (obj2 != null) {
                                obj2.ensureNotReachHere(
                                    e2,
                                    "gson from json error$json"
                                )
                            }
                            e2.printStackTrace()
                            defaultValue
                        }
                    } else {
                        value =
                            InstanceCache.a(
                                CCAutoCutPreviewPageOptimizationConfig::class.java,
                                mInstanceCreator
                            )
                                .create()
                    }
                    // Gson returns null for a null or empty string, so a null result becomes a
                    // reported default rather than being stored; ConcurrentHashMap throws on null
                    // values.
                    if (value != null) {
                        mCachedSettings["cc_auto_cut_preview_page_optimization"] = value
                    } else {
                        value =
                            InstanceCache.a(
                                CCAutoCutPreviewPageOptimizationConfig::class.java,
                                mInstanceCreator
                            )
                                .create()
                        val obj3: IEnsure? = iEnsure
                        if (obj3 != null) {
                            obj3.ensureNotReachHere("value == null key = cc_auto_cut_preview_page_optimization")
                        }
                    }
                }
                // Pins whatever the cache, storage or default produced, so later calls skip
                // parsing.
                if (value != null) {
                    mStickySettings["cc_auto_cut_preview_page_optimization"] = value
                }
            }
            return value!!
        }

    private var mStorage: Storage? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    /**
     * Persists fresh JSON for the key when data and storage are both present; with null data it
     * may first load from LocalCache, depending on MetaInfo state under this class's key.
     */
    override fun updateSettings(data: SettingsData?) {
        var settingsData: SettingsData? = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // When metaInfo.c for this class's key returns something other than the fixed
            // constant, settings come from LocalCache and the constant is handed to metaInfo.a.
            if (-729447848 != metaInfo.c("cutsame_settings_com.mimenix.gallery.opt.config.CCAutoCutPreviewUIOptSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // With ExposedManager.b() true, the constant is recorded only if LocalCache
                    // produced data; otherwise it is recorded regardless.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(
                                "cutsame_settings_com.mimenix.gallery.opt.config.CCAutoCutPreviewUIOptSetting",
                                -729447848
                            )
                        }
                    } else {
                        metaInfo.a(
                            "cutsame_settings_com.mimenix.gallery.opt.config.CCAutoCutPreviewUIOptSetting",
                            -729447848
                        )
                    }
                } catch (e: Throwable) {
                    // If that check throws, a successful load is still recorded before the error
                    // is reported.
                    if (settingsData != null) {
                        metaInfo.a(
                            "cutsame_settings_com.mimenix.gallery.opt.config.CCAutoCutPreviewUIOptSetting",
                            -729447848
                        )
                    }
                    val obj: IEnsure? = iEnsure
                    if (obj != null) {
                        obj.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("cutsame_settings_com.mimenix.gallery.opt.config.CCAutoCutPreviewUIOptSetting", "")) {
                // With a matching constant, a true metaInfo.c result for an empty second argument
                // forces this fresh load.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Otherwise data is loaded only when ExposedManager.b() is true and metaInfo.e
                    // rejects the key, after which metaInfo.d marks the key.
                    if (settingsData == null && ExposedManager.b()
                        && !metaInfo.e("cutsame_settings_com.mimenix.gallery.opt.config.CCAutoCutPreviewUIOptSetting")
                    ) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("cutsame_settings_com.mimenix.gallery.opt.config.CCAutoCutPreviewUIOptSetting")
                    }
                } catch (e: Throwable) {
                    val obj: IEnsure? = iEnsure
                    if (obj != null) {
                        obj.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage: Storage? = mStorage
        if (settingsData != null && storage != null) {
            val settings: JSONObject? = settingsData.a()
            // Only a payload containing the key reaches storage; org.json's optString renders a
            // nested object as JSON text, which the getter later parses with Gson.
            if (settings != null && settings.has("cc_auto_cut_preview_page_optimization")) {
                storage.a(
                    "cc_auto_cut_preview_page_optimization",
                    settings.optString("cc_auto_cut_preview_page_optimization")
                )
                mCachedSettings.remove("cc_auto_cut_preview_page_optimization")
            }
            // These run for every non-null payload, even one lacking this key.
            storage.b()
            metaInfo.b(
                "cutsame_settings_com.mimenix.gallery.opt.config.CCAutoCutPreviewUIOptSetting",
                settingsData.c()
            )
        }
    }

    companion object {
        /**
         * A single Gson shared by all instances for parsing stored JSON.
         */
        private val GSON: Gson = Gson()
    }
}
