/*
 * Implements the check-in credit animation settings gate for one JSON key. `config` tries, in
 * order, a mock override, the sticky map, the parsed-value cache, JSON from storage decoded with
 * Gson, and finally a default built through the instance creator. `updateSettings` stores fresh
 * JSON for the key and clears only the parsed-value cache. Once `config` has returned a value it
 * is pinned in the sticky map, so later reads return it even after `updateSettings`.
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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class `PippitDailyCheckinCreditAnimationExperimentGate$$Impl`(
    private val mStorage: Storage?,
) : PippitDailyCheckinCreditAnimationExperimentGate {

    /**
     * Pins each value `config` returns; nothing in this class removes entries, so the first result
     * stays for the instance's lifetime.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any> =
        ConcurrentHashMap<String, Any>()
    private var mTransientSettings: ConcurrentHashMap<String, Any> =
        ConcurrentHashMap<String, Any>()
    /**
     * Holds values parsed from storage; `updateSettings` removes the entry when it writes new
     * JSON, so the next read parses again.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any> =
        ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Builds the default config only when asked for PippitDailyCheckinCreditAnimationConfig; any
     * other class yields null. The InstanceCache fallbacks below use it.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            return if (c == PippitDailyCheckinCreditAnimationConfig::class.java) PippitDailyCheckinCreditAnimationConfig().let {
                c.cast(it)
            } else null
        }
    }
    private var mExposedManager: ExposedManager =
        ExposedManager.a(GlobalConfig.b())
    /**
     * Every report below goes through `?.`, so reports are skipped when this is null.
     */
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: PippitDailyCheckinCreditAnimationConfig get() {
        var value: PippitDailyCheckinCreditAnimationConfig? = null
        mockManager?.let {
            // When this check passes, the mocked value is returned at once and no map is touched;
            // a failed lookup or cast is only printed, and resolution falls through to the normal
            // sources.
            if (it.a("pippit_daily_checkin_credit_animation")) {
                try {
                    return it.b(
                        "pippit_daily_checkin_credit_animation",
                        object :
                            TypeToken<PippitDailyCheckinCreditAnimationConfig>() {}.type
                    ) as PippitDailyCheckinCreditAnimationConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mExposedManager.a("pippit_daily_checkin_credit_animation")
        // This only reports, with the thread name; the read still proceeds.
        if (ExposedManager.d("pippit_daily_checkin_credit_animation")) {
            iEnsure?.ensureNotReachHere("get settings key = pippit_daily_checkin_credit_animation time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        if (mStickySettings.containsKey("pippit_daily_checkin_credit_animation")) {
            return mStickySettings.get("pippit_daily_checkin_credit_animation") as PippitDailyCheckinCreditAnimationConfig
        }

        if (mCachedSettings.containsKey("pippit_daily_checkin_credit_animation")) {
            // ConcurrentHashMap holds no null values, so null here means the entry was removed
            // between containsKey and get, for example by a concurrent `updateSettings`; the
            // default is used and reported.
            value = mCachedSettings.get("pippit_daily_checkin_credit_animation") as PippitDailyCheckinCreditAnimationConfig?
            if (value == null) {
                value =
                    InstanceCache.a(PippitDailyCheckinCreditAnimationConfig::class.java, mInstanceCreator)
                        .b()
                iEnsure?.ensureNotReachHere("value == null pippit_daily_checkin_credit_animation")
            }
        } else {
            // Storage is read only when it exists and its check for the key passes. Gson gives
            // null for null JSON, which reaches the null branch below; malformed JSON throws and
            // is replaced by the default, reported with the raw text.
            value = if (mStorage != null && mStorage.g("pippit_daily_checkin_credit_animation")) {
                val json = mStorage.a(
                    "pippit_daily_checkin_credit_animation"
                )
                try {
                    GSON.fromJson<Any>(
                        json,
                        object : TypeToken<PippitDailyCheckinCreditAnimationConfig>() {}.type
                    ) as PippitDailyCheckinCreditAnimationConfig?
                } catch (e: Exception) {
                    val config =
                        InstanceCache.a(PippitDailyCheckinCreditAnimationConfig::class.java, mInstanceCreator)
                            .b()
                    iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                    e.printStackTrace()
                    config
                }
            } else {
                InstanceCache.a(PippitDailyCheckinCreditAnimationConfig::class.java, mInstanceCreator)
                    .b()
            }
            // A non-null result, parsed or default, is cached; a null one is replaced by the
            // default, which is reported and left uncached.
            if (value != null) {
                mCachedSettings.put("pippit_daily_checkin_credit_animation", value)
            } else {
                value =
                    InstanceCache.a(PippitDailyCheckinCreditAnimationConfig::class.java, mInstanceCreator)
                        .b()
                iEnsure?.ensureNotReachHere("value == null key = pippit_daily_checkin_credit_animation")
            }
        }
        // Whatever was resolved, defaults included, becomes sticky, so a default chosen before
        // storage held JSON keeps being returned after `updateSettings` writes some.
        if (value != null) {
            mStickySettings.put("pippit_daily_checkin_credit_animation", value)
        }
        return value as PippitDailyCheckinCreditAnimationConfig
    }

    /**
     * With no settings passed in, one of three branches decides whether to load them from
     * LocalCache, based on what accessor.c returns for this class's key; supplied or loaded
     * settings are then written to storage.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val accessor: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var settings = settingsData
        // First branch, when the stored value for the key differs from the constant: settings are
        // loaded, and the constant is recorded unless ExposedManager.b() is true and nothing
        // loaded; on a throw it is recorded only if settings loaded.
        if (settings == null) {
            if (305969649 != accessor.c("common_settings_com.bytedance.pippit.homepageimpl.config.PippitDailyCheckinCreditAnimationExperimentGate")) {
                settings = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settings != null) {
                            accessor.a(
                                "common_settings_com.bytedance.pippit.homepageimpl.config.PippitDailyCheckinCreditAnimationExperimentGate",
                                305969649
                            )
                        }
                    } else {
                        accessor.a(
                            "common_settings_com.bytedance.pippit.homepageimpl.config.PippitDailyCheckinCreditAnimationExperimentGate",
                            305969649
                        )
                    }
                } catch (e: Throwable) {
                    if (settings != null) {
                        accessor.a(
                            "common_settings_com.bytedance.pippit.homepageimpl.config.PippitDailyCheckinCreditAnimationExperimentGate",
                            305969649
                        )
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (accessor.c(
                    "common_settings_com.bytedance.pippit.homepageimpl.config.PippitDailyCheckinCreditAnimationExperimentGate",
                    ""
                )
            ) {
                settings = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Third branch: loads only when ExposedManager.b() is true and accessor.e
                    // returns false for the key, then calls accessor.d with it; errors are
                    // reported, not thrown.
                    if (settings == null && ExposedManager.b()) {
                        if (!accessor.e(
                                "common_settings_com.bytedance.pippit.homepageimpl.config.PippitDailyCheckinCreditAnimationExperimentGate"
                            )
                        ) {
                            settings = LocalCache.a(GlobalConfig.b()).a("")
                            accessor.d(
                                "common_settings_com.bytedance.pippit.homepageimpl.config.PippitDailyCheckinCreditAnimationExperimentGate"
                            )
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Nothing is written unless both settings and storage exist. A payload without the key
        // leaves the stored JSON and cache untouched, yet mStorage.b() and accessor.b still run.
        if (settings != null && mStorage != null) {
            val jsonObject: JSONObject? = settings.a()
            if (jsonObject != null) {
                if (jsonObject.has("pippit_daily_checkin_credit_animation")) {
                    // optString turns a nested object into its JSON text, so {"k":1} under the key
                    // is stored as that string, which `config` later decodes with Gson.
                    mStorage.a(
                        "pippit_daily_checkin_credit_animation",
                        jsonObject.optString("pippit_daily_checkin_credit_animation")
                    )
                    mCachedSettings.remove("pippit_daily_checkin_credit_animation")
                }
            }
            mStorage.b()
            accessor.b(
                "common_settings_com.bytedance.pippit.homepageimpl.config.PippitDailyCheckinCreditAnimationExperimentGate",
                settings.c()
            )
        }
    }

    companion object {
        private val GSON = Gson()
    }
}
