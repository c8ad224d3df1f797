/*
 * Serves the StoryTabMainConfig for one settings key and refreshes the stored JSON behind it. The
 * config getter tries a mock value first, then a sticky map, then a cache map, then JSON parsed
 * from Storage. On misses it falls back to a default instance and raises IEnsure reports.
 * updateSettings writes new JSON into Storage and drops the cache entry, so the next read that
 * misses the sticky map parses it again. Both members share the maps, Storage and IEnsure set up
 * in init, and each defers to changeQuickRedirect first.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.hotfix.PatchProxy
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
import java.util.concurrent.ConcurrentHashMap

/**
 * mStorage may be null; reads then fall back to the default instance, and updateSettings stores
 * nothing.
 */
class `StoryTabMainConfigSettings$$Impl`(mStorage: Storage?) : StoryTabMainConfigSettings {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private val GSON: Gson = Gson()
    }

    /**
     * updateSettings never clears this map, so once a value lands here every later read on this
     * instance returns that same object, even after new JSON is stored.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the last parsed value; updateSettings removes the entry when new JSON arrives.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(mStorage, this, it, false, 37423) }
        if (proxy != null && proxy.a) {
        } else {
            this.mStickySettings = ConcurrentHashMap()
            this.mTransientSettings = ConcurrentHashMap()
            this.mCachedSettings = ConcurrentHashMap()
            this.mockManager = MockManager.f
            // StoryTabMainConfig is the only class this creator makes, built with its default
            // arguments; any other class yields null.
            this.mInstanceCreator = object : InstanceCreator {
                override fun <T> create(c: Class<T>): T? {
                    return if (c == StoryTabMainConfig::class.java) {
                        StoryTabMainConfig() as T
                    } else {
                        null
                    }
                }
            }
            this.mStorage = mStorage
            this.mExposedManager = ExposedManager.a(GlobalConfig.b())
            this.iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override val config: StoryTabMainConfig
    get() {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(this, it, false, 37422) }
        if (proxy != null && proxy.a) {
            return proxy.b as StoryTabMainConfig
        } else {
            val mockManager = mockManager
            // A mocked value bypasses all maps and is never cached or pinned.
            if (mockManager != null && mockManager.a("lv_dynamic_ab_dreamina_intergen_1_1")) {
                try {
                    val setting: StoryTabMainConfig? = mockManager.b(
                        "lv_dynamic_ab_dreamina_intergen_1_1",
                        object : TypeToken<StoryTabMainConfig>() {}.type
                    )
                    // A null mock result fails this cast and, like any other exception here, is
                    // caught below, so the lookup continues on the normal path.
                    return setting as StoryTabMainConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            this.mExposedManager.a("lv_dynamic_ab_dreamina_intergen_1_1")
            if (ExposedManager.d("lv_dynamic_ab_dreamina_intergen_1_1") && this.iEnsure != null) {
                iEnsure?.run {
                    ensureNotReachHere("get settings key = lv_dynamic_ab_dreamina_intergen_1_1 time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
                }
            }
            var setting1: Any?
            if (mStickySettings.containsKey("lv_dynamic_ab_dreamina_intergen_1_1")) {
                setting1 = mStickySettings["lv_dynamic_ab_dreamina_intergen_1_1"]
            } else {
                if (mCachedSettings.containsKey("lv_dynamic_ab_dreamina_intergen_1_1")) {
                    setting1 = mCachedSettings.get("lv_dynamic_ab_dreamina_intergen_1_1")
                    // ConcurrentHashMap holds no null values, so a null here means the entry was
                    // removed between containsKey and get, as updateSettings does. The default
                    // instance is then used and reported, and it is also pinned in the sticky map
                    // below.
                    if (setting1 == null) {
                        setting1 = InstanceCache.a(
                            StoryTabMainConfig::class.java,
                            this.mInstanceCreator
                        ).a() as StoryTabMainConfig?
                        iEnsure?.run {
                            ensureNotReachHere("value == null lv_dynamic_ab_dreamina_intergen_1_1")
                        }
                    }
                } else {
                    // Storage is consulted only after a miss in both maps; with no Storage, or
                    // when its g check fails for the key, the else branch supplies the default
                    // instance.
                    if (mStorage != null && mStorage!!.g("lv_dynamic_ab_dreamina_intergen_1_1")) {
                        val json = mStorage!!.a("lv_dynamic_ab_dreamina_intergen_1_1")
                        try {
                            // Gson fills the object through the no-argument constructor, so JSON
                            // without group yields an empty string. Malformed JSON falls back to
                            // the default instance and reports the JSON text.
                            setting1 = GSON.fromJson<StoryTabMainConfig>(
                                json,
                                object : TypeToken<StoryTabMainConfig>() {}.type
                            )
                        } catch (e: Exception) {
                            setting1 = InstanceCache.a(
                                StoryTabMainConfig::class.java,
                                this.mInstanceCreator
                            ).a() as StoryTabMainConfig?
                            iEnsure?.run {
                                ensureNotReachHere(e, ("gson from json error" + json))
                            }
                            e.printStackTrace()
                        }
                    } else {
                        setting1 = InstanceCache.a(
                            StoryTabMainConfig::class.java,
                            this.mInstanceCreator
                        ).a() as StoryTabMainConfig?
                    }
                    // Only a non-null result is cached; a null, such as Gson returns for empty
                    // input, is replaced by the default instance and reported. That replacement is
                    // pinned but never cached.
                    if (null != setting1) {
                        mCachedSettings["lv_dynamic_ab_dreamina_intergen_1_1"] = setting1 as Any
                    } else {
                        setting1 = InstanceCache.a(
                            StoryTabMainConfig::class.java,
                            this.mInstanceCreator
                        ).a() as StoryTabMainConfig?
                        iEnsure?.run {
                            ensureNotReachHere("value == null key = lv_dynamic_ab_dreamina_intergen_1_1")
                        }
                    }
                }
                // Each non-null result, whether from the cache, Storage or the fallback, is pinned
                // here, so it outlives later updateSettings calls.
                if (null != setting1) {
                    mStickySettings["lv_dynamic_ab_dreamina_intergen_1_1"] = setting1
                }
            }
            // Example: a first read with stored JSON {"group":"x"} parses group x, caches it and
            // pins it. After updateSettings stores new JSON, a second read still returns the
            // pinned x object.
            return setting1 as StoryTabMainConfig
        }
    }

    /**
     * A null settingsData leads to loading from LocalCache under conditions kept in MetaInfo; a
     * non-null one goes straight to the write step.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val proxy = changeQuickRedirect?.let { PatchProxy.a(settingsData, this, it, false, 37424) }
        if (proxy != null && proxy.a) {
            return
        } else {
            val metaInfo = MetaInfo.a(GlobalConfig.b())
            var tempSettingsData = settingsData
            if (null == tempSettingsData) {
                // When the value metaInfo.c gives for this class's meta key differs from the fixed
                // constant, local data is loaded and the constant may then be written back, so
                // later null calls take the other branches.
                if (-1154259499 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.story.StoryTabMainConfigSettings")) {
                    tempSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                    try {
                        // When ExposedManager.b() is true, the constant is written only if local
                        // data was found, so a missing cache is tried again on the next null call;
                        // otherwise it is written regardless.
                        if (ExposedManager.b()) {
                            if (null != tempSettingsData) {
                                metaInfo.a("common_settings_com.bytedance.dreamina.settings.story.StoryTabMainConfigSettings", -1154259499)
                            }
                        } else {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.story.StoryTabMainConfigSettings",
                                    -1154259499)
                        }
                    } catch (e: Throwable) {
                        // If that check throws, the constant is still written when local data
                        // exists, and the error is reported.
                        if (null != tempSettingsData) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.story.StoryTabMainConfigSettings",
                                    -1154259499)
                        }
                        iEnsure?.run {
                            ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.story.StoryTabMainConfigSettings", "")) {
                    tempSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        // Local data is loaded here only while metaInfo.e is false for the key,
                        // and metaInfo.d is called for the key right after loading.
                        if (null == tempSettingsData && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.story.StoryTabMainConfigSettings")) {
                            tempSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.story.StoryTabMainConfigSettings")
                        }
                    } catch (e: Throwable) {
                        iEnsure?.run {
                            ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            }
            val storeageTemp = mStorage
            // With no data or no Storage, nothing is written and MetaInfo is left unchanged.
            if (tempSettingsData != null && storeageTemp != null) {
                val jsonData = tempSettingsData.a()
                // The has check guards optString, which would give an empty string for a missing
                // key. Removing the cache entry makes the next unpinned read parse the new JSON.
                if (jsonData != null && jsonData.has("lv_dynamic_ab_dreamina_intergen_1_1")) {
                    storeageTemp.a("lv_dynamic_ab_dreamina_intergen_1_1",
                            jsonData!!.optString("lv_dynamic_ab_dreamina_intergen_1_1"))
                    mCachedSettings.remove("lv_dynamic_ab_dreamina_intergen_1_1")
                }
                // These two calls run even when the JSON lacks this key, recording
                // tempSettingsData.c() under the class's meta key.
                storeageTemp.b()
                metaInfo.b("common_settings_com.bytedance.dreamina.settings.story.StoryTabMainConfigSettings",
                        tempSettingsData.c())
            }
        }
    }
}
