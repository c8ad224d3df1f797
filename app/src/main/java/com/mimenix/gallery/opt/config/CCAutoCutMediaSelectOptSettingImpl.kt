/*
 * Implements that setting by resolving the single key "cc_auto_cut_media_select_optimization"
 * through layers in a fixed order: a mock override, then the sticky map, then the cached map, then
 * JSON read from Storage and parsed with the shared Gson, and finally a default instance from
 * InstanceCache built by the local InstanceCreator. updateSettings copies the key's raw JSON from
 * incoming or locally cached SettingsData into Storage and drops the cached entry. config puts
 * every non-null result into the sticky map, and updateSettings never touches that map, so once
 * this instance has returned a value, later updates do not change what it returns.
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
import java.util.concurrent.ConcurrentHashMap

public class `CCAutoCutMediaSelectOptSetting$$Impl` public constructor(mStorage: Storage?) :
    CCAutoCutMediaSelectOptSetting {
    /**
     * Assigned from the constructor argument; when null, config goes straight to the default
     * instance and updateSettings persists nothing.
     */
    private var mStorage: Storage? = null
    /**
     * Builds a no-argument CCAutoCutMediaSelectOptimizationConfig for that exact class and returns
     * null for any other class; the unchecked cast is sound because the class was just compared.
     */
    private var mInstanceCreator: InstanceCreator

    private var mTransientSettings: ConcurrentHashMap<String, Any>

    /**
     * Holds values parsed from Storage; updateSettings removes the key so that the next
     * storage-layer read parses the new JSON.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any>

    /**
     * Checked before every other non-mock layer; entries are only ever added, so the first
     * resolved value wins for this instance.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any>

    /**
     * Consulted before any other layer, so a mocked key hides both stored and default values.
     */
    private var mMockManager: MockManager?

    private var mExposedManager: ExposedManager

    /**
     * Every use is null-checked; reports never change the value that is returned.
     */
    private var iEnsure: IEnsure? = null

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mMockManager = MockManager.f
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                if (c == CCAutoCutMediaSelectOptimizationConfig::class.java) return CCAutoCutMediaSelectOptimizationConfig() as T
                return null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: CCAutoCutMediaSelectOptimizationConfig? get() {
        // A mock value is returned as is, even if null; if it fails to parse, the trace is printed
        // and lookup carries on through the normal layers.
        if (mMockManager != null && mMockManager!!.a("cc_auto_cut_media_select_optimization")) {
            try {
                return mMockManager!!.b(
                    "cc_auto_cut_media_select_optimization", object :
                        TypeToken<CCAutoCutMediaSelectOptimizationConfig?>() {

                    }.type
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        mExposedManager.a("cc_auto_cut_media_select_optimization")
        // The report includes the thread name, but the lookup still carries on and returns a
        // value.
        if (ExposedManager.d("cc_auto_cut_media_select_optimization") && iEnsure != null) {
            iEnsure!!.ensureNotReachHere(
                "get settings key = cc_auto_cut_media_select_optimization time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)

        }
        var value : CCAutoCutMediaSelectOptimizationConfig?
        if (mStickySettings.containsKey("cc_auto_cut_media_select_optimization")) {
            value = mStickySettings.get("cc_auto_cut_media_select_optimization") as CCAutoCutMediaSelectOptimizationConfig?
        } else {
            if (mCachedSettings.containsKey("cc_auto_cut_media_select_optimization")) {
                value = mCachedSettings.get("cc_auto_cut_media_select_optimization") as CCAutoCutMediaSelectOptimizationConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        CCAutoCutMediaSelectOptimizationConfig::class.java,
                        mInstanceCreator
                    ).b()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null cc_auto_cut_media_select_optimization")
                    }
                }
            } else {
                val storage = mStorage
                // The key's string is read and parsed only when storage.g returns true for it;
                // otherwise the default is used silently, with no report.
                if (storage != null && storage.g("cc_auto_cut_media_select_optimization")) {
                    val json = storage.a("cc_auto_cut_media_select_optimization")
                    try {
                        // Gson returns null for empty JSON, so an empty stored string falls
                        // through to the reported default below rather than to an exception.
                        value = GSON!!.fromJson<CCAutoCutMediaSelectOptimizationConfig?>(json, object :
                            TypeToken<CCAutoCutMediaSelectOptimizationConfig?>() {

                        }.type)
                    } catch (e: Exception) {
                        // Malformed JSON yields the default instance, and the report carries the
                        // raw string to aid diagnosis.
                        value = InstanceCache.a(
                            CCAutoCutMediaSelectOptimizationConfig::class.java,
                            mInstanceCreator
                        ).b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error" + json)
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        CCAutoCutMediaSelectOptimizationConfig::class.java,
                        mInstanceCreator
                    ).b()
                }

                // ConcurrentHashMap rejects null values, so only non-null results are cached; a
                // default built because the key was missing is cached too, but a parse-failure
                // default is cached the same way.
                if (value != null) {
                    mCachedSettings.put("cc_auto_cut_media_select_optimization", value)
                } else {
                    value = InstanceCache.a(
                        CCAutoCutMediaSelectOptimizationConfig::class.java,
                        mInstanceCreator
                    ).b()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = cc_auto_cut_media_select_optimization")
                    }
                }
            }
            // Same null guard as above; after this, the cached map is never consulted again for
            // this key.
            if (value != null) {
                mStickySettings.put("cc_auto_cut_media_select_optimization", value)
            }
        }
        return value
    }

    /**
     * With non-null data, skips source selection and persists directly; with null data, picks
     * locally cached SettingsData by one of three metaInfo checks on the key built from the group
     * name and the interface's qualified name.
     */
    public override fun updateSettings(data: SettingsData?) {
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var data: SettingsData? = data
        if (data == null) {
            // First path: the stored marker differs from the constant. Under ExposedManager.b(),
            // the constant is written only if local cache returned data; otherwise it is written
            // unconditionally.
            if (121929959 != metaInfo.c("cutsame_settings_com.mimenix.gallery.opt.config.CCAutoCutMediaSelectOptSetting")) {
                val lc = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (lc != null) {
                            metaInfo.a("cutsame_settings_com.mimenix.gallery.opt.config.CCAutoCutMediaSelectOptSetting", 121929959)
                        }
                    } else {
                        metaInfo.a("cutsame_settings_com.mimenix.gallery.opt.config.CCAutoCutMediaSelectOptSetting", 121929959)
                    }
                } catch (e: Throwable) {
                    if (lc != null) {
                        metaInfo.a("cutsame_settings_com.mimenix.gallery.opt.config.CCAutoCutMediaSelectOptSetting", 121929959)
                    }

                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
                // Taken even when the local cache returned null, in which case nothing below is
                // persisted.
                data = lc
            } else if (metaInfo.c(
                    "cutsame_settings_com.mimenix.gallery.opt.config.CCAutoCutMediaSelectOptSetting",
                    ""
                )
            ) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Third path: loads the local cache only when ExposedManager.b() is true and
                    // metaInfo.e is false for the key, then calls metaInfo.d on the key; a
                    // Throwable here is reported and leaves data null.
                    if (data == null && ExposedManager.b() && !metaInfo.e("cutsame_settings_com.mimenix.gallery.opt.config.CCAutoCutMediaSelectOptSetting")) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("cutsame_settings_com.mimenix.gallery.opt.config.CCAutoCutMediaSelectOptSetting")
                    }
                } catch (e: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }

        val storage = mStorage
        // Without both data and storage, neither Storage nor metaInfo is updated.
        if (data != null && storage != null) {
            val jo = data.a()
            // If the JSON lacks the key, the stored value and cache stay as they are, yet
            // storage.b() and the metaInfo write below still run.
            if (jo != null && jo.has("cc_auto_cut_media_select_optimization")) {
                storage.a("cc_auto_cut_media_select_optimization", jo.optString("cc_auto_cut_media_select_optimization"))
                mCachedSettings.remove("cc_auto_cut_media_select_optimization")
            }
            storage.b()
            metaInfo.b("cutsame_settings_com.mimenix.gallery.opt.config.CCAutoCutMediaSelectOptSetting", data.c())
        }
    }

    companion object {
        /**
         * One Gson for all instances, created when the companion is initialized, which is why
         * config may use it with !!.
         */
        private var GSON: Gson? = null

        init {
            GSON = Gson()
        }
    }
}
