/*
 * Serves the LinesActMasterEffectConfig stored under the key dreamina_lines_act_master_effect and
 * refreshes it from incoming settings. Reads go through the config getter, which prefers a mock,
 * then a per-instance sticky map, then a cache map, then JSON held in mStorage, and finally a
 * default built by mInstanceCreator. updateSettings writes new JSON for the key into mStorage and
 * drops the cached entry, so a later cache miss parses it again. The sticky map is filled on the
 * first successful read and is never cleared here, so a value already returned keeps being
 * returned by this instance even after updateSettings.
 */
package com.bytedance.dreamina.settings.aifunction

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

class `LinesActMasterEffectSettings$$Impl`(private var mStorage: Storage?) :
    LinesActMasterEffectSettings {

    /**
     * Written at most once per key, by the getter; no code here removes entries from it.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the parsed config between reads; updateSettings removes the key so that the next read
     * missing mStickySettings parses storage again.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = null
    private var mInstanceCreator: InstanceCreator
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private val GSON = Gson()
    }

    init {
        mockManager = MockManager.f
        // Builds the default config used whenever no stored value is available. It answers only
        // for LinesActMasterEffectConfig and returns null for any other class.
        mInstanceCreator = object : InstanceCreator {
            var changeQuickRedirect: ChangeQuickRedirect? = null

            @Suppress("UNCHECKED_CAST")
            override fun <T> create(param: Class<T>): T? {
                val redirect = changeQuickRedirect
                if (redirect != null) {
                    val result = PatchProxy.a(param, this, redirect, false, 34501)
                    if (result.a) {
                        return result.b as T
                    }
                }
                if (param == LinesActMasterEffectConfig::class.java) {
                    return LinesActMasterEffectConfig() as T
                }
                return null
            }
        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: LinesActMasterEffectConfig
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.a(this, redirect, false, 34507)
                if (result.a) {
                    return result.b as LinesActMasterEffectConfig
                }
            }
            val mockManager = this.mockManager
            // A mock registered for the key short-circuits all other sources. If converting the
            // mock throws, the stack trace is printed and the normal lookup continues.
            if (mockManager != null && mockManager.a("dreamina_lines_act_master_effect")) {
                try {
                    return mockManager.b(
                        "dreamina_lines_act_master_effect",
                        object : TypeToken<LinesActMasterEffectConfig>() {}.type
                    ) as LinesActMasterEffectConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Each read passes the key to the exposed manager. When ExposedManager.d returns true
            // for the key, ensureNotReachHere is given the time and thread name of the read.
            mExposedManager.a("dreamina_lines_act_master_effect")
            if (ExposedManager.d("dreamina_lines_act_master_effect")) {
                iEnsure?.ensureNotReachHere("get settings key = dreamina_lines_act_master_effect time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            var value: LinesActMasterEffectConfig?
            if (mStickySettings.containsKey("dreamina_lines_act_master_effect")) {
                value = mStickySettings["dreamina_lines_act_master_effect"] as LinesActMasterEffectConfig?
            } else {
                // ConcurrentHashMap rejects null values, so a null here means updateSettings
                // removed the entry between containsKey and get; in that case a default is used
                // and reported.
                if (mCachedSettings.containsKey("dreamina_lines_act_master_effect")) {
                    value = mCachedSettings["dreamina_lines_act_master_effect"] as LinesActMasterEffectConfig?
                    if (value == null) {
                        value = InstanceCache.a(LinesActMasterEffectConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null dreamina_lines_act_master_effect")
                    }
                } else {
                    val mStorage = this.mStorage
                    // Stored JSON text is parsed with Gson. A parse exception falls back to the
                    // default instance and is reported together with the raw text.
                    if (mStorage != null && mStorage.g("dreamina_lines_act_master_effect")) {
                        val jsonFromSp = mStorage.a("dreamina_lines_act_master_effect")
                        value = try {
                            GSON.fromJson<LinesActMasterEffectConfig>(
                                jsonFromSp, object : TypeToken<LinesActMasterEffectConfig>() {}.type
                            )
                        } catch (ex: Exception) {
                            val fallback = InstanceCache.a(LinesActMasterEffectConfig::class.java, mInstanceCreator).a()
                            iEnsure?.ensureNotReachHere(ex, "gson from json error$jsonFromSp")
                            ex.printStackTrace()
                            fallback
                        }
                    } else {
                        value = InstanceCache.a(LinesActMasterEffectConfig::class.java, mInstanceCreator).a()
                    }
                    // A parsed or default value is cached. A null one is replaced by another
                    // default, which skips the cache but still reaches the sticky map below.
                    if (value != null) {
                        mCachedSettings["dreamina_lines_act_master_effect"] = value
                    } else {
                        value = InstanceCache.a(LinesActMasterEffectConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null key = dreamina_lines_act_master_effect")
                    }
                }
                if (value != null) {
                    mStickySettings["dreamina_lines_act_master_effect"] = value
                }
            }
            // Throws NullPointerException only if every fallback above produced null.
            return value!!
        }

    /**
     * A patch result whose a is true skips the whole update. With null settingsData, local data
     * may be loaded through LocalCache, with the branch chosen by comparing metaInfo.c for this
     * interface's key against -253113701.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(settingsData, this, redirect, false, 34506).a) {
            return
        }
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var data = settingsData
        if (data == null) {
            // When the number differs, local data is loaded and the number is passed to
            // metaInfo.a. This happens only if data was found when ExposedManager.b is true,
            // always when it is false, and only with data if that check throws.
            if (-253113701 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.aifunction.LinesActMasterEffectSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.aifunction.LinesActMasterEffectSettings",
                                -253113701
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.aifunction.LinesActMasterEffectSettings",
                            -253113701
                        )
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.aifunction.LinesActMasterEffectSettings",
                            -253113701
                        )
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.aifunction.LinesActMasterEffectSettings",
                    ""
                )
            ) {
                // Otherwise, local data is loaded when metaInfo.c with an empty string returns
                // true. Failing that, it is loaded when ExposedManager.b is true and metaInfo.e
                // returns false, after which metaInfo.d is called.
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (data == null && ExposedManager.b() && !metaInfo.e(
                            "common_settings_com.bytedance.dreamina.settings.aifunction.LinesActMasterEffectSettings"
                        )
                    ) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.aifunction.LinesActMasterEffectSettings")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val mStorage = this.mStorage
        // Nothing is written when no data was found or when no storage was supplied to the
        // constructor.
        if (data != null && mStorage != null) {
            val jsonObject = data.a()
            // Only a payload containing the key replaces the stored JSON. mStorage.b and
            // metaInfo.b still run for any non-null data, with data.c passed under this
            // interface's key.
            if (jsonObject != null && jsonObject.has("dreamina_lines_act_master_effect")) {
                mStorage.a(
                    "dreamina_lines_act_master_effect",
                    jsonObject.optString("dreamina_lines_act_master_effect")
                )
                mCachedSettings.remove("dreamina_lines_act_master_effect")
            }
            mStorage.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.aifunction.LinesActMasterEffectSettings",
                data.c()
            )
        }
    }
}
