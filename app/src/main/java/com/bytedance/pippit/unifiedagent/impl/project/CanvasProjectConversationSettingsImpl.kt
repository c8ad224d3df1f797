/*
 * Implements that settings contract for the single key lv_canvas_project_conversation, resolving
 * the value from a mock source, then in-memory maps, then a JSON string in Storage parsed with
 * Gson, and finally a default instance. The config getter and updateSettings share mStorage and
 * mCachedSettings: updateSettings writes new JSON into storage and drops the cached parse, while
 * the getter parses on demand and caches the result. Each value the getter resolves outside the
 * mock path is also pinned in mStickySettings, which later reads check first. When updateSettings
 * receives null, it may load settings data from LocalCache, depending on recorded meta
 * information.
 */
package com.bytedance.pippit.unifiedagent.impl.project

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

class `CanvasProjectConversationSettings$$Impl`(mStorage: Storage?) :
    CanvasProjectConversationSettings {
    /**
     * Nothing in this class removes entries from this map, so once the getter stores a value here
     * it returns that same instance on later reads, even after updateSettings writes new JSON.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds the parsed config between reads; updateSettings removes the key so that a later parse
     * can pick up newly stored JSON.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mockManager: MockManager? = null
    /**
     * Produces a fresh default config only when asked for CanvasProjectConversationConfig and
     * returns null for any other class; it is passed to InstanceCache.a at every fallback in the
     * getter.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            return if (c == CanvasProjectConversationConfig::class.java) CanvasProjectConversationConfig() as T else null
        }
    }
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure? = null

    /**
     * mStorage may be null, in which case the getter always falls back to the default instance and
     * updateSettings skips all writes.
     */
    init {
        mockManager = MockManager.f
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        this.mStorage = mStorage
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: CanvasProjectConversationConfig get() {
        // A mocked value is returned directly and never enters either cache; if fetching or
        // casting it throws, the stack trace is printed and normal resolution continues.
        if (mockManager != null && mockManager!!.a("lv_canvas_project_conversation")) {
            try {
                return mockManager!!.b(
                    "lv_canvas_project_conversation",
                    object : TypeToken<CanvasProjectConversationConfig>() {}.type
                ) as CanvasProjectConversationConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager!!.a("lv_canvas_project_conversation")
        // When ExposedManager.d reports true for the key, the read is flagged through iEnsure
        // together with ExposedManager.d() and the current thread name.
        if (ExposedManager.d("lv_canvas_project_conversation") && iEnsure != null) {
            iEnsure!!.ensureNotReachHere("get settings key = lv_canvas_project_conversation time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        var value: CanvasProjectConversationConfig?
        if (mStickySettings.containsKey("lv_canvas_project_conversation")) {
            return mStickySettings["lv_canvas_project_conversation"] as CanvasProjectConversationConfig
        } else {
            if (mCachedSettings.containsKey("lv_canvas_project_conversation")) {
                value =
                    mCachedSettings["lv_canvas_project_conversation"] as CanvasProjectConversationConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        CanvasProjectConversationConfig::class.java,
                        mInstanceCreator
                    ).c()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null lv_canvas_project_conversation")
                    }
                }
            } else {
                // Not cached yet: parse the stored JSON, or fall back to a default instance
                if (mStorage != null && mStorage!!.g("lv_canvas_project_conversation")) {
                    val json: String = mStorage!!.a("lv_canvas_project_conversation")
                    try {
                        // A parse exception replaces the value with the default and reports the
                        // raw JSON; a null parse result is handled below.
                        value = GSON.fromJson(
                            json,
                            object : TypeToken<CanvasProjectConversationConfig>() {}.type
                        ) as CanvasProjectConversationConfig?
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            CanvasProjectConversationConfig::class.java,
                            mInstanceCreator
                        ).c()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                        }
                        e.printStackTrace()
                    }
                } else {
                    value =
                        InstanceCache.a(CanvasProjectConversationConfig::class.java, mInstanceCreator)
                            .c()
                }
                // Only non-null values can go into the ConcurrentHashMap, so a null result is
                // replaced by the default and reported instead of being cached.
                if (value != null) {
                    mCachedSettings["lv_canvas_project_conversation"] = value
                } else {
                    value =
                        InstanceCache.a(CanvasProjectConversationConfig::class.java, mInstanceCreator)
                            .c()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = lv_canvas_project_conversation")
                    }
                }
            }
            // Whichever branch produced the value, it is pinned here, which is why later storage
            // updates do not reach this instance.
            if (value != null) {
                mStickySettings["lv_canvas_project_conversation"] = value
            }
        }
        return value!!
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (null == settingsData) {
            // Reload from the local cache when the recorded settings version differs
            if (267448123 != metaInfo.c(
                    "common_settings" + "_" + "com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectConversationSettings"
                )
            ) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the number is recorded only if LocalCache
                    // returned data; otherwise it is recorded unconditionally.
                    if (ExposedManager.b()) {
                        if (null != settingsData) {
                            metaInfo.a(
                                "common_settings" + "_" + "com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectConversationSettings",
                                267448123
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings" + "_" + "com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectConversationSettings",
                            267448123
                        )
                    }
                } catch (throwable: Throwable) {
                    // If the check above throws, the number is still recorded as long as data was
                    // loaded, and the error is reported.
                    if (null != settingsData) {
                        metaInfo.a(
                            "common_settings" + "_" + "com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectConversationSettings",
                            267448123
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(
                            throwable,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            } else if (metaInfo.c(
                    "common_settings" + "_" + "com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectConversationSettings",
                    ""
                )
            ) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // settingsData is still null at this point, so the load depends only on
                    // ExposedManager.b() being true and metaInfo.e being false; metaInfo.d then
                    // marks the key so the same load does not repeat.
                    if (null == settingsData && ExposedManager.b() && !metaInfo.e(
                            "common_settings" + "_" + "com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectConversationSettings"
                        )
                    ) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings" + "_" + "com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectConversationSettings")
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
        // If no data was supplied or loaded, or there is no storage, nothing is written and caches
        // stay untouched.
        if (null != settingsData && null != mStorage) {
            val localJson = settingsData.a()
            if (null != localJson && localJson.has("lv_canvas_project_conversation")) {
                mStorage!!.a(
                    "lv_canvas_project_conversation",
                    localJson.optString("lv_canvas_project_conversation")
                )
                // Removing the cached parse makes the getter reparse the new JSON, but only if no
                // value has been pinned in mStickySettings yet.
                mCachedSettings.remove("lv_canvas_project_conversation")
            }
            // mStorage.b() runs even when the JSON lacks the key, and then settingsData.c() is
            // recorded in metaInfo under the same combined key.
            mStorage!!.b()
            metaInfo.b(
                "common_settings" + "_" + "com.bytedance.pippit.unifiedagent.impl.project.CanvasProjectConversationSettings",
                settingsData.c()
            )
        }
    }

    companion object {
        /**
         * One Gson instance is shared by all instances of this class.
         */
        private val GSON: Gson = Gson()
    }
}
