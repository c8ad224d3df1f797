/*
 * Serves the DraftFeatureUnifyConfig stored under the key draft_feature_unify and refreshes it
 * from settings payloads. When updateSettings gets null data, it may fall back to LocalCache. It
 * then copies the key's JSON string into mStorage and drops the parsed copy from mCachedSettings.
 * The config getter tries a MockManager override first, then mStickySettings, then
 * mCachedSettings, then Gson parsing of mStorage, and finally a default built through
 * InstanceCache with mInstanceCreator. Each non-null value resolved outside the mock path is
 * pinned in mStickySettings, which updateSettings never clears, so later reads on this instance
 * keep returning it.
 */
package com.mimenix.libeffect.settings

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

class `DraftFeatureUnifyConfigSetting$$Impl` : DraftFeatureUnifyConfigSetting {

    companion object {

        private val GSON = Gson()
    }

    /**
     * Values here are returned before any other map is checked, and updateSettings never touches
     * this map, so a new payload does not change what an already-read instance returns.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

    /**
     * Parsed configs by key. updateSettings removes an entry whenever it writes new JSON for that
     * key.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    constructor(storage: Storage?) {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Knows only DraftFeatureUnifyConfig: it returns a fresh no-argument instance for that
        // class and null for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(clazz: Class<T>): T? {
                if (clazz == DraftFeatureUnifyConfig::class.java) {
                    return DraftFeatureUnifyConfig() as T
                }
                return null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())

        // Reassignable so that a null argument can be replaced by LocalCache data before the
        // shared write-out below.
        @Suppress("NAME_SHADOWING") var data = data

        if (data == null) {
            // Reload from the local cache when the stored settings version differs
            if (-1827208932 != metaInfo.c("common_settings_com.mimenix.libeffect.settings.DraftFeatureUnifyConfigSetting")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the constant is recorded only if LocalCache
                    // returned data; otherwise it is recorded even when data stayed null.
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.mimenix.libeffect.settings.DraftFeatureUnifyConfigSetting", -1827208932)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.DraftFeatureUnifyConfigSetting", -1827208932)
                    }
                } catch (e: Throwable) {
                    // If ExposedManager.b() throws, the constant is still recorded when data was
                    // found, and the error is reported rather than rethrown.
                    if (data != null) {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.DraftFeatureUnifyConfigSetting", -1827208932)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // Reached only when metaInfo.c already returned the constant; a true result from
                // this two-argument call forces another LocalCache read.
                if (metaInfo.c("common_settings_com.mimenix.libeffect.settings.DraftFeatureUnifyConfigSetting", "")) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (data == null && ExposedManager.b()) {
                            if (!metaInfo.e("common_settings_com.mimenix.libeffect.settings.DraftFeatureUnifyConfigSetting")) {
                                data = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d("common_settings_com.mimenix.libeffect.settings.DraftFeatureUnifyConfigSetting")
                            }
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }

        // Nothing is written without data or without a Storage from the constructor. A payload
        // whose data.a() is null still reaches the mStorage.b() and metaInfo.b calls.
        if (data != null && mStorage != null) {
            var value = data.a()
            if (value != null) {
                if (value.has("draft_feature_unify")) {
                    // optString stores the entry as text, so a JSON object under the key is kept
                    // as a string and parsed back by Gson in the getter.
                    mStorage!!.a("draft_feature_unify", value.optString("draft_feature_unify"))
                    // A later read that misses mStickySettings will reparse the new string; an
                    // entry already pinned in mStickySettings is left as is.
                    mCachedSettings.remove("draft_feature_unify")
                }
            }
            mStorage!!.b()
            metaInfo.b("common_settings_com.mimenix.libeffect.settings.DraftFeatureUnifyConfigSetting", data.c())
        }
    }

    override val config: DraftFeatureUnifyConfig
    get() {
        var mockManager = mockManager
        // If the mock yields null or another type, an exception is thrown inside the try, printed,
        // and the read continues on the normal path.
        if (mockManager != null && mockManager!!.a("draft_feature_unify")) {
            try {
                var value = mockManager!!.b("draft_feature_unify", object : TypeToken<DraftFeatureUnifyConfig>() {

                }.type) as DraftFeatureUnifyConfig?
                return value!!
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }

        }
        // Runs on every non-mock read, before the sticky check, so sticky hits pass through it
        // too.
        mExposedManager.a("draft_feature_unify")

        if (ExposedManager.d("draft_feature_unify")) {
            iEnsure?.ensureNotReachHere("get settings key = draft_feature_unify time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }

        var value: DraftFeatureUnifyConfig?

        if (mStickySettings.containsKey("draft_feature_unify")) {
            var returnValue: DraftFeatureUnifyConfig = mStickySettings.get("draft_feature_unify") as DraftFeatureUnifyConfig

            return returnValue
        }

        // ConcurrentHashMap holds no null values, so get returns null only if updateSettings
        // removed the key after containsKey. The default used then is pinned below but not cached.
        if (mCachedSettings.containsKey("draft_feature_unify")) {

            value = mCachedSettings.get("draft_feature_unify") as DraftFeatureUnifyConfig?

            if (value == null) {
                value = InstanceCache.a(DraftFeatureUnifyConfig::class.java, mInstanceCreator).create()
                iEnsure?.ensureNotReachHere("value == null draft_feature_unify")
            }
        } else {
            var json: String? = null
            if (mStorage != null && mStorage!!.g("draft_feature_unify")) {
                json = mStorage!!.a("draft_feature_unify")
                try {
                    // Malformed JSON throws, and the default that replaces it is reported with the
                    // raw text and then cached like a parsed value.
                    value = GSON.fromJson(json, object : TypeToken<DraftFeatureUnifyConfig>() {}.type)
                } catch (e: Exception) {
                    value = InstanceCache.a(DraftFeatureUnifyConfig::class.java, mInstanceCreator).create()
                    iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                    e.printStackTrace()
                }

            } else {
                value = InstanceCache.a(DraftFeatureUnifyConfig::class.java, mInstanceCreator).create()
            }
            if (value != null) {
                mCachedSettings.put("draft_feature_unify", value)
            } else {
                // A null from Gson or from the storage branch gets a fresh default that is pinned
                // but not put into mCachedSettings.
                value = InstanceCache.a(DraftFeatureUnifyConfig::class.java, mInstanceCreator).create()
                iEnsure?.ensureNotReachHere("value == null key = draft_feature_unify")
            }
        }

        // Example: a first read with valid JSON parses, caches and pins it; a second read then
        // returns at the sticky check without touching storage.
        if (value != null) {
            mStickySettings.put("draft_feature_unify", value)
        }

        return value!!
    }
}
