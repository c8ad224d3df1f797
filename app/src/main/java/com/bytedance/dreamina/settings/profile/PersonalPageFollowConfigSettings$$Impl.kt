/*
 * Implements PersonalPageFollowConfigSettings by resolving the app_personal_page_follow_config key
 * into a PersonalPageFollowConfig and by taking in new settings data. The getter checks the mock
 * manager, then mCachedSettings, then parses the JSON string from mStorage with Gson. It falls
 * back to createDefault, which gives enabled = true. updateSettings copies the key's JSON text
 * into mStorage and drops the cached entry, so the next getter call reparses storage rather than
 * returning the old parse. When no data is passed in, a per-class number kept through MetaInfo
 * decides whether LocalCache data is loaded instead.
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

class `PersonalPageFollowConfigSettings$$Impl`(private var mStorage: Storage?) :
    PersonalPageFollowConfigSettings {
    companion object {
        /**
         * One Gson shared by all instances for parsing stored JSON.
         */
        private val GSON = Gson()
    }

    private var mStickySettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    private var mTransientSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    /**
     * Parsed configs keyed by setting name; as a ConcurrentHashMap it cannot store null values,
     * even though the type allows Any?.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    private var mockManager: MockManager? = MockManager.f

    /**
     * Builds only PersonalPageFollowConfig; for any other class it returns null.
     */
    private var mInstanceCreator = object : InstanceCreator {
        @Suppress("UNCHECKED_CAST")
        override fun <T> create(clazz: Class<T>): T? {
            return if (clazz == PersonalPageFollowConfig::class.java) PersonalPageFollowConfig() as T else null
        }
    }
    private var mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: PersonalPageFollowConfig
    get() {
        var reValue: PersonalPageFollowConfig? = null
        val manager = this.mockManager
        // A mock for the key overrides cache and storage; an exception while reading or casting it
        // is printed, and the normal path continues.
        if (manager != null && manager.a("app_personal_page_follow_config")) {
            try {
                return manager.b("app_personal_page_follow_config", object : TypeToken<PersonalPageFollowConfig>() {}.getType()) as PersonalPageFollowConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mExposedManager.a("app_personal_page_follow_config")
        // If ExposedManager.d flags this key, iEnsure receives the key, ExposedManager.d() and the
        // thread name; the value is still returned.
        if (ExposedManager.d("app_personal_page_follow_config")) {
            iEnsure?.ensureNotReachHere("get settings key = app_personal_page_follow_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }

        if (this.mCachedSettings.containsKey("app_personal_page_follow_config")) {
            reValue = this.mCachedSettings["app_personal_page_follow_config"] as PersonalPageFollowConfig?
            if (reValue == null) {
                reValue = InstanceCache.a(PersonalPageFollowConfig::class.java, mInstanceCreator).createDefault()
                iEnsure?.ensureNotReachHere("value == null app_personal_page_follow_config")
            }
        } else {
            var strValue: String? = null
            // Comparing with true also covers a null mStorage, which goes to the default branch.
            if (mStorage?.g("app_personal_page_follow_config") == true) {
                strValue = mStorage?.a("app_personal_page_follow_config")
                try {
                    // Example: stored text {"enabled":false} parses to enabled = false; malformed
                    // text throws and is replaced by the default.
                    reValue = GSON.fromJson<PersonalPageFollowConfig?>(strValue, object : TypeToken<PersonalPageFollowConfig>() {}.getType())
                } catch (e: Exception) {
                    reValue = InstanceCache.a(PersonalPageFollowConfig::class.java, mInstanceCreator).createDefault()
                    iEnsure?.ensureNotReachHere(e, "gson from json error$strValue")
                    e.printStackTrace()
                }
            } else {
                reValue = InstanceCache.a(PersonalPageFollowConfig::class.java, mInstanceCreator).createDefault()
            }
            // Gson yields null for null text, so that case gets the default, uncached, and a
            // report.
            if (reValue != null) {
                this.mCachedSettings["app_personal_page_follow_config"] = reValue
            } else {
                reValue = InstanceCache.a(PersonalPageFollowConfig::class.java, mInstanceCreator).createDefault()
                iEnsure?.ensureNotReachHere("value == null key = app_personal_page_follow_config")
            }
        }
        return reValue!!
    }

    override fun updateSettings(settings: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData = settings
        // A fixed per-class number is compared with what metaInfo.c returns for this class's key
        // to decide whether to pull data from LocalCache.
        if (settingsData == null) {
            val appPersonalPageFollowConfig = 177577249
            val oldSDKSpid = metaInfo.c("common_settings_com.bytedance.dreamina.settings.profile.PersonalPageFollowConfigSettings")
            // Mismatch: when ExposedManager.b() is true, metaInfo.a writes the number only if data
            // came back; otherwise it writes it unconditionally.
            if (appPersonalPageFollowConfig != oldSDKSpid) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.profile.PersonalPageFollowConfigSettings", appPersonalPageFollowConfig)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.profile.PersonalPageFollowConfigSettings", appPersonalPageFollowConfig)
                    }
                } catch (throwable: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.profile.PersonalPageFollowConfigSettings", appPersonalPageFollowConfig)
                    }

                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // Numbers match: load when metaInfo.c with an empty string returns true; otherwise
                // load only if ExposedManager.b() is true and metaInfo.e is false, then call
                // metaInfo.d.
                if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.profile.PersonalPageFollowConfigSettings", "")) {
                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.profile.PersonalPageFollowConfigSettings")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.profile.PersonalPageFollowConfigSettings")
                        }
                    } catch (throwable: Throwable) {
                        iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }

        val storage = mStorage
        // Both data and storage are required; otherwise nothing further happens.
        if (settingsData != null && storage != null) {
            val data = settingsData.a()
            // optString gives a nested object's JSON text, the same form the getter parses.
            if (data?.has("app_personal_page_follow_config") ?: false) {
                storage.a("app_personal_page_follow_config", data!!.optString("app_personal_page_follow_config"))
                this.mCachedSettings.remove("app_personal_page_follow_config")
            }

            // These calls run whether or not the key was present in the data.
            storage.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.profile.PersonalPageFollowConfigSettings", settingsData.c())
        }
    }
}
