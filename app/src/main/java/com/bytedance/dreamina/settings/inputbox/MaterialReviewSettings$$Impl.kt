/*
 * Resolves the single key lv_input_panel_material_security_audit_settings into a
 * MaterialReviewConfig for MaterialReviewSettings. The config getter tries the mock source, then
 * mStickySettings, then mCachedSettings, then the JSON string in mStorage parsed with Gson. If
 * none of those yields a value, it falls back to InstanceCache, using mInstanceCreator.
 * updateSettings writes the key's raw string from fresh or locally cached SettingsData into
 * mStorage and drops the parsed entry so the next lookup parses again. It never clears
 * mStickySettings, so a value that has already become sticky keeps being returned by this
 * instance.
 */
package com.bytedance.dreamina.settings.inputbox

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

@Suppress("UNCHECKED_CAST")
class `MaterialReviewSettings$$Impl`(private val mStorage: Storage?): MaterialReviewSettings {

    /**
     * Holds the first non-null value resolved for the key; once present, every later read returns
     * that same object without touching mock checks below, cache or storage.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the value parsed from storage, or the fallback, for the key; updateSettings evicts it
     * whenever a new string is stored.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager? = MockManager.f
    /**
     * Builds a new MaterialReviewConfig only for exactly that class and returns null for any other
     * class handed in.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>?): T? {
            if (c == MaterialReviewConfig::class.java) {
                return MaterialReviewConfig() as T
            }

            return null
        }

    }
    private val mExposedManager: ExposedManager
    private val iEnsure: IEnsure?

    override val config: MaterialReviewConfig?
    get() {
        // A mocked value takes precedence over the stored settings
        if (mockManager != null && mockManager.a("lv_input_panel_material_security_audit_settings")) {
            // A mock lookup that throws is printed and ignored, so resolution continues down the
            // normal path instead of failing.
            try {
                return mockManager.b("lv_input_panel_material_security_audit_settings", object : TypeToken<MaterialReviewConfig>() {}.type) as MaterialReviewConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mExposedManager.a("lv_input_panel_material_security_audit_settings")
        // This only raises an IEnsure report carrying the key, ExposedManager.d() and the thread
        // name; the read still goes on and returns a value.
        if (ExposedManager.d("lv_input_panel_material_security_audit_settings")) {
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere("get settings key = lv_input_panel_material_security_audit_settings time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName())
            }
        }
        var value: MaterialReviewConfig? = null
        if (mStickySettings.containsKey("lv_input_panel_material_security_audit_settings")) {
            value = mStickySettings["lv_input_panel_material_security_audit_settings"] as MaterialReviewConfig?
        } else {
            if (mCachedSettings.containsKey("lv_input_panel_material_security_audit_settings")) {
                value = mCachedSettings.get("lv_input_panel_material_security_audit_settings") as MaterialReviewConfig?
                if (value == null) {
                    value = InstanceCache.a(MaterialReviewConfig::class.java, mInstanceCreator).d()
                    iEnsure?.ensureNotReachHere("value == null lv_input_panel_material_security_audit_settings")
                }
            } else {
                // With no Storage, or when its g check fails for the key, parsing is skipped and
                // the InstanceCache fallback is used.
                if (mStorage != null && mStorage.g("lv_input_panel_material_security_audit_settings")) {
                    var json = mStorage.a("lv_input_panel_material_security_audit_settings")
                    try {
                        // Gson returns null for a null json string, which the null branch below
                        // covers with the fallback and a report.
                        value = GSON.fromJson<MaterialReviewConfig>(
                            json,
                            (object : TypeToken<MaterialReviewConfig?>() {}).type
                        )
                    } catch (e: Exception) {
                        // On a parse error the fallback takes the parsed value's place and then
                        // flows into the caching step below; the report includes the raw json for
                        // diagnosis.
                        value = InstanceCache.a(MaterialReviewConfig::class.java, mInstanceCreator).d()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(MaterialReviewConfig::class.java, mInstanceCreator).d()
                }
                // Caching happens whatever the source was (parsed, fallback on error, or fallback
                // for a missing key) as long as the result is non-null.
                if (value != null) {
                    mCachedSettings["lv_input_panel_material_security_audit_settings"] = value
                } else {
                    value = InstanceCache.a(MaterialReviewConfig::class.java, mInstanceCreator).d()
                    iEnsure?.ensureNotReachHere("value == null key = lv_input_panel_material_security_audit_settings")
                }
            }
            // Any non-null result, fallbacks included, becomes sticky, so a later updateSettings
            // cannot change what this instance returns.
            if (value != null) {
                mStickySettings["lv_input_panel_material_security_audit_settings"] = value
            }
        }
        return value
    }

    /**
     * Loads SettingsData from LocalCache when none is passed, guided by metaInfo state for this
     * class, then persists the key's string and records settingsData.c() in metaInfo.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Without fresh data, fall back to the locally cached settings
        if (settingsData == null) {
            // When the stored marker differs from the constant, local data is loaded and the
            // constant is written back; if ExposedManager.b() is true the write happens only when
            // data was found, otherwise always.
            if (1363962195 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.MaterialReviewSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.MaterialReviewSettings",
                                1363962195
                            )
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.MaterialReviewSettings",
                            1363962195
                        )
                    }
                } catch (t: Throwable) {
                    // On a throwable the marker is still written when data was loaded, so that
                    // data is used and the failure is only reported.
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.MaterialReviewSettings",
                            1363962195
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.MaterialReviewSettings", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                // Here local data is loaded only when ExposedManager.b() holds and metaInfo.e is
                // false for the class, after which metaInfo.d is called for it.
                try {
                    if (settingsData == null && ExposedManager.b()) {
                        if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.inputbox.MaterialReviewSettings")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.inputbox.MaterialReviewSettings")
                        }
                    }
                } catch (t2: Throwable) {
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(t2, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Nothing is persisted when both the passed and the local data are null, or when no
        // Storage was given.
        if (settingsData != null && mStorage != null) {
            val jsonData = settingsData.a()
            // A payload without the key leaves the stored string and the parsed cache untouched,
            // but mStorage.b() and the metaInfo record below still run.
            if (jsonData != null && jsonData.has("lv_input_panel_material_security_audit_settings")) {
                val value = jsonData.optString("lv_input_panel_material_security_audit_settings")
                mStorage.a("lv_input_panel_material_security_audit_settings", value)
                // Parsing is deferred: only the raw string is stored, and removing the parsed
                // entry makes the next read without a sticky value parse it again.
                mCachedSettings.remove("lv_input_panel_material_security_audit_settings")
            }
            mStorage.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.inputbox.MaterialReviewSettings", settingsData.c())
        }
    }

    companion object {
        /**
         * One Gson shared by every instance, created once in the companion init.
         */
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }
    }

    init {
        // Sets the two vals declared without initializers; iEnsure may be null, which is why every
        // report call checks it first.
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }
}
