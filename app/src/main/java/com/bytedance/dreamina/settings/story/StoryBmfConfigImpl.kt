/*
 * Implements StoryBmfConfig by holding one BmfConfig under the key story_bmf_config, which it
 * reads from a Storage and refreshes from SettingsData. updateSettings writes the raw JSON string
 * for that key into mStorage and drops the parsed copy in mCachedSettings, so the next config read
 * parses again. Given null, updateSettings may first fetch SettingsData from LocalCache. The
 * config getter tries a mock source, then two in-memory maps, then Gson parsing of the stored
 * string, and finally a fresh BmfConfig from mInstanceCreator. Once a value is in mStickySettings,
 * later reads return it and ignore newer stored data for the life of the instance.
 */
package com.bytedance.dreamina.settings.story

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

/**
 * A null mStorage makes updateSettings write nothing, and the getter then falls back to a default
 * BmfConfig.
 */
class `StoryBmfConfig$$Impl`(private var mStorage: Storage?) : StoryBmfConfig {

    /**
     * A non-null argument goes straight to the write step. A null argument leads to one of three
     * LocalCache loading paths, chosen by what metaInfo reports for storageKey.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // When metaInfo.c(storageKey) differs from this class's fixed constant, data is loaded
            // from LocalCache and the constant is passed to metaInfo.a. If ExposedManager.b() is
            // true and LocalCache gave null, the constant is not passed, so this branch runs again
            // on the next null call.
            if (1861456912 != metaInfo.c(storageKey)) {
                settingsData = LocalCache.a(GlobalConfig.b())
                    .a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(storageKey, 1861456912)
                        }
                    } else {
                        metaInfo.a(storageKey, 1861456912)
                    }
                } catch (t: Throwable) {
                    // If the check throws, the constant is still passed on when data was loaded,
                    // and the error goes to iEnsure instead of propagating.
                    if (settingsData != null) {
                        metaInfo.a(storageKey, 1861456912)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(
                            t,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            } else if (metaInfo.c(storageKey, "")) {
                // With a matching constant and metaInfo.c(storageKey, "") true, data is reloaded
                // from LocalCache and metaInfo is left untouched.
                settingsData = LocalCache.a(GlobalConfig.b())
                    .a("")
            } else {
                try {
                    // Loads only when ExposedManager.b() is true and metaInfo.e(storageKey) is
                    // false, then calls metaInfo.d(storageKey). A throw is reported and leaves
                    // settingsData null, so nothing is written below.
                    if (null == settingsData && ExposedManager.b()
                        && !metaInfo.e(storageKey)
                    ) {
                        settingsData = LocalCache.a(GlobalConfig.b())
                            .a("")
                        metaInfo.d(storageKey)
                    }
                } catch (t: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(
                            t,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            }
        }
        if (settingsData != null && mStorage != null) {
            val jsonData = settingsData.a()
            // Only a payload containing the key is copied. optString stores it as text, so a
            // nested JSON object is kept as its string form for the getter to parse.
            if (jsonData != null && jsonData.has("story_bmf_config")) {
                mStorage!!.a("story_bmf_config", jsonData.optString("story_bmf_config"))
                mCachedSettings.remove("story_bmf_config")
            }
            // These two calls run even when the payload lacked story_bmf_config.
            mStorage!!.b()
            metaInfo.b(storageKey, settingsData.c())
        }
    }

    override val config: BmfConfig
        get() {
            // A mock registered for the key bypasses every other source. If reading or casting the
            // mock throws, the error is printed and normal lookup continues.
            if (mockManager != null && mockManager!!.a("story_bmf_config")) {
                try {
                    return mockManager!!.b(
                        "story_bmf_config",
                        object : TypeToken<BmfConfig?>() {}.type
                    ) as BmfConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Every read is passed to mExposedManager. When ExposedManager.d is true for the key,
            // a report with the time and thread name goes to iEnsure, but the read still proceeds.
            mExposedManager.a("story_bmf_config")
            if (ExposedManager.d("story_bmf_config")) {
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere(
                        "get settings key = story_bmf_config"
                                + " time = " + ExposedManager.d()
                                + " thread name = " + Thread.currentThread().name
                    )
                }
            }
            // Lookup order is mStickySettings, mCachedSettings, the stored JSON, and then a
            // default instance from InstanceCache.
            var value: BmfConfig?
            if (mStickySettings.containsKey("story_bmf_config")) {
                value = mStickySettings["story_bmf_config"] as BmfConfig?
            } else {
                if (mCachedSettings.containsKey("story_bmf_config")) {
                    value = mCachedSettings["story_bmf_config"] as BmfConfig?
                    if (value == null) {
                        value = InstanceCache.a(
                            BmfConfig::class.java, mInstanceCreator
                        ).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(
                                "value == null story_bmf_config"
                            )
                        }
                    }
                } else {
                    // When there is no storage or mStorage.g(key) is false, no parsing happens and
                    // the default instance is used.
                    if (mStorage != null && mStorage!!.g("story_bmf_config")) {
                        val jsonProperty = mStorage!!.a("story_bmf_config")
                        try {
                            // Malformed JSON does not escape the getter: the default is used and
                            // the raw string is sent with the iEnsure report.
                            value = GSON.fromJson<BmfConfig>(
                                jsonProperty, object : TypeToken<BmfConfig?>() {}.type
                            )
                        } catch (e: Exception) {
                            value = InstanceCache.a(
                                BmfConfig::class.java, mInstanceCreator
                            ).a()
                            if (iEnsure != null) {
                                iEnsure!!.ensureNotReachHere(
                                    e,
                                    "gson from json error" + jsonProperty
                                )
                            }
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(
                            BmfConfig::class.java, mInstanceCreator
                        ).a()
                    }
                    // Gson returns null for a null or empty string, which leads to the else
                    // branch. Only a non-null result is cached.
                    if (value != null) {
                        mCachedSettings["story_bmf_config"] = value
                    } else {
                        value = InstanceCache.a(
                            BmfConfig::class.java, mInstanceCreator
                        ).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(
                                "value == null key = story_bmf_config"
                            )
                        }
                    }
                }
                // Defaults are pinned too, so a read made before any stored entry exists keeps
                // returning the default BmfConfig.
                if (value != null) {
                    mStickySettings["story_bmf_config"] = value
                }
            }
            // This throws NullPointerException only if every source, InstanceCache included,
            // produced null.
            return value!!
        }

    @Transient
    @Volatile
    var robustFieldMap: Any? = null
    /**
     * Holds values that are returned on every later read once set; nothing in this class removes
     * them.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any>
    private var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds parsed objects by key; updateSettings removes the entry whenever it stores new JSON
     * for that key.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any>
    /**
     * Passed with every MetaInfo call; it joins the common_settings group name to the interface's
     * full name.
     */
    private var storageKey = "common_settings_com.bytedance.dreamina.settings.story.StoryBmfConfig"
    /**
     * Read once at construction; a null here turns off mock lookups for this instance.
     */
    private var mockManager: MockManager? = MockManager.f
    private var mInstanceCreator: InstanceCreator
    private var iEnsure: IEnsure? = null
    private var mExposedManager: ExposedManager

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        // Serves the InstanceCache fallbacks: it builds a default BmfConfig for that class and
        // returns null for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                if (c == BmfConfig::class.java) {
                    return BmfConfig() as T
                }
                return null
            }
        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    companion object {
        /**
         * Shared by all instances and created when the companion object is initialized.
         */
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }
    }
}
