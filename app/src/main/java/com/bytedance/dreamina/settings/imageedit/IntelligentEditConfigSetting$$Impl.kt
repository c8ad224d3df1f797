/*
 * Resolves the IntelligentEditConfig stored under the key
 * "dreamina_feed_filter_app_postedit_byteedit" and refreshes it from incoming settings data. The
 * config getter tries the mock manager first, then mCachedSettings, then the JSON string in
 * mStorage parsed with Gson, and falls back to a default built by mInstanceCreator through
 * InstanceCache. Whatever the storage read or the fallback yields is cached. updateSettings writes
 * a new JSON string for the key into mStorage and drops the cached entry, so the next read parses
 * the fresh value. The getter and updateSettings share mCachedSettings and mStorage.
 */
package com.bytedance.dreamina.settings.imageedit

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

class `IntelligentEditConfigSetting$$Impl` constructor(private val mStorage: Storage?) : IntelligentEditConfigSetting {
    private val mockManager: MockManager? = MockManager.f
    private val iEnsure: IEnsure?
    private val mInstanceCreator: InstanceCreator
    private val mExposedManager: ExposedManager
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Shared between the getter, which fills it, and updateSettings, which clears the key after
     * storing new JSON.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()

    override val config: IntelligentEditConfig
        get() {
            // A mock result returns at once. If mockManager.b or the cast throws, the error is
            // printed and lookup falls through to the normal path.
            if (mockManager != null && mockManager.a("dreamina_feed_filter_app_postedit_byteedit")) {
                try {
                    return mockManager.b<Any>("dreamina_feed_filter_app_postedit_byteedit", object : TypeToken<IntelligentEditConfig>() {

                    }.type) as IntelligentEditConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            mExposedManager.a("dreamina_feed_filter_app_postedit_byteedit")
            // This only raises a report carrying the time and thread name; the read still goes on.
            if (ExposedManager.d("dreamina_feed_filter_app_postedit_byteedit") && iEnsure != null) {
                iEnsure.ensureNotReachHere("get settings key = dreamina_feed_filter_app_postedit_byteedit time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            var value: IntelligentEditConfig?
            if (mCachedSettings.containsKey("dreamina_feed_filter_app_postedit_byteedit")) {
                value = mCachedSettings["dreamina_feed_filter_app_postedit_byteedit"] as IntelligentEditConfig?
                if (value == null) {
                    value = InstanceCache.a(IntelligentEditConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null dreamina_feed_filter_app_postedit_byteedit")
                }
            } else {
                // The storage string is parsed only when mStorage.g accepts the key. Malformed
                // JSON falls back to the default and reports the error along with the raw string.
                if (mStorage != null && mStorage.g("dreamina_feed_filter_app_postedit_byteedit")) {
                    val json = mStorage.a("dreamina_feed_filter_app_postedit_byteedit")
                    try {
                        value = GSON.fromJson<Any>(json, object : TypeToken<IntelligentEditConfig>() {

                        }.type) as IntelligentEditConfig
                    } catch (e: Exception) {
                        value = InstanceCache.a(IntelligentEditConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }

                } else {
                    // With no storage, or when mStorage.g rejects the key, the default is used. It
                    // is cached below, so storage is not consulted again until updateSettings
                    // evicts it.
                    value = InstanceCache.a(IntelligentEditConfig::class.java, mInstanceCreator).a()
                }
                if (value != null) {
                    mCachedSettings["dreamina_feed_filter_app_postedit_byteedit"] = value
                } else {
                    value = InstanceCache.a(IntelligentEditConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = dreamina_feed_filter_app_postedit_byteedit")
                }
            }
            return value!!
        }

    init {
        // Factory handed to InstanceCache. It builds only IntelligentEditConfig, whose group is
        // "v0", and returns null for any other class.
        mInstanceCreator = object : InstanceCreator {

            override fun <T> create(c: Class<T>): T? {
                if (c == IntelligentEditConfig::class.java) {
                    return IntelligentEditConfig() as T
                }
                return null
            }
        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override fun updateSettings(data: SettingsData?) {
        var value = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // With no data passed in, a SettingsData may be loaded from LocalCache. The trigger is a
        // mismatch between the fixed defaultSettingHash and the hash MetaInfo holds for this
        // settings class, after which the fixed hash is recorded. When ExposedManager.b is true,
        // the hash is recorded only if data was actually loaded.
        if (value == null) {
            val defaultSettingHash = -1378603491
            val cachedHash = metaInfo.c("common_settings_com.bytedance.dreamina.settings.imageedit.IntelligentEditConfigSetting")
            if (defaultSettingHash != cachedHash) {
                value = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (value != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.imageedit.IntelligentEditConfigSetting", defaultSettingHash)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.imageedit.IntelligentEditConfigSetting", defaultSettingHash)
                    }
                } catch (throwable: Throwable) {
                    if (value != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.imageedit.IntelligentEditConfigSetting", defaultSettingHash)
                    }
                    iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }

            } else {
                // With matching hashes, data is loaded when metaInfo.c accepts the key with an
                // empty string. Otherwise it is loaded once under ExposedManager.b, gated by
                // metaInfo.e and then marked through metaInfo.d.
                if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.imageedit.IntelligentEditConfigSetting", "")) {
                    value = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (value == null) {
                            if (ExposedManager.b()) {
                                if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.imageedit.IntelligentEditConfigSetting")) {
                                    value = LocalCache.a(GlobalConfig.b()).a("")
                                    metaInfo.d("common_settings_com.bytedance.dreamina.settings.imageedit.IntelligentEditConfigSetting")
                                }
                            }
                        }
                    } catch (throwable: Throwable) {
                        iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }

                }
            }
        }

        // Only this key's entry is copied from the settings JSON into storage, as a string.
        // mStorage.b and metaInfo.b still run whenever data is present, even if the JSON lacks the
        // key.
        if (value != null && mStorage != null) {
            val settingsJson = value.a()
            if (settingsJson != null && settingsJson.has("dreamina_feed_filter_app_postedit_byteedit")) {
                mStorage.a("dreamina_feed_filter_app_postedit_byteedit", settingsJson.optString("dreamina_feed_filter_app_postedit_byteedit"))
                mCachedSettings.remove("dreamina_feed_filter_app_postedit_byteedit")
            }
            mStorage.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.imageedit.IntelligentEditConfigSetting", value.c())
        }
    }

    companion object {
        /**
         * One Gson instance, shared by every instance of this class, parses the stored JSON in the
         * getter.
         */
        private val GSON = Gson()
    }
}
