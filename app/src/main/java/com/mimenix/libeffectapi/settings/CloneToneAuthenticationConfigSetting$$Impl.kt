/*
 * Backs the CloneToneAuthenticationConfigSetting contract with a single config value kept under
 * the key "tone_clone_credit_used_by_server". updateSettings takes the settings data it is given,
 * or loads it from LocalCache when none is passed and the meta-info checks call for it. It then
 * copies that key's JSON string into the storage and drops the parsed copy from mCachedSettings.
 * The config getter tries a mock from MockManager, then mStickySettings, then mCachedSettings,
 * then a Gson parse of the stored string, and finally a default instance from InstanceCache.
 * Whatever it resolves goes into mStickySettings, and nothing in this class removes it, so later
 * updates do not change what config returns on the same instance.
 */
package com.mimenix.libeffectapi.settings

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
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * A null storage stays null. updateSettings then writes nothing, and config skips the storage
 * lookup and falls back to a default instance.
 */
class `CloneToneAuthenticationConfigSetting$$Impl`(
    storage: Storage?
) : CloneToneAuthenticationConfigSetting {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    /**
     * Holds the value config first resolved. It is checked before every other source and is only
     * ever added to in this class.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any?>()

    private val mTransientSettings = ConcurrentHashMap<String, Any?>()
    private val mCachedSettings = ConcurrentHashMap<String, Any?>()

    private val mockManager: MockManager? = MockManager.f
    /**
     * Builds CloneToneAuthenticationConfig through its no-argument constructor for that class and
     * returns null for any other class. InstanceCache is given this creator whenever config needs
     * a default.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(cls: Class<T>): T? {
            if(cls == CloneToneAuthenticationConfig::class.java){
                return CloneToneAuthenticationConfig() as? T?
            }
            return null;
        }
    }
    private val mStorage: Storage? = if (storage != null) storage else null

    private val mExposedManager = ExposedManager.a(
        GlobalConfig.b()
    )
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    /**
     * If changeQuickRedirect is set and the returned result has its a flag true, the update is
     * skipped entirely.
     */
    override fun updateSettings(settingsData1: SettingsData?) {
        if(changeQuickRedirect!= null){
            var patch:PatchProxyResult = PatchProxy.a(settingsData1, this, changeQuickRedirect, false, 173857)
            if(patch.a){
                return
            }
        }

        var settingsData: SettingsData? = settingsData1;
        val key = "common_settings_com.mimenix.libeffectapi.settings.CloneToneAuthenticationConfigSetting";
        var metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        // Only when no data is passed does the method consider loading from LocalCache, choosing
        // among the three branches below.
        if (settingsData == null) {
            val version = -1904033408
            val version1: Int = metaInfo.c(key)
            // A stored version that differs from the fixed constant means a reload: data is loaded
            // from LocalCache and the constant is recorded. When ExposedManager.b() is true, the
            // constant is recorded only if data actually came back.
            if (version != version1) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("");
                try {
                    if (ExposedManager.b()) {
                        if (settingsData !== null) {
                            metaInfo.a(key, version);
                        }
                    } else {
                        metaInfo.a(key, version);
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a(key, version);
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error");
                    }
                }
            } else if (metaInfo.c(
                    "common_settings_com.mimenix.libeffectapi.settings.CloneToneAuthenticationConfigSetting",
                    ""
                )
            ) {
                // This branch runs when the versions match and metaInfo.c with the key and an
                // empty string is true. Data is then loaded without recording a version.
                settingsData = LocalCache.a(GlobalConfig.b()).a("");
            } else {
                // When the versions match and the check above was false, data is loaded only if
                // ExposedManager.b() is true and metaInfo.e(key) is false. metaInfo.d is then
                // called with the key.
                try {
                    if (settingsData === null && ExposedManager.b() && !metaInfo.e(
                            "common_settings_com.mimenix.libeffectapi.settings.CloneToneAuthenticationConfigSetting"
                        )
                    ) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("");
                        metaInfo.d("common_settings_com.mimenix.libeffectapi.settings.CloneToneAuthenticationConfigSetting");
                    }
                } catch (e: Throwable) {
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error");
                    }
                }
            }
        }
        // Without both data and storage, nothing is written and metaInfo is left untouched.
        if (settingsData != null && this.mStorage != null) {
            val compositeJson: JSONObject? = settingsData.a();
            // A payload without the key leaves the stored string as it was.
            if (compositeJson != null && compositeJson.has("tone_clone_credit_used_by_server")) {
                this.mStorage.a("tone_clone_credit_used_by_server", compositeJson.optString("tone_clone_credit_used_by_server"));
                // Removing the parsed copy makes the next config lookup reparse storage, but only
                // while mStickySettings holds no value, since that map is checked first.
                this.mCachedSettings.remove("tone_clone_credit_used_by_server");
            }
            this.mStorage.b();
            metaInfo.b(
                "common_settings_com.mimenix.libeffectapi.settings.CloneToneAuthenticationConfigSetting",
                settingsData.c()
            );
        }
    }

    override val config: CloneToneAuthenticationConfig
    get() {
        if(changeQuickRedirect!= null){
            var patch:PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 173855)
            if(patch.a){
                return patch.b as CloneToneAuthenticationConfig
            }
        }

        // A mock registered for the key wins over all stored data. If reading it throws, the trace
        // is printed and lookup continues normally.
        if (this.mockManager != null && this.mockManager.a("tone_clone_credit_used_by_server")) {
            try {
                val type: Type =
                    object : TypeToken<CloneToneAuthenticationConfig?>() {}.type
                return this.mockManager.b(
                    "tone_clone_credit_used_by_server",
                    type
                ) as CloneToneAuthenticationConfig;
            } catch (exception: Exception) {
                exception.printStackTrace();
            }
        }
        val key = "tone_clone_credit_used_by_server"
        mExposedManager.a(key)
        // Reports the read through iEnsure, with the time and thread name, when
        // ExposedManager.d(key) is true.
        if (ExposedManager.d(key) && this.iEnsure != null) {
            this.iEnsure.ensureNotReachHere(
                "get settings key = " + key + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }

        var value: CloneToneAuthenticationConfig? = null
        if (mStickySettings.containsKey(key)) {
            value = mStickySettings[key] as CloneToneAuthenticationConfig?;
        } else {
            if (mCachedSettings.containsKey(key)) {
                value = mCachedSettings[key] as CloneToneAuthenticationConfig?;
                // A key present in the cache with a null value is replaced by a default instance
                // and reported.
                if (value == null) {
                    value = InstanceCache.a(
                        CloneToneAuthenticationConfig::class.java,
                        this.mInstanceCreator
                    ).a();
                    if (this.iEnsure != null) {
                        this.iEnsure.ensureNotReachHere("value == null $key");
                    }
                }
            } else {
                if (mStorage != null && mStorage.g(key)) {
                    val json: String? = mStorage.a(key);
                    try {
                        val type: Type =
                            object : TypeToken<CloneToneAuthenticationConfig?>() {}.type
                        // A parse failure, for example from malformed JSON, gives a default
                        // instance, reports the raw string and prints the trace.
                        value = GSON.fromJson(json, type) as CloneToneAuthenticationConfig?;
                    } catch (exception: Exception) {
                        value = InstanceCache.a(
                            CloneToneAuthenticationConfig::class.java,
                            this.mInstanceCreator
                        ).a();
                        if (this.iEnsure != null) {
                            this.iEnsure.ensureNotReachHere(exception,"gson from json error" + json);
                        }
                        exception.printStackTrace();
                    }
                } else {
                    value = InstanceCache.a(
                        CloneToneAuthenticationConfig::class.java,
                        mInstanceCreator
                    ).a();
                }
                // Only non-null results are cached. A null parse result, as Gson returns for the
                // JSON literal null, is replaced by a default and reported.
                if (value != null) {
                    mCachedSettings.put(key, value);
                } else {
                    value = InstanceCache.a(
                        CloneToneAuthenticationConfig::class.java,
                        mInstanceCreator
                    ).a();
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = $key");
                    }
                }
            }
            // Pins the result so every later read on this instance returns the same object.
            if(value != null){
                mStickySettings.put(key, value);
            }
        }
        return value!!;
    }

    companion object {
        /**
         * While this is null, the patch checks at the top of each guarded method are skipped.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * One Gson instance is shared by all instances of this class for parsing stored JSON.
         */
        private val GSON = Gson()
    }

}
