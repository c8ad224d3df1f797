/*
 * Serves the creator agreement config from layered sources and refreshes its stored JSON. The
 * config getter checks a mock override first, then mStickySettings, then mCachedSettings, and then
 * parses JSON from mStorage with the shared GSON. If none of these gives a value, it falls back to
 * a new CreatorAgreementConfig from mInstanceCreator, and whatever it settles on is put into
 * mStickySettings. updateSettings writes the key's raw string into mStorage and drops only the
 * mCachedSettings entry, so a value already held in mStickySettings keeps being returned by this
 * instance. When updateSettings gets null, it may take data from LocalCache, guided by values kept
 * in MetaInfo under this interface's key.
 */
package com.bytedance.dreamina.settings.publish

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
import java.util.concurrent.ConcurrentHashMap

class `CreatorAgreementConfigSettings$$Impl`(mStorage: Storage?) :
    CreatorAgreementConfigSettings {
    /**
     * No code here removes entries, so the first non-null result lasts for the life of this object
     * and is served ahead of the cache and storage.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the parsed config between storage reads; updateSettings removes the entry so the next
     * read that misses mStickySettings parses the newly stored JSON.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager =
        MockManager.f
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(cls: Class<T>): T? {
            // Only CreatorAgreementConfig gets an instance; any other class yields null.
            return if (cls == CreatorAgreementConfig::class.java) CreatorAgreementConfig() as T?
            else null
        }
    }
    private var mStorage: Storage?
    private var mExposedManager: ExposedManager? =
        ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    init {
        this.mStorage = mStorage
    }

    override val config: CreatorAgreementConfig?
        get() {
            // A mock for the key takes precedence over every stored value; if reading it throws,
            // the error is printed and the normal lookup continues.
            if (mockManager != null && mockManager!!.a("dreamina_creator_agreement_config")) {
                try {
                    return mockManager!!.b(
                        "dreamina_creator_agreement_config",
                        object : com.google.gson.reflect.TypeToken<CreatorAgreementConfig?>() {}.type
                    ) as CreatorAgreementConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager!!.a("dreamina_creator_agreement_config")
            // When ExposedManager.d reports true for the key, the read is reported with
            // ExposedManager.d() and the current thread name, and the lookup still proceeds.
            if (ExposedManager.d("dreamina_creator_agreement_config") && iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = dreamina_creator_agreement_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            var value: CreatorAgreementConfig? = null
            if (mStickySettings.containsKey("dreamina_creator_agreement_config")) {
                value = mStickySettings["dreamina_creator_agreement_config"] as CreatorAgreementConfig?
            } else if (mCachedSettings.containsKey("dreamina_creator_agreement_config")) {
                value = mCachedSettings["dreamina_creator_agreement_config"] as CreatorAgreementConfig?
                if (value == null) {
                    value = InstanceCache.a(CreatorAgreementConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null dreamina_creator_agreement_config")
                    }
                }
            } else {
                var json: String? = null
                // Storage is read only when it holds the key; otherwise the default instance is
                // used without any parsing.
                if (mStorage != null && mStorage!!.g("dreamina_creator_agreement_config")) {
                    json = mStorage!!.a("dreamina_creator_agreement_config")
                    try {
                        // If parsing gives null, for example when the stored string is null, the
                        // check below replaces it with a default instance and caches nothing.
                        value = GSON!!.fromJson(json, object : com.google.gson.reflect.TypeToken<CreatorAgreementConfig?>() {}.type)
                    } catch (e: Exception) {
                        // Malformed JSON is reported along with the raw text; the default instance
                        // then gets cached, so it is served until updateSettings removes the cache
                        // entry.
                        value = InstanceCache.a(CreatorAgreementConfig::class.java, mInstanceCreator).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(CreatorAgreementConfig::class.java, mInstanceCreator).a()
                }
                // ConcurrentHashMap rejects null values, so only a non-null result is cached.
                if (value != null) {
                    mCachedSettings.put("dreamina_creator_agreement_config", value)
                } else {
                    value = InstanceCache.a(CreatorAgreementConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = dreamina_creator_agreement_config")
                    }
                }
            }
            if (value != null) {
                // Pinning the value here means later reads skip storage and parsing, even after
                // updateSettings stores new JSON.
                mStickySettings["dreamina_creator_agreement_config"] = value
            }
            return value
        }

    override fun updateSettings(settingsData: SettingsData?) {
        var sd = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // 未传入数据时，根据元信息决定是否从本地缓存加载
        if (sd == null) {
            // When the MetaInfo value for this interface differs from the constant 890236752, data
            // is loaded from LocalCache. The constant is then recorded unless ExposedManager.b()
            // is true and no data was found.
            if (890236752 != metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.publish.CreatorAgreementConfigSettings"
                )
            ) {
                sd = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (!ExposedManager.b() || sd != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.publish.CreatorAgreementConfigSettings",
                            890236752
                        )
                    }
                } catch (e: Throwable) {
                    // If that check throws, the constant is recorded only when data was loaded,
                    // and the error is reported.
                    if (sd != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.publish.CreatorAgreementConfigSettings",
                            890236752
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // Otherwise LocalCache is read when MetaInfo.c returns true; failing that, it is
                // read when ExposedManager.b() is true and MetaInfo.e is false, and MetaInfo.d is
                // then called for this interface.
                if (metaInfo.c(
                        "common_settings_com.bytedance.dreamina.settings.publish.CreatorAgreementConfigSettings",
                        ""
                    )
                ) {
                    sd = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (sd == null && ExposedManager.b() && !metaInfo.e(
                                "common_settings_com.bytedance.dreamina.settings.publish.CreatorAgreementConfigSettings"
                            )
                        ) {
                            sd = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d(
                                "common_settings_com.bytedance.dreamina.settings.publish.CreatorAgreementConfigSettings"
                            )
                        }
                    } catch (throwable: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(
                                throwable,
                                "isUseOneSpForAppSettingsStatic error"
                            )
                        }
                    }
                }
            }
        }
        // Without storage or data, nothing is written and the MetaInfo entry below is left
        // unchanged.
        if (mStorage == null || sd == null) {
            return
        }
        val settings = sd.a()
        // Storage is overwritten only when the payload carries this key; an update without it
        // keeps the old JSON and the cached value.
        if (settings != null && settings.has("dreamina_creator_agreement_config")) {
            mStorage!!.a(
                "dreamina_creator_agreement_config",
                settings.optString("dreamina_creator_agreement_config")
            )
            mCachedSettings.remove("dreamina_creator_agreement_config")
        }
        // mStorage.b() runs even when the key was absent, and sd.c() is then recorded in MetaInfo
        // for this interface.
        mStorage!!.b()
        metaInfo.b(
            "common_settings_com.bytedance.dreamina.settings.publish.CreatorAgreementConfigSettings",
            sd.c()
        )
    }

    companion object {
        /**
         * One Gson instance is shared by every instance of this class; Gson is thread-safe, so
         * concurrent getter calls can use it.
         */
        private var GSON: Gson? = null

        init {
            GSON = Gson()
        }
    }
}
