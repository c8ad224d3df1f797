/*
 * Implements MarketingAgentExperimentSettings by resolving its config value from a chain of
 * sources keyed by "lv_dynamic_ab_marketing_agent". The config getter tries a redirect result,
 * then the mock manager, then the sticky map, then the cached map, then the string in mStorage
 * parsed with Gson. If none of those yields a value, it falls back to an instance obtained through
 * InstanceCache with mInstanceCreator. updateSettings decides which SettingsData to apply, writes
 * this key's string into mStorage and drops the cached entry so the next uncached read parses it
 * again. Both maps are ConcurrentHashMap fields shared by these two methods, and a sticky entry,
 * once set, is returned ahead of anything updateSettings later writes.
 */
package com.bytedance.dreamina.settings.inputbox

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.news.common.settings.internal.InstanceCache
import com.bytedance.news.common.settings.internal.MetaInfo
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * The Storage passed in may be null; with no storage, config goes straight to the InstanceCache
 * fallback whenever no earlier source holds the key, and updateSettings persists nothing.
 */
class `MarketingAgentExperimentSettings$$Impl`(mStorage: com.bytedance.news.common.settings.api.Storage?) :
    MarketingAgentExperimentSettings {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Shared by every instance to parse the stored string in config; it is created in the
         * companion init below unless a redirect reports that call handled.
         */
        private var GSON: Gson? = null

        init {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 36130).a) {
                GSON = Gson()
            }
        }
    }

    private var mStorage: com.bytedance.news.common.settings.api.Storage? = null


    /**
     * Values already returned by config; an entry here wins over every later lookup, and
     * updateSettings never removes it, so a value read once stays for this instance's whole life.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Values parsed from mStorage; updateSettings removes the key after writing new text, so the
     * next read that misses mStickySettings parses storage again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: com.bytedance.news.common.settings.MockManager? = null

    private lateinit var mInstanceCreator: com.bytedance.news.common.settings.internal.InstanceCreator
    private lateinit var mExposedManager: com.bytedance.news.common.settings.api.exposed.ExposedManager
    private var iEnsure: com.bytedance.services.apm.api.IEnsure? = null

    init {
        val redirect = changeQuickRedirect
        // A hotfix patch may take over construction entirely.
        if (redirect == null || !PatchProxy.a(mStorage, this, redirect, false, 36127).a) {
            mStickySettings = ConcurrentHashMap()
            mTransientSettings = ConcurrentHashMap()
            mCachedSettings = ConcurrentHashMap()
            mockManager = com.bytedance.news.common.settings.MockManager.f
            // Supplies instances to InstanceCache: a new MarketingAgentExperimentConfig for that
            // class and null for any other class, unless a redirect supplies the result.
            mInstanceCreator = object : com.bytedance.news.common.settings.internal.InstanceCreator {
                override fun <T : Any?> create(c: Class<T>?): T? {
                    val creatorRedirect = changeQuickRedirect
                    if (creatorRedirect != null) {
                        val result: PatchProxyResult = PatchProxy.a(c, this, creatorRedirect, false, 36123)
                        if (result.a) {
                            return result.b as T?
                        }
                    }
                    when (c) {
                        MarketingAgentExperimentConfig::class.java -> return MarketingAgentExperimentConfig() as T
                    }
                    return null
                }
            }
            // Kept for both methods; a null storage skips the storage read in config and every
            // write in updateSettings.
            this.mStorage = mStorage
            mExposedManager =
                com.bytedance.news.common.settings.api.exposed.ExposedManager.a(com.bytedance.news.common.settings.internal.GlobalConfig.b())
            iEnsure = com.bytedance.news.common.settings.internal.IEnsureWrapper.getInstance()
        }
    }

    /**
     * Order matters: a redirect or mock result returns before the exposure check and sticky lookup
     * run, and each later source is consulted only when every earlier one lacks the key.
     */
    override val config: MarketingAgentExperimentConfig
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 36129)
                if (result.a) {
                    return result.b as MarketingAgentExperimentConfig
                }
            }
            val mockManager = this.mockManager

            // When mockManager.a accepts the key, mockManager.b's value is returned; if building
            // the type or the cast throws, the stack trace is printed and resolution continues
            // with the real sources.
            if (mockManager != null && mockManager.a("lv_dynamic_ab_marketing_agent")) {
                try {
                    val type = object : com.google.gson.reflect.TypeToken<MarketingAgentExperimentConfig>() {
                    }.type
                    return mockManager.b("lv_dynamic_ab_marketing_agent", type) as MarketingAgentExperimentConfig
                } catch (th: java.lang.Exception) {
                    th.printStackTrace()
                }
            }


            // mExposedManager.a receives the key on every non-mock read; when ExposedManager.d
            // reports the key, a message with ExposedManager.d() and the thread name goes to
            // ensureNotReachHere, and the read still proceeds.
            mExposedManager.a("lv_dynamic_ab_marketing_agent")


            if (ExposedManager.d("lv_dynamic_ab_marketing_agent")) {
                iEnsure?.ensureNotReachHere("get settings key = lv_dynamic_ab_marketing_agent time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
            }


            var value: MarketingAgentExperimentConfig?
            if (mStickySettings.containsKey("lv_dynamic_ab_marketing_agent")) {
                value = mStickySettings["lv_dynamic_ab_marketing_agent"] as MarketingAgentExperimentConfig?
            } else {
                if (mCachedSettings.containsKey("lv_dynamic_ab_marketing_agent")) {
                    value = (mCachedSettings["lv_dynamic_ab_marketing_agent"] as MarketingAgentExperimentConfig?) ?: com.bytedance.news.common.settings.internal.InstanceCache.a(
                        MarketingAgentExperimentConfig::class.java,
                        this.mInstanceCreator
                    ).a().also {
                        iEnsure?.ensureNotReachHere("value == null lv_dynamic_ab_marketing_agent")
                    }
                } else {
                    val localString: String?
                    val storage: com.bytedance.news.common.settings.api.Storage? = this.mStorage
                    // The string from storage.a is parsed only when storage.g accepts the key;
                    // otherwise the InstanceCache fallback is used and cached just like a parsed
                    // value.
                    if (storage != null && storage.g("lv_dynamic_ab_marketing_agent")) {
                        localString = storage.a("lv_dynamic_ab_marketing_agent")

                        try {
                            val type =
                                object : com.google.gson.reflect.TypeToken<MarketingAgentExperimentConfig>() {
                                }.type
                            // Gson returns null for a null or empty string, which reaches the null
                            // branch below, while malformed JSON throws and lands in the catch.
                            val obj: Any? = GSON!!.fromJson(localString, type)
                            value = obj as MarketingAgentExperimentConfig?
                        } catch (e: Exception) {
                            // A parse failure yields the InstanceCache fallback and reports the
                            // raw string; that fallback is still cached below, so the bad string
                            // is not parsed again until updateSettings removes the entry.
                            value =
                                com.bytedance.news.common.settings.internal.InstanceCache.a(
                                    MarketingAgentExperimentConfig::class.java,
                                    this.mInstanceCreator
                                ).a()
                            iEnsure?.ensureNotReachHere(
                                e,
                                "gson from json error${localString}"
                            )
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(
                            MarketingAgentExperimentConfig::class.java,
                            this.mInstanceCreator
                        ).a()
                    }
                    if (value != null) {
                        mCachedSettings["lv_dynamic_ab_marketing_agent"] = value
                    } else {
                        // A null parse result is replaced by the fallback without entering
                        // mCachedSettings, though it is still made sticky below.
                        value = InstanceCache.a(
                            MarketingAgentExperimentConfig::class.java,
                            this.mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_ab_marketing_agent")
                    }
                }

                if (value != null) {
                    mStickySettings["lv_dynamic_ab_marketing_agent"] = value
                }
            }
            return value!!
        }

    /**
     * Picks the SettingsData to apply, then copies this key's value into mStorage. A non-null
     * argument is used as is; with null, the value metaInfo.c returns for this class's key,
     * compared with -857249949, decides whether LocalCache is read.
     */
    override fun updateSettings(settingsData: com.bytedance.news.common.settings.api.SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(settingsData, this, redirect, false, 36128).a) return
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData2: com.bytedance.news.common.settings.api.SettingsData? = null
        if (settingsData != null) {
            settingsData2 = settingsData
        } else if (-857249949 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.MarketingAgentExperimentSettings")) {
            // Stored settings version differs: reload from the local cache.
            settingsData2 = com.bytedance.news.common.settings.internal.LocalCache.a(
                com.bytedance.news.common.settings.internal.GlobalConfig.b()
            ).a("")
            // Records -857249949 under the class key: when ExposedManager.b() is true, only if
            // LocalCache returned data, otherwise unconditionally; if anything throws, it is
            // recorded only for non-null data and the error is reported.
            try {
                if (com.bytedance.news.common.settings.api.exposed.ExposedManager.b()) {
                    if (settingsData2 != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.inputbox.MarketingAgentExperimentSettings",
                            -857249949
                        )
                    }
                } else {
                    metaInfo.a(
                        "common_settings_com.bytedance.dreamina.settings.inputbox.MarketingAgentExperimentSettings",
                        -857249949
                    )
                }
            } catch (th: Throwable) {
                if (settingsData2 != null) {
                    metaInfo.a(
                        "common_settings_com.bytedance.dreamina.settings.inputbox.MarketingAgentExperimentSettings",
                        -857249949
                    )
                }
                iEnsure?.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
            }
        } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.MarketingAgentExperimentSettings", "")) {
            // Reached when the stored value equals -857249949 and metaInfo.c with an empty second
            // argument returns true; LocalCache is read without touching metaInfo.
            settingsData2 = com.bytedance.news.common.settings.internal.LocalCache.a(
                com.bytedance.news.common.settings.internal.GlobalConfig.b()
            ).a("")
        } else {
            try {
                // Last case: with ExposedManager.b() true and metaInfo.e false for the class key,
                // LocalCache is read and metaInfo.d marks the key; settingsData is always null
                // here because non-null input took the first branch.
                if (settingsData == null && com.bytedance.news.common.settings.api.exposed.ExposedManager.b() && !metaInfo.e(
                        "common_settings_com.bytedance.dreamina.settings.inputbox.MarketingAgentExperimentSettings"
                    )
                ) {
                    settingsData2 = com.bytedance.news.common.settings.internal.LocalCache.a(
                        com.bytedance.news.common.settings.internal.GlobalConfig.b()
                    ).a("")
                    metaInfo.d("common_settings_com.bytedance.dreamina.settings.inputbox.MarketingAgentExperimentSettings")
                }
            } catch (th2: Throwable) {
                iEnsure?.ensureNotReachHere(th2, "isUseOneSpForAppSettingsStatic error")
            }
        }
        settingsData = settingsData2
        var storage: com.bytedance.news.common.settings.api.Storage? = this.mStorage
        if (settingsData != null && storage != null) {
            val settingsJson: JSONObject? = settingsData.a()
            // optString turns the key's value into text, so a nested JSON object is stored as its
            // JSON string, the form config later hands to Gson; for example
            // {"lv_dynamic_ab_marketing_agent":{...}} stores the inner object's text.
            if (settingsJson != null && settingsJson.has("lv_dynamic_ab_marketing_agent")) {
                storage.a(
                    "lv_dynamic_ab_marketing_agent",
                    settingsJson.optString("lv_dynamic_ab_marketing_agent")
                )
                mCachedSettings.remove("lv_dynamic_ab_marketing_agent")
            }
            // storage.b and metaInfo.b run whenever both data and storage exist, even when the
            // JSON lacks this key.
            storage.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.inputbox.MarketingAgentExperimentSettings",
                settingsData.c()
            )
        }
    }
}
