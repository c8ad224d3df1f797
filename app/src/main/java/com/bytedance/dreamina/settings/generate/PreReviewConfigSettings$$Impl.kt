/*
 * Resolves the PreReviewConfig stored under one settings key and keeps it up to date from incoming
 * settings data. A config read tries the mock manager first. It then tries the pinned
 * mStickySettings value, the parsed mCachedSettings value, and JSON held in Storage parsed with
 * Gson. Last, it builds a default through InstanceCache and mInstanceCreator. updateSettings
 * copies the key's raw JSON into Storage and drops the parsed cache entry. Storage must therefore
 * be filled before the first read for that data to be seen, because the first read pins its
 * result. Parse failures are reported through IEnsure and replaced by the default.
 */
package com.bytedance.dreamina.settings.generate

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

class `PreReviewConfigSettings$$Impl`: PreReviewConfigSettings {

    /**
     * Holds the value first returned by config. Once the key is here, config returns it without
     * looking at mCachedSettings or storage. updateSettings never removes it, so later updates are
     * not seen through this instance.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /**
     * Holds the value parsed from storage, or the default. updateSettings removes the key when it
     * writes new JSON, so a read that has not yet pinned a value parses again.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()


    /**
     * When non-null and its a check passes for the key, config returns its b result directly,
     * bypassing every map and storage.
     */
    private var mockManager: MockManager? = MockManager.f

    private var mInstanceCreator: InstanceCreator
    init {
        // Default factory for InstanceCache. It builds only PreReviewConfig and returns null for
        // any other class; for example, create(String::class.java) gives null.
        mInstanceCreator = object : InstanceCreator {
            override fun <T : Any?> create(c: Class<T>?): T? {
                if (c == PreReviewConfig::class.java) {
                    return PreReviewConfig() as T
                }
                return null
            }
        }
    }

    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null
    /**
     * Storage may be null. Then config falls back to the InstanceCache default instead of parsing,
     * and updateSettings applies nothing.
     */
    constructor (mStorage: Storage?) {
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }




    override val config: PreReviewConfig?
    get() {
        // A mock that fails to deserialize is only printed, and the normal lookup below runs
        // instead.
        if (mockManager != null && mockManager!!.a("pippit_pre_review_config")) {
            try {
                return mockManager!!.b("pippit_pre_review_config", object :
                        TypeToken<PreReviewConfig?>() {}.type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Every read is passed to mExposedManager. If ExposedManager.d flags the key, an
        // ensureNotReachHere report with the current thread name is raised, but the read still
        // completes.
        mExposedManager.a("pippit_pre_review_config")
        var exposed: Boolean = ExposedManager.d("pippit_pre_review_config")
        if (exposed) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = pippit_pre_review_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName())
            }
        }
        var value : PreReviewConfig?
        if (mStickySettings.containsKey("pippit_pre_review_config")) {
            value = mStickySettings.get("pippit_pre_review_config") as PreReviewConfig?
        } else {
            if (mCachedSettings.containsKey("pippit_pre_review_config")) {
                value = mCachedSettings.get("pippit_pre_review_config") as PreReviewConfig?
                if (value == null) {
                    value = InstanceCache.a(PreReviewConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null pippit_pre_review_config")
                    }
                }
            } else {
                if (mStorage != null && mStorage!!.g("pippit_pre_review_config")) {
                    var settings: String? = null
                    settings = mStorage!!.a("pippit_pre_review_config")
                    try {
                        // Malformed JSON falls into the catch, which substitutes the default and
                        // reports the raw string. A null string makes Gson return null, which is
                        // handled below.
                        value = GSON.fromJson(settings, object : TypeToken<PreReviewConfig?>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(PreReviewConfig::class.java, mInstanceCreator).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error" + settings)
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(PreReviewConfig::class.java, mInstanceCreator).a()
                }
                // Only a non-null result is cached. A null is swapped for the default and
                // reported, and that default is pinned below but not cached.
                if (value != null) {
                    mCachedSettings.put("pippit_pre_review_config", value)
                } else {
                    value = InstanceCache.a(PreReviewConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = pippit_pre_review_config")
                    }
                }
            }
            // Any non-null result of a miss is pinned, so from the second call on, the sticky
            // branch answers.
            if (value != null) {
                mStickySettings.put("pippit_pre_review_config", value!!)
            }
        }
        return value
    }


    /**
     * Picks which SettingsData to apply: the argument when given, otherwise data loaded through
     * LocalCache, gated by marker values in MetaInfo for this settings class. It then copies this
     * key's JSON into storage.
     */
    override fun updateSettings(settings: SettingsData?) {
        val globalConfig = GlobalConfig.b()
        val metaInfo: MetaInfo = MetaInfo.a(globalConfig)
        // isUseOneSP starts true only when metaInfo.c for this class's key equals the fixed marker
        // that the branch below writes with metaInfo.a.
        var isUseOneSP: Boolean = 1604603538 == metaInfo.c("common_settings_" + "com.bytedance.dreamina.settings.generate.PreReviewConfigSettings")
        var settingsData: SettingsData? = settings
        if (settings == null) {
            // With the marker set, local data loads if the two-argument metaInfo.c check passes.
            // Otherwise it loads only when ExposedManager.b is true and metaInfo.e is false, after
            // which metaInfo.d is called for the key.
            if (isUseOneSP) {
                if (metaInfo.c("common_settings_" + "com.bytedance.dreamina.settings.generate.PreReviewConfigSettings", "")) {
                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        isUseOneSP = ExposedManager.b()
                        if ((null == settings) && isUseOneSP && !metaInfo.e("common_settings_" + "com.bytedance.dreamina.settings.generate.PreReviewConfigSettings")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_" + "com.bytedance.dreamina.settings.generate.PreReviewConfigSettings")
                        }
                    } catch (e: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            } else {
                // Without the marker, local data always loads. The marker is then written unless
                // ExposedManager.b is true and no data was found. If ExposedManager.b throws, the
                // marker is written only when data was found.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    isUseOneSP = ExposedManager.b()
                    if (isUseOneSP) {
                        if (null != settingsData) {
                            metaInfo.a("common_settings_" + "com.bytedance.dreamina.settings.generate.PreReviewConfigSettings", 1604603538)
                        }
                    } else {
                        metaInfo.a("common_settings_" + "com.bytedance.dreamina.settings.generate.PreReviewConfigSettings", 1604603538)
                    }
                } catch (e : Throwable) {
                    if (null != settingsData) {
                        metaInfo.a("common_settings_" + "com.bytedance.dreamina.settings.generate.PreReviewConfigSettings", 1604603538)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Nothing is applied unless both data and storage exist. JSON lacking the key leaves the
        // stored string and the cache untouched, yet storage b and metaInfo.b with the data's c
        // value still run.
        if ((null != settingsData) && (null != mStorage)) {
            val settingJson: JSONObject? = settingsData.a()
            if (null != settingJson) {
                if (settingJson!!.has("pippit_pre_review_config")) {
                    (mStorage as Storage).a("pippit_pre_review_config", settingJson.optString("pippit_pre_review_config"))
                    mCachedSettings.remove("pippit_pre_review_config")
                }
            }
            (mStorage as Storage).b()
            metaInfo.b("common_settings_" + "com.bytedance.dreamina.settings.generate.PreReviewConfigSettings", settingsData.c())
        }
    }

    companion object {
        /**
         * One Gson instance is shared by all instances of this class. config passes a TypeToken so
         * the nullable config type is used when parsing.
         */
        private val GSON = Gson()
    }
}
