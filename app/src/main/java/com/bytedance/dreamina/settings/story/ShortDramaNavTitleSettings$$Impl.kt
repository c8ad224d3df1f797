/*
 * Serves a ShortDramaNavTitleConfig for the key "short_drama_nav_title", backed by the Storage
 * given to the constructor. The config getter tries a hotfix redirect first, then a mock, then
 * mStickySettings, then mCachedSettings, then JSON read from storage, and finally a default built
 * through InstanceCache with mInstanceCreator. When called with no data, updateSettings may first
 * load data from LocalCache, depending on MetaInfo entries stored under this class's name. It then
 * writes the key's string into storage and drops the cached entry. The getter and updateSettings
 * share the two ConcurrentHashMap caches.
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
 * With a null storage, the getter falls back to the default config and updateSettings writes
 * nothing.
 */
class `ShortDramaNavTitleSettings$$Impl`(storage: Storage?) :
    ShortDramaNavTitleSettings {
    companion object {
        // Hotfix hook: when a patch is loaded, it may take over the methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Created once in the companion initializer and shared by all instances; the getter uses
         * it only to parse the stored JSON string.
         */
        private lateinit var GSON: Gson

        init {
            val redirect = changeQuickRedirect
            // When a redirect exists and the PatchProxy result's a flag is true, Gson is not
            // created here.
            if (redirect == null || !PatchProxy.a(null, redirect, true, 37318).a) {
                val localGson = Gson()
                GSON = localGson
            }
        }
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Holds the first value the getter resolves. Only the patch and mock paths are checked before
     * it, and updateSettings never clears it, so later reads on this instance keep returning that
     * value.
     */
    private lateinit var mStickySettings: MutableMap<String, Any>

    private lateinit var mTransientSettings: MutableMap<String, Any>

    /**
     * Holds parsed or default configs by key. updateSettings removes the key after writing new
     * JSON, so the next read that gets this far parses storage again.
     */
    private lateinit var mCachedSettings: MutableMap<String, Any>

    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    init {
        val redirect = changeQuickRedirect
        // The fields below are assigned only when no patch takes over the constructor.
        if (redirect == null || !PatchProxy.a(storage, this, redirect, false, 37316).a) {
            mStickySettings = ConcurrentHashMap()
            mTransientSettings = ConcurrentHashMap()
            mCachedSettings = ConcurrentHashMap()
            mockManager = MockManager.f
            // Builds a ShortDramaNavTitleConfig only for exactly that class; any other class
            // yields null.
            mInstanceCreator = object : InstanceCreator {
                override fun <T> create(type: Class<T>): T? {
                    if (type == ShortDramaNavTitleConfig::class.java) {
                        @Suppress("UNCHECKED_CAST")
                        return ShortDramaNavTitleConfig() as T
                    } else {
                        return null
                    }
                }
            }

            mStorage = storage
            val global = GlobalConfig.b()
            this.mExposedManager = ExposedManager.a(global)
            this.iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override val config: ShortDramaNavTitleConfig
    get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 37319)
            if (result.a) {
                return result.b as ShortDramaNavTitleConfig
            }
        }
        val manager = mockManager
        // A mock for the key takes precedence. If reading it throws, the trace is printed and the
        // normal lookup continues.
        if (manager != null && manager.a("short_drama_nav_title")) {
            try {
                @Suppress("UNCHECKED_CAST")
                return manager.b(
                    "short_drama_nav_title",
                    object : TypeToken<ShortDramaNavTitleConfig>() {}.type
                ) as ShortDramaNavTitleConfig
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        mExposedManager.a("short_drama_nav_title")
        // When this check passes, a diagnostic with the key, ExposedManager.d() and the current
        // thread name is reported through iEnsure, and the lookup still goes on.
        if (ExposedManager.d("short_drama_nav_title")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = short_drama_nav_title time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }
        var value: ShortDramaNavTitleConfig? = null
        // Example: on a first call with empty maps and storage.g returning false, the
        // InstanceCache default is put into both maps, and a second call returns it here at once.
        if (mStickySettings.containsKey("short_drama_nav_title")) {
            value = mStickySettings["short_drama_nav_title"] as ShortDramaNavTitleConfig?
        } else {
            // updateSettings can remove the key between containsKey and get, so get may return
            // null; the default is then used and reported.
            if (mCachedSettings.containsKey("short_drama_nav_title")) {
                value = mCachedSettings["short_drama_nav_title"] as ShortDramaNavTitleConfig?
                if (value == null) {
                    value = InstanceCache.a(ShortDramaNavTitleConfig::class.java, mInstanceCreator)
                        .b()
                    iEnsure?.ensureNotReachHere("value == null short_drama_nav_title")
                }
            } else {
                val currentStorage = mStorage

                // A stored string is parsed with the shared Gson. A parse error falls back to the
                // default and is reported with the raw JSON appended.
                if (currentStorage != null && currentStorage.g("short_drama_nav_title")) {
                    val json = currentStorage.a("short_drama_nav_title")
                    try {
                        value = GSON.fromJson(json, object : TypeToken<ShortDramaNavTitleConfig>() {}.type) as ShortDramaNavTitleConfig?
                    } catch (e: Exception) {
                        value =
                            InstanceCache.a(ShortDramaNavTitleConfig::class.java, mInstanceCreator)
                                .b()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(ShortDramaNavTitleConfig::class.java, mInstanceCreator)
                        .b()
                }

                // Gson.fromJson returns null for null or empty input; such a null is replaced by
                // the default and reported instead of being cached.
                if (value != null) {
                    mCachedSettings["short_drama_nav_title"] = value
                } else {
                    value = InstanceCache.a(ShortDramaNavTitleConfig::class.java, mInstanceCreator)
                        .b()
                    iEnsure?.ensureNotReachHere("value == null key = short_drama_nav_title")
                }
            }

            // Any non-null result is pinned in mStickySettings, so the next call stops at the
            // first map check.
            if (value != null) {
                mStickySettings["short_drama_nav_title"] = value!!
            }
        }
        // value is non-null on every path that reaches here as long as InstanceCache supplies an
        // instance.
        return value!!
    }

    /**
     * Copies the key's JSON from a settings payload into storage. A patch that handles the call
     * makes it return at once.
     */
    override fun updateSettings(data: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 37317).a) {
            return
        }

        val instance =
            MetaInfo.a(GlobalConfig.b())
        var data = data
        // With no payload passed in, MetaInfo entries under this class's name decide whether data
        // is loaded from LocalCache.
        if (data == null) {
            // When the number stored for this name differs from the fixed one, data is loaded and
            // the number is recorded. If ExposedManager.b() is true, it is recorded only when data
            // was actually loaded.
            if (1033554593 != instance.c("common_settings_com.bytedance.dreamina.settings.story.ShortDramaNavTitleSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            instance.a(
                                "common_settings_com.bytedance.dreamina.settings.story.ShortDramaNavTitleSettings",
                                1033554593
                            )
                        }
                    } else {
                        instance.a(
                            "common_settings_com.bytedance.dreamina.settings.story.ShortDramaNavTitleSettings",
                            1033554593
                        )
                    }
                } catch (t: Throwable) {
                    // On an error the number is still recorded if data was loaded, and the
                    // throwable is reported.
                    if (data != null) {
                        instance.a(
                            "common_settings_com.bytedance.dreamina.settings.story.ShortDramaNavTitleSettings",
                            1033554593
                        )
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (instance.c(
                    "common_settings_com.bytedance.dreamina.settings.story.ShortDramaNavTitleSettings",
                    ""
                )
            ) {
                // Reached when the stored number matches and instance.c with an empty second
                // argument returns true.
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Data is loaded here only when ExposedManager.b() is true and instance.e
                    // returns false for the name; instance.d is then called with that name.
                    if (data == null && ExposedManager.b()) {
                        if (!instance.e("common_settings_com.bytedance.dreamina.settings.story.ShortDramaNavTitleSettings")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            instance.d("common_settings_com.bytedance.dreamina.settings.story.ShortDramaNavTitleSettings")
                        }
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        val storage = mStorage
        // Nothing is written unless both the payload and storage are non-null.
        if (data != null) {
            if (storage != null) {
                val settingsJson = data!!.a()
                // Only a payload that contains the key overwrites storage. Dropping the cached
                // entry afterwards makes a later read that misses mStickySettings parse the new
                // JSON instead of returning the old object.
                if (settingsJson != null && settingsJson.has("short_drama_nav_title")) {
                    storage.a("short_drama_nav_title", settingsJson.optString("short_drama_nav_title"))
                    mCachedSettings.remove("short_drama_nav_title")
                }
                // storage.b() and the MetaInfo update run even when the payload lacks the key.
                storage.b()
                instance.b(
                    "common_settings_com.bytedance.dreamina.settings.story.ShortDramaNavTitleSettings",
                    data!!.c()
                )
            }
        }
    }
}
