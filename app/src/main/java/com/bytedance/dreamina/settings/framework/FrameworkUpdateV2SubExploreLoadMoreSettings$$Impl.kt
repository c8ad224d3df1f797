/*
 * Implements the load-more settings interface by serving one JSON-backed config object under a
 * single settings key, and by accepting updates that write new text for that key into storage.
 * Reads go through config in a fixed order: an optional mock override, then a sticky map, then a
 * cache map, then parsing the stored text with a shared Gson. If none of these yields a value, a
 * default instance is built through mInstanceCreator. updateSettings picks a data source when none
 * is passed, copies the key's value into storage and drops the cached entry. The init block
 * creates the maps, the creator and the exposure manager that both members rely on. Every entry
 * point first consults changeQuickRedirect when one is set and may return early.
 */
package com.bytedance.dreamina.settings.framework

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
 * The constructor's storage may be null; then config falls back to default instances and
 * updateSettings returns before writing anything.
 */
class `FrameworkUpdateV2SubExploreLoadMoreSettings$$Impl`(mStorage: Storage?) :
    FrameworkUpdateV2SubExploreLoadMoreSettings {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    /**
     * Holds the value once config has resolved it and is only ever written to, so after the first
     * read this instance keeps returning that object, even after updateSettings stores new text.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the value parsed from storage; updateSettings removes the entry so that a read not
     * answered by the sticky map parses the new text again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null
    override val config: FrameworkUpdateV2SubExploreLoadMoreConfig
    get() {
        // When a redirect is set and its result's flag is true, the result's value replaces the
        // whole lookup below.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 34951)
            if (result.a) {
                return result.b as FrameworkUpdateV2SubExploreLoadMoreConfig
            }
        }
        var value: FrameworkUpdateV2SubExploreLoadMoreConfig?
        val manager: MockManager? = mockManager
        val key: String = "dreamina_framework_explore_three_columns_loadmore"
        // A mock manager that reports the key supplies the value, parsed into the config type; if
        // that throws, the exception is printed and the normal lookup continues.
        if (manager != null && manager.a(key)) {
            try {
                return manager.b(
                    key,
                    object : TypeToken<FrameworkUpdateV2SubExploreLoadMoreConfig>() {
                        @JvmField
                        var changeQuickRedirect: ChangeQuickRedirect? = null

                        @Transient
                        @Volatile
                        @JvmField
                        var robustFieldMap: Any? = null

                        init {
                            val redirect = changeQuickRedirect
                            if (redirect != null) {
                                PatchProxy.a(
                                    this@`FrameworkUpdateV2SubExploreLoadMoreSettings$$Impl`, this,
                                    redirect, false, 34946
                                )
                            }
                        }
                    }.type
                ) as FrameworkUpdateV2SubExploreLoadMoreConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The read is reported to the exposure manager; if ExposedManager.d(key) is true, an
        // ensure report with the key, ExposedManager.d() and the thread name is raised, but the
        // lookup still proceeds.
        mExposedManager.a(key)
        if (ExposedManager.d(key)) {
            iEnsure?.ensureNotReachHere(
                "get settings key = " + key
                        + " time = " + ExposedManager.d()
                        + " thread name = " + Thread.currentThread().name
            )
        }

        // Lookup order is sticky map, then cache map, then storage, so the first source that holds
        // the key wins.
        value = if (mStickySettings.containsKey(key)) {
            mStickySettings[key] as FrameworkUpdateV2SubExploreLoadMoreConfig?
        } else if (mCachedSettings.containsKey(key)) {
            // ConcurrentHashMap holds no null values, so null here arises only if updateSettings
            // removed the entry between containsKey and get; a default instance is then built and
            // reported.
            mCachedSettings[key] as FrameworkUpdateV2SubExploreLoadMoreConfig?
                ?: InstanceCache.a(
                    FrameworkUpdateV2SubExploreLoadMoreConfig::class.java,
                    mInstanceCreator
                ).a().also {
                    iEnsure?.ensureNotReachHere("value == null $key")
                }
        } else {
            var value1: FrameworkUpdateV2SubExploreLoadMoreConfig?
            if (mStorage != null && mStorage!!.g(key)) {
                val value2 = mStorage!!.a(key)
                try {
                    value1 = GSON.fromJson(
                        value2,
                        object : TypeToken<FrameworkUpdateV2SubExploreLoadMoreConfig>() {
                            @JvmField
                            var changeQuickRedirect: ChangeQuickRedirect? = null

                            @Transient
                            @Volatile
                            @JvmField
                            var robustFieldMap: Any? = null

                            init {
                                val redirect = changeQuickRedirect
                                if (redirect != null) {
                                    PatchProxy.a(
                                        this@`FrameworkUpdateV2SubExploreLoadMoreSettings$$Impl`, this,
                                        redirect, false, 34947
                                    )
                                }
                            }
                        }.type
                    )
                } catch (e: Exception) {
                    value1 = InstanceCache.a(
                        FrameworkUpdateV2SubExploreLoadMoreConfig::class.java,
                        mInstanceCreator
                    ).a().also {
                        iEnsure?.ensureNotReachHere(e, "gson from json error$value2")
                    }
                    e.printStackTrace()
                }
            } else {
                value1 =
                    InstanceCache.a(FrameworkUpdateV2SubExploreLoadMoreConfig::class.java, mInstanceCreator)
                        .a()
            }
            // Only a non-null result is cached, because ConcurrentHashMap rejects null values;
            // Gson returns null for input such as the literal JSON null, and then a default is
            // built and left out of the cache.
            if (value1 != null) {
                mCachedSettings[key] = value1
            } else {
                value1 =
                    InstanceCache.a(FrameworkUpdateV2SubExploreLoadMoreConfig::class.java, mInstanceCreator)
                        .a().also {
                            iEnsure?.ensureNotReachHere("value == null key = $key")
                        }
            }
            value1
        }
        // Whatever was resolved is pinned in the sticky map, so a default created above also
        // sticks for later reads.
        if (value != null) {
            mStickySettings[key] = value
        }
        return value!!
    }

    /**
     * Applies a settings payload; with null data it may load one from LocalCache, depending on
     * metaInfo records, and it returns with no effect if no data results or if storage is null.
     */
    override fun updateSettings(data: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 34949).a) {
            return
        }
        val key = "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubExploreLoadMoreSettings"
        var data = data
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        // With no payload, three cases decide whether to load from LocalCache; in the first,
        // metaInfo.c(key) differs from the constant, so the cache is loaded and the constant
        // recorded, and under ExposedManager.b(), or when that check throws, it is recorded only
        // if data came back, so an empty load is tried again on the next call.
        if (data == null) {
            if (1693527537 != metaInfo.c(key)) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a(key, 1693527537)
                        }
                    } else {
                        metaInfo.a(key, 1693527537)
                    }
                } catch (t: Throwable) {
                    if (data != null) {
                        metaInfo.a(key, 1693527537)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c(key, "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // The last case loads once, when ExposedManager.b() is true and
                    // metaInfo.e(key) is false, then marks the key with d so later calls skip it.
                    if (data == null && ExposedManager.b() && !metaInfo.e(key)) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d(key)
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        val storage = mStorage
        if (data == null || storage == null) {
            return
        }
        // Only a payload that carries the key changes storage; the cache entry is dropped after
        // the write so the next uncached read parses the new text.
        val extra = data.a()
        if (extra != null && extra.has("dreamina_framework_explore_three_columns_loadmore")) {
            storage.a(
                "dreamina_framework_explore_three_columns_loadmore",
                extra.optString("dreamina_framework_explore_three_columns_loadmore")
            )
            mCachedSettings.remove("dreamina_framework_explore_three_columns_loadmore")
        }
        // storage.b() and the metaInfo record of data.c() run even when the payload lacks the key.
        storage.b()
        metaInfo.b(key, data.c())
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private lateinit var GSON: Gson

        /**
         * The shared GSON is built when the class loads, unless a redirect result with its flag
         * set intercepts.
         */
        init {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 34950).a) {
                GSON = Gson()
            }
        }
    }

    /**
     * Sets up all state that config and updateSettings read; mStorage comes from the constructor
     * parameter, so a null argument turns off the storage paths.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(mStorage, this, redirect, false, 34948).a) {
            mStickySettings = ConcurrentHashMap()
            mTransientSettings = ConcurrentHashMap()
            mCachedSettings = ConcurrentHashMap()
            mockManager = MockManager.f
            mInstanceCreator = object : InstanceCreator {
                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null

                init {
                    val redirect = changeQuickRedirect
                    if (redirect != null) {
                        PatchProxy.a(
                            this@`FrameworkUpdateV2SubExploreLoadMoreSettings$$Impl`, this,
                            redirect, false, 34944
                        )
                    }
                }

                @Suppress("UNCHECKED_CAST")
                override fun <T> create(cla: Class<T>): T? {
                    val redirect = changeQuickRedirect
                    if (redirect != null) {
                        val result = PatchProxy.a(cla, this, redirect, false, 34945)
                        if (result.a) {
                            return result.b as T?
                        }
                    }
                    return if (cla == FrameworkUpdateV2SubExploreLoadMoreConfig::class.java) FrameworkUpdateV2SubExploreLoadMoreConfig()
                            as T? else null
                }

            }
            this.mStorage = mStorage
            mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }
}
