/*
 * Resolves the phase-two homepage config for the key lv_dynamic_ab_launch_homepage_phase2 and
 * persists fresh values for it. The config getter tries a mock override, then the sticky map, then
 * the cached map, then JSON from storage parsed by the shared Gson. If none of these yields a
 * value, it falls back to a default built by InstanceCache with mInstanceCreator. updateSettings
 * rewrites storage and drops only the cached entry.
 */
package com.bytedance.pippit.homepageimpl.config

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

class `PippitHomepagePhase2Settings$$Impl`(storage: Storage?) : PippitHomepagePhase2Settings {
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    /**
     * Values parsed from storage, keyed by settings key; updateSettings removes an entry so the
     * next lookup that reaches this map parses storage again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the value returned by the first non-mocked read; it is checked before every other
     * source and is never cleared in this class.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private var iEnsure: IEnsure? = null
    private lateinit var mInstanceCreator: InstanceCreator

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Returns a no-arg PippitHomepagePhase2Config (enable false) for that class and null for
        // any other; every fallback below goes through it.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(clazz: Class<T>): T? {
                if (clazz == PippitHomepagePhase2Config::class.java) {
                    return PippitHomepagePhase2Config() as T?
                }
                return null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: PippitHomepagePhase2Config? get() {
        // A mock value wins when the mock manager exists and its a check on the key passes; if
        // converting it throws, the trace is printed and lookup continues with the real sources.
        if (mockManager != null) {
            if (mockManager!!.a("lv_dynamic_ab_launch_homepage_phase2")) {
                try {
                    return mockManager!!.b(
                        "lv_dynamic_ab_launch_homepage_phase2", object :
                            TypeToken<PippitHomepagePhase2Config?>() {}.getType()
                    ) as PippitHomepagePhase2Config?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Reads past the mock step call the exposed manager with the key; when ExposedManager.d is
        // true for the key, a report with the key, time and thread name goes through iEnsure.
        mExposedManager.a("lv_dynamic_ab_launch_homepage_phase2")
        if (ExposedManager.d("lv_dynamic_ab_launch_homepage_phase2")) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = lv_dynamic_ab_launch_homepage_phase2 time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }
        val value: PippitHomepagePhase2Config?
        if (mStickySettings.containsKey("lv_dynamic_ab_launch_homepage_phase2")) {
            value = mStickySettings["lv_dynamic_ab_launch_homepage_phase2"] as PippitHomepagePhase2Config?
        } else if (mCachedSettings.containsKey("lv_dynamic_ab_launch_homepage_phase2")) {
            value = if (mCachedSettings["lv_dynamic_ab_launch_homepage_phase2"] as PippitHomepagePhase2Config? != null) {
                mCachedSettings["lv_dynamic_ab_launch_homepage_phase2"] as PippitHomepagePhase2Config?
            } else {
                val config = InstanceCache.a(
                    PippitHomepagePhase2Config::class.java,
                    mInstanceCreator
                ).b()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null lv_dynamic_ab_launch_homepage_phase2")
                }
                config
            }
        } else {
            var value1: PippitHomepagePhase2Config? = null
            // Storage is read only when it exists and its g check passes for the key; otherwise
            // the default is used without a report, while a parse failure uses the default and
            // reports the raw JSON.
            if (mStorage != null && mStorage!!.g("lv_dynamic_ab_launch_homepage_phase2")) {
                val json = mStorage!!.a("lv_dynamic_ab_launch_homepage_phase2")
                try
                {
                    value1 = GSON.fromJson<PippitHomepagePhase2Config?>(
                        json,
                        object : TypeToken<PippitHomepagePhase2Config?>() {}.getType()
                    )
                } catch (e: Exception) {
                    value1 = InstanceCache.a(
                        PippitHomepagePhase2Config::class.java,
                        mInstanceCreator
                    ).b()
                    if (iEnsure != null) iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                    e.printStackTrace()
                }
            } else {
                value1 = InstanceCache.a(
                    PippitHomepagePhase2Config::class.java,
                    mInstanceCreator
                ).b()
            }
            // Only non-null values are cached, since ConcurrentHashMap rejects nulls; a null parse
            // result, as for JSON null, becomes the default and is reported.
            if (value1 != null) {
                mCachedSettings.put("lv_dynamic_ab_launch_homepage_phase2", value1)
            } else {
                value1 = InstanceCache.a(
                    PippitHomepagePhase2Config::class.java,
                    mInstanceCreator

                ).b()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null key = lv_dynamic_ab_launch_homepage_phase2")
                }
            }
            value = value1
        }
        // Pinning the value here means, for example, that a read returning enable false keeps
        // returning that same instance even after updateSettings stores enable true.
        if (value != null) {
            mStickySettings.put("lv_dynamic_ab_launch_homepage_phase2", value)
        }
        return value
    }

    override fun updateSettings(data: SettingsData?) {
        // Every metaInfo call below uses the same name, common_settings joined to this interface's
        // full class name.
        val metaInfo = MetaInfo.a(GlobalConfig.b())

        var data: SettingsData? = data
        if (data == null) {
            // When the stored value for the name differs from 972154725, local data is loaded and
            // 972154725 is stored, always if ExposedManager.b() is false, only when data was found
            // if true.
            if (972154725 != metaInfo.c("common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepagePhase2Settings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")

                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepagePhase2Settings", 972154725)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepagePhase2Settings", 972154725)
                    }
                } catch (t: Throwable) {
                    // If that check throws, the value is still stored when data was found, and the
                    // error is reported rather than rethrown.
                    if (data != null) {
                        metaInfo.a("common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepagePhase2Settings", 972154725)
                    }
                    if (this.iEnsure != null) {
                        this.iEnsure!!.ensureNotReachHere(
                            t,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            } else if (metaInfo.c(
                    "common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepagePhase2Settings",
                    ""
                )
            ) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Local data loads here only when ExposedManager.b() is true and metaInfo.e is
                    // false for the name, after which metaInfo.d marks it; errors are reported,
                    // not thrown.
                    if (data == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepagePhase2Settings")) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepagePhase2Settings")
                    }
                } catch (t: Throwable) {
                    if (this.iEnsure != null) {
                        this.iEnsure!!.ensureNotReachHere(
                            t,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            }
        }

        // Nothing is written unless both data and storage exist; with null storage the update does
        // nothing after the branches above.
        if (data != null && mStorage != null) {
            val jSONObject = data.a()
            // The key's string form is stored and its cached entry dropped only when the payload
            // has the key; a payload without it leaves both untouched, though storage b and
            // metaInfo b still run.
            if (jSONObject != null && jSONObject.has("lv_dynamic_ab_launch_homepage_phase2")) {
                mStorage!!.a("lv_dynamic_ab_launch_homepage_phase2", jSONObject.optString("lv_dynamic_ab_launch_homepage_phase2"))
                mCachedSettings.remove("lv_dynamic_ab_launch_homepage_phase2")
            }
            mStorage!!.b()
            metaInfo.b("common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepagePhase2Settings", data.c())
        }
    }

    companion object {
        private val GSON: Gson = Gson()
    }
}
