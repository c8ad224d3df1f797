/*
 * Backs ProfilePhase2Settings by moving the lv_dynamic_ab_launch_profile_phase2 entry between
 * settings data, a Storage and an in-memory cache. updateSettings takes the data it is given, or
 * data from LocalCache's common_settings lookup when given null, hands the entry's string to
 * storage and drops the cached object. The config getter then tries a mock, then the cache, then
 * Gson parsing of the stored JSON, and finally a default from InstanceCache. Only the getter's
 * uncached path fills the cache, so updateSettings has to clear it for a new value to be read.
 */
package com.bytedance.dreamina.settings.profile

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

class `ProfilePhase2Settings$$Impl`(storage: Storage?) : ProfilePhase2Settings {
    companion object {
        private val GSON = Gson()
    }

    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the parsed config under the settings key; updateSettings removes it so that the next
     * read takes the uncached path.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager = MockManager.f
    /**
     * Gives InstanceCache a default ProfilePhase2Config with enablePlanB false on every fallback
     * path; any other class yields null.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>?): T? {
            if (c == ProfilePhase2Config::class.java) {
                return ProfilePhase2Config() as T
            }
            return null
        }
    }
    private var mStorage: Storage? = storage
    private val mExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override fun updateSettings(data: SettingsData?) {
        var data = data
        val impl = MetaInfo.a(GlobalConfig.b())
        // With no data passed, one of three branches decides whether to load common_settings from
        // LocalCache.
        if (data == null) {
            // Chosen when impl.c for the key is not 1920986608. Data always comes from LocalCache
            // here, and the number is passed to impl.a unless the local data is null and either
            // ExposedManager.b() is true or the call throws.
            if (1920986608 != impl.c("common_settings_com.bytedance.dreamina.settings.profile.ProfilePhase2Settings")) {
                val localSettings =
                    LocalCache.a(GlobalConfig.b()).a("common_settings")
                try {
                    if (ExposedManager.b()) {
                        if (localSettings != null) {
                            impl.a(
                                "common_settings_com.bytedance.dreamina.settings.profile.ProfilePhase2Settings",
                                1920986608
                            )
                        }
                    } else {
                        impl.a(
                            "common_settings_com.bytedance.dreamina.settings.profile.ProfilePhase2Settings",
                            1920986608
                        )
                    }
                } catch (throwable: Throwable) {
                    if (localSettings != null) {
                        impl.a(
                            "common_settings_com.bytedance.dreamina.settings.profile.ProfilePhase2Settings",
                            1920986608
                        )
                    }
                    iEnsure?.ensureNotReachHere(
                        throwable,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }
                data = localSettings
            } else if (impl.c(
                    "common_settings_com.bytedance.dreamina.settings.profile.ProfilePhase2Settings",
                    "common_settings"
                )
            ) {
                data =
                    LocalCache.a(GlobalConfig.b()).a("common_settings")
            } else {
                // In the last case data is loaded only when ExposedManager.b() is true and impl.e
                // is false for the key, and impl.d follows; errors are reported through iEnsure,
                // not rethrown.
                try {
                    if (data == null && ExposedManager.b()
                        && !impl.e("common_settings_com.bytedance.dreamina.settings.profile.ProfilePhase2Settings")
                    ) {
                        data =
                            LocalCache.a(GlobalConfig.b()).a("common_settings")
                        impl.d("common_settings_com.bytedance.dreamina.settings.profile.ProfilePhase2Settings")
                    }
                } catch (throwable: Throwable) {
                    iEnsure?.ensureNotReachHere(
                        throwable,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }
            }
        }
        // The local copy allows a smart cast of the mutable field; without both data and storage
        // the update does nothing.
        val mStorage = mStorage
        if (data != null && mStorage != null) {
            val modelJsonObject = data.a()
            // Only when the JSON carries the key is its string passed to mStorage.a and the cached
            // object removed, so the next config read parses again instead of returning the old
            // object.
            if (modelJsonObject != null && modelJsonObject.has("lv_dynamic_ab_launch_profile_phase2")) {
                mStorage.a(
                    "lv_dynamic_ab_launch_profile_phase2",
                    modelJsonObject.optString("lv_dynamic_ab_launch_profile_phase2")
                )
                mCachedSettings.remove("lv_dynamic_ab_launch_profile_phase2")
            }
            // mStorage.b and impl.b run for any non-null data, even when the key is absent.
            mStorage.b()
            impl.b(
                "common_settings_com.bytedance.dreamina.settings.profile.ProfilePhase2Settings",
                data.c()
            )
        }
    }

    /**
     * Every null result is replaced by the InstanceCache default before the final non-null
     * assertion.
     */
    override val config: ProfilePhase2Config
        get() {
            val mockManager = mockManager
            if (mockManager != null && mockManager.a("lv_dynamic_ab_launch_profile_phase2")) {
                try {
                    return mockManager.b(
                        "lv_dynamic_ab_launch_profile_phase2",
                        object : TypeToken<ProfilePhase2Config?>() {}.type
                    ) as ProfilePhase2Config
                } catch (e: Exception) {
                    // A failing mock lookup is only printed, and the normal lookup continues.
                    e.printStackTrace()
                }
            }
            // This check only triggers a report naming the key, the value of ExposedManager.d()
            // and the current thread; the read still goes on.
            if (ExposedManager.d("lv_dynamic_ab_launch_profile_phase2")) {
                iEnsure?.ensureNotReachHere(
                    "get settings key = lv_dynamic_ab_launch_profile_phase2 time = " +
                            ExposedManager.d() + " thread name = " + Thread.currentThread().name
                )
            }
            var value: ProfilePhase2Config?
            if (mCachedSettings.containsKey("lv_dynamic_ab_launch_profile_phase2")) {
                value = mCachedSettings["lv_dynamic_ab_launch_profile_phase2"] as ProfilePhase2Config?
                if (value == null) {
                    value = InstanceCache.a(
                        ProfilePhase2Config::class.java, mInstanceCreator
                    ).b()
                    iEnsure?.ensureNotReachHere("value == null lv_dynamic_ab_launch_profile_phase2")
                }
            } else {
                // Uncached: parse the stored JSON when mStorage.g returns true for the key, else
                // use the default.
                if (mStorage != null && mStorage!!.g("lv_dynamic_ab_launch_profile_phase2")) {
                    val json = mStorage!!.a("lv_dynamic_ab_launch_profile_phase2")
                    try {
                        // For example, stored text {"enable_plan_b":true} parses to enablePlanB =
                        // true, which ProfilePhase2Assignment then publishes as assigned.
                        value = GSON.fromJson(json, object : TypeToken<ProfilePhase2Config?>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            ProfilePhase2Config::class.java, mInstanceCreator
                        ).b()
                        // A parse failure falls back to the default and reports the offending JSON
                        // text.
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        ProfilePhase2Config::class.java, mInstanceCreator
                    ).b()
                }
                // Any non-null value from this branch, parsed or default, is cached, so later
                // reads skip storage until updateSettings removes it.
                if (value != null) {
                    mCachedSettings["lv_dynamic_ab_launch_profile_phase2"] = value
                } else {
                    value = InstanceCache.a(
                        ProfilePhase2Config::class.java, mInstanceCreator
                    ).b()
                    iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_ab_launch_profile_phase2")
                }
            }
            return value!!
        }
}
