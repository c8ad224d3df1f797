/*
 * Supplies the NativeTabOrderInspirationExperimentConfig stored under the key
 * lv_dynamic_ab_pippit_native_tab_order_inspiration and stores incoming settings for that key.
 * Both the config getter and updateSettings first let a PatchProxy redirect answer, then run their
 * own logic. Reads try the mock manager, then the sticky map, then the cached map, then JSON
 * parsed from Storage, falling back to an instance from InstanceCache, and the chosen value
 * becomes sticky. updateSettings writes the key's raw string into the same Storage and drops the
 * cached entry, so a read that finds no sticky entry parses the new string.
 */
package com.ralmedor.main.config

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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * The given Storage is both the read source of the getter and the write target of updateSettings;
 * when it is null, reads fall back to a default instance and updates store nothing.
 */
class `NativeTabOrderInspirationExperimentSetting$$Impl`(mStorage: Storage?): NativeTabOrderInspirationExperimentSetting {
    /**
     * Holds the first non-null value the getter returns; once set, later reads return it before
     * looking at mCachedSettings or Storage, and updateSettings never clears it.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    /**
     * Holds the value parsed from Storage; updateSettings removes the entry when new data for the
     * key arrives, so the next uncached read parses again.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager? = MockManager.f
    /**
     * Creates a fresh default config only when asked for NativeTabOrderInspirationExperimentConfig
     * and returns null for any other class; it is handed to InstanceCache for every fallback
     * below.
     */
    private val mInstanceCreator: InstanceCreator = object :
        InstanceCreator {
        override fun <T> create(c: Class<T>?): T? {
            if (c == NativeTabOrderInspirationExperimentConfig::class.java) {
                return NativeTabOrderInspirationExperimentConfig() as T
            }
            return null
        }
    }
    private val mStorage: Storage?
    private val mExposedManager: ExposedManager = ExposedManager.a(
        GlobalConfig.b()
    )
    private val iEnsure: IEnsure?
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private lateinit var GSON: Gson

        // GSON is assigned only when no redirect is installed or the PatchProxy result's a flag is
        // false.
        init {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 113072).a) {
                GSON = Gson()
            }
        }
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * IEnsureWrapper may return null, so every report below is guarded by a null check.
     */
    init {
        this.mStorage = mStorage
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: NativeTabOrderInspirationExperimentConfig?
        get() {
        val redirect = changeQuickRedirect
        // A redirect whose PatchProxy result has a set to true replaces the whole getter with its
        // b value.
        if (redirect != null) {
            val patchProxyResult: PatchProxyResult =
                PatchProxy.a(this, redirect, false, 113073)
            if (patchProxyResult.a) {
                return patchProxyResult.b as NativeTabOrderInspirationExperimentConfig?
            }
        }
        var value: NativeTabOrderInspirationExperimentConfig? = null
        // When the mock manager exists and its a check accepts the key, the value comes from
        // mockManager.b; if that throws, the trace is printed and the normal lookup continues.
        if (
            mockManager != null && mockManager.a("lv_dynamic_ab_pippit_native_tab_order_inspiration")
        ) {
            try {
                return mockManager.b(
                    "lv_dynamic_ab_pippit_native_tab_order_inspiration",
                    object : TypeToken<NativeTabOrderInspirationExperimentConfig>() {}.type
                ) as NativeTabOrderInspirationExperimentConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The key is reported to the ExposedManager on every read, before any cached return; when
        // ExposedManager.d flags the key, an IEnsure report with the time and current thread name
        // is sent, but the read still proceeds.
        mExposedManager.a("lv_dynamic_ab_pippit_native_tab_order_inspiration")
        if (ExposedManager.d("lv_dynamic_ab_pippit_native_tab_order_inspiration")) {
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere("get settings key = lv_dynamic_ab_pippit_native_tab_order_inspiration time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }
        // A sticky hit returns at once, so the mock and exposure steps above still run but the
        // caches and Storage are skipped.
        if (mStickySettings.containsKey("lv_dynamic_ab_pippit_native_tab_order_inspiration")) {
            return mStickySettings.get("lv_dynamic_ab_pippit_native_tab_order_inspiration") as NativeTabOrderInspirationExperimentConfig?
        }
        // cached value
        if (mCachedSettings.containsKey("lv_dynamic_ab_pippit_native_tab_order_inspiration")) {
            // ConcurrentHashMap holds no null values, but a remove by updateSettings between
            // containsKey and get can still yield null here, in which case a default instance is
            // used and reported.
            value = mCachedSettings.get("lv_dynamic_ab_pippit_native_tab_order_inspiration") as NativeTabOrderInspirationExperimentConfig?
            if (value == null) {
                value = InstanceCache.a(
                    NativeTabOrderInspirationExperimentConfig::class.java,
                    mInstanceCreator
                ).b()
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere("value == null lv_dynamic_ab_pippit_native_tab_order_inspiration")
                }
            }
        } else {
            // get from local storage
            if (mStorage != null && mStorage.g("lv_dynamic_ab_pippit_native_tab_order_inspiration")) {
                var s1 = mStorage.a("lv_dynamic_ab_pippit_native_tab_order_inspiration")
                try {
                    value = GSON.fromJson<NativeTabOrderInspirationExperimentConfig?>(
                        s1,
                        object :
                            TypeToken<NativeTabOrderInspirationExperimentConfig?>() {}.type
                    )
                } catch (e: Exception) {
                    value = InstanceCache.a(
                        NativeTabOrderInspirationExperimentConfig::class.java,
                        mInstanceCreator
                    ).b()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(
                            e,
                            "gson from json error" + s1
                        )
                    }
                    e.printStackTrace()
                }
            } else {
                // Without Storage or a stored entry, the default instance is used without any
                // report.
                value = InstanceCache.a(
                    NativeTabOrderInspirationExperimentConfig::class.java,
                    mInstanceCreator
                ).b()
            }
            // Only a non-null result goes into mCachedSettings; a null parse result is replaced by
            // a reported default, which is not cached there.
            if (value != null) {
                mCachedSettings.put("lv_dynamic_ab_pippit_native_tab_order_inspiration", value)
            } else {

                value = InstanceCache.a(
                    NativeTabOrderInspirationExperimentConfig::class.java,
                    mInstanceCreator
                ).b()
                if (iEnsure != null) {
                    iEnsure.ensureNotReachHere(
                        "value == null key = lv_dynamic_ab_pippit_native_tab_order_inspiration"
                    )
                }
            }
        }
        // Whatever non-null value was chosen, default fallbacks included, becomes sticky, so later
        // reads on this instance return it unchanged.
        if (value != null) {
            mStickySettings.put("lv_dynamic_ab_pippit_native_tab_order_inspiration", value)
        }
        return value

    }

    /**
     * When data is null, settings are pulled from LocalCache depending on what MetaInfo records
     * for this setting's name.
     */
    override fun updateSettings(data: SettingsData?) {
        val redirect = changeQuickRedirect
        // A redirect whose result is taken skips the whole update.
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 113071).a) {
            return
        }

        var tmpData: SettingsData? = data
        val mInfo = MetaInfo.a(GlobalConfig.b())


        if (tmpData == null) {
            // If the MetaInfo number for this setting differs from the constant here, LocalCache
            // data is loaded and the constant recorded, immediately when ExposedManager.b() is
            // false, otherwise only if data was found.
            if (-935603431 != mInfo.c("common_settings_com.ralmedor.main.config.NativeTabOrderInspirationExperimentSetting")) {
                tmpData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (tmpData != null) {
                            mInfo.a("common_settings_com.ralmedor.main.config.NativeTabOrderInspirationExperimentSetting", -935603431)
                        }
                    } else {
                        // 立即更改
                        mInfo.a("common_settings_com.ralmedor.main.config.NativeTabOrderInspirationExperimentSetting", -935603431)
                    }
                } catch (e: Throwable) {
                    // If the ExposedManager check throws, the constant is still recorded when data
                    // was loaded, and the error is reported.
                    if (tmpData != null) {
                        mInfo.a("common_settings_com.ralmedor.main.config.NativeTabOrderInspirationExperimentSetting", -935603431)
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // When the number already matches, LocalCache is read if MetaInfo's two-argument c
                // check passes; otherwise it is read only while ExposedManager.b() holds and
                // MetaInfo.e is false, after which MetaInfo.d marks the setting.
                if (mInfo.c("common_settings_com.ralmedor.main.config.NativeTabOrderInspirationExperimentSetting", "")) {
                    tmpData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (tmpData == null && ExposedManager.b()) {
                            if (!mInfo.e("common_settings_com.ralmedor.main.config.NativeTabOrderInspirationExperimentSetting")) {
                                tmpData = LocalCache.a(GlobalConfig.b()).a("")
                                mInfo.d("common_settings_com.ralmedor.main.config.NativeTabOrderInspirationExperimentSetting")
                            }
                        }
                    } catch (e: Throwable) {
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            }
        }

        val localStorage: Storage? = mStorage
        val dataObj: SettingsData? = tmpData
        // With null data or null Storage the update ends here.
        if (dataObj != null && localStorage != null) {
            val settingsObj: JSONObject? = dataObj.a()
            // optString stores the value as text, so a JSON object is kept as its string and
            // parsed by the getter later; removing the cached entry forces that reparse for reads
            // without a sticky entry.
            if (settingsObj != null && settingsObj.has("lv_dynamic_ab_pippit_native_tab_order_inspiration")) {
                localStorage.a(
                    "lv_dynamic_ab_pippit_native_tab_order_inspiration",
                    settingsObj.optString("lv_dynamic_ab_pippit_native_tab_order_inspiration")
                )
                mCachedSettings.remove("lv_dynamic_ab_pippit_native_tab_order_inspiration")
            }
            // localStorage.b() and the MetaInfo update run whenever data and Storage exist, even
            // when the key was absent from the settings object.
            localStorage.b()
            mInfo.b("common_settings_com.ralmedor.main.config.NativeTabOrderInspirationExperimentSetting", dataObj.c())

        }
    }
}
