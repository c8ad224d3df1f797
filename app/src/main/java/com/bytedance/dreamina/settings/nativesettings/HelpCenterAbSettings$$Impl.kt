/*
 * Serves the pippit_helper_center setting as a HelpCenterAbConfig, keeping its raw JSON string in
 * a Storage and the parsed object in in-memory maps. updateSettings takes new SettingsData, or
 * local cache data when none is passed and meta info calls for it. It writes the string for the
 * key and drops the cached parsed object. The config getter resolves a value in order: mock
 * manager, sticky map, cached map, JSON parsed from storage, then a default from mInstanceCreator.
 * Both paths rely on the init block having set up the maps, storage and managers.
 */
package com.bytedance.dreamina.settings.nativesettings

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
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import org.json.JSONObject

class `HelpCenterAbSettings$$Impl`(mStorage: Storage?) : HelpCenterAbSettings {
    @JvmField
    @Volatile
    @Transient
    var robustFieldMap: Any? = null
    /**
     * Once a value is resolved it lands here and is returned on every later read from this
     * instance, and updateSettings never clears this map.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Parsed config per key; updateSettings removes the entry so the next read that misses the
     * sticky map parses the new stored string.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    override fun updateSettings(data: SettingsData?) {
        var data = data
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 36888).a) {
            return
        }
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // With no incoming data, the meta-info entry for this settings class decides whether to
        // fall back to the local cache; the three branches differ in when that load happens and
        // how meta info is updated.
        if (data == null) {
            if (-1179106901 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.nativesettings.HelpCenterAbSettings")) {
                data = LocalCache.a(GlobalConfig.b())
                    .a("")
                try {
                    // When ExposedManager.b() is true, the marker is written only if cached data
                    // was found; otherwise it is written regardless.
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.nativesettings.HelpCenterAbSettings",
                                -1179106901
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.nativesettings.HelpCenterAbSettings",
                            -1179106901
                        )
                    }
                } catch (t: Throwable) {
                    // The marker is still written when data was loaded before the error is
                    // reported.
                    if (data != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.nativesettings.HelpCenterAbSettings",
                            -1179106901
                        )
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo
                    .c(
                        "common_settings_com.bytedance.dreamina.settings.nativesettings.HelpCenterAbSettings",
                        ""
                    )
            ) {
                data = LocalCache.a(GlobalConfig.b())
                    .a("")
            } else {
                try {
                    // Loads from the cache only while ExposedManager.b() is true and metaInfo.e
                    // reports false for this class, then calls metaInfo.d for it.
                    if ((data == null && (ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.nativesettings.HelpCenterAbSettings")))) {
                        data = LocalCache.a(GlobalConfig.b())
                            .a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.nativesettings.HelpCenterAbSettings")
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val mStorage = this.mStorage
        // With no data or no storage, the stored string and the cached object stay as they were.
        if (data == null || mStorage == null) {
            return
        }
        val jsonObject: JSONObject? = data.a()

        jsonObject?.let {
            // Only this key is copied; a payload without it changes neither storage nor cache for
            // the setting.
            if (it.has("pippit_helper_center")) {
                val value: String? = it.optString("pippit_helper_center")
                mStorage.a("pippit_helper_center", value)

                // Dropping the parsed copy makes the next read parse the new string, unless the
                // sticky map already holds a value.
                mCachedSettings.remove("pippit_helper_center")
            }
        }
        mStorage.b()
        // Records data.c() for this settings class in meta info once the update is written.
        metaInfo.b(
            "common_settings_com.bytedance.dreamina.settings.nativesettings.HelpCenterAbSettings",
            data.c()
        )
    }

    override val config: HelpCenterAbConfig?
    get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 36889)
            if (result.a) {
                return result.b as HelpCenterAbConfig?
            }
        }
        // A mock registered for the key wins over all stored data; if converting it throws, the
        // read goes on to the real sources.
        val mockManager = this.mockManager
        if (mockManager != null && mockManager.a("pippit_helper_center")) {
            try {
                return mockManager.b(
                    "pippit_helper_center",
                    object : TypeToken<HelpCenterAbConfig?>() {}.getType()
                ) as HelpCenterAbConfig?
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }
        // Reports the key as read; a read flagged by ExposedManager.d is also reported through
        // iEnsure with the time and thread name.
        mExposedManager.a("pippit_helper_center")
        if (ExposedManager.d("pippit_helper_center")) {
            iEnsure?.ensureNotReachHere("get settings key = pippit_helper_center time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        var value: HelpCenterAbConfig? = null
        if (mStickySettings.containsKey("pippit_helper_center")) {
            value = mStickySettings.get("pippit_helper_center") as HelpCenterAbConfig?
        } else {
            if (mCachedSettings.containsKey("pippit_helper_center")) {
                value = mCachedSettings.get("pippit_helper_center") as HelpCenterAbConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        HelpCenterAbConfig::class.java,
                        mInstanceCreator
                    ).b()
                    iEnsure?.ensureNotReachHere("value == null pippit_helper_center")
                }
            } else {
                val mStorage = this.mStorage
                if (mStorage != null && mStorage.g("pippit_helper_center")) {
                    val valueStr: String? = mStorage.a("pippit_helper_center")
                    // Gson builds the object through the no-argument constructor, so a stored {}
                    // yields hasEntrance true while {"has_entrance":false} yields false; malformed
                    // JSON falls back to the default instance.
                    try {
                        value = GSON.fromJson<HelpCenterAbConfig>(
                            valueStr,
                            object : TypeToken<HelpCenterAbConfig?>() {}.getType()
                        )
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            HelpCenterAbConfig::class.java, mInstanceCreator
                        ).b()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$valueStr")
                        e.printStackTrace()
                    }
                } else {
                    // Key absent from storage: use the default instance, whose hasEntrance is
                    // true.
                    value = InstanceCache.a(
                        HelpCenterAbConfig::class.java, mInstanceCreator
                    ).b()
                }
                // Only non-null values are cached; a null parse result, such as from a null stored
                // string, becomes the default and is reported.
                if (value != null) {
                    mCachedSettings.put("pippit_helper_center", value)
                } else {
                    value = InstanceCache.a(
                        HelpCenterAbConfig::class.java, mInstanceCreator
                    ).b()
                    iEnsure?.ensureNotReachHere("value == null key = pippit_helper_center")
                }
            }
            if (value != null) {
                mStickySettings.put("pippit_helper_center", value)
            }
        }
        return value
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(mStorage, this, redirect, false, 36887).a) {
            mStickySettings = ConcurrentHashMap()
            mTransientSettings = ConcurrentHashMap()
            mCachedSettings = ConcurrentHashMap()
            mockManager = MockManager.f
            // Returns a new HelpCenterAbConfig for that class and null for any other, giving
            // InstanceCache its defaults for this setting.
            mInstanceCreator = object : InstanceCreator {
                var changeQuickRedirect: ChangeQuickRedirect? = null
                override fun <T> create(c: Class<T>): T? {
                    val creatorRedirect = changeQuickRedirect
                    if (creatorRedirect != null) {
                        val result = PatchProxy.a(c, this, creatorRedirect, false, 36883)
                        if (result.a) {
                            return result.b as T
                        }
                    }
                    if (c == HelpCenterAbConfig::class.java) return HelpCenterAbConfig() as T
                    return null
                }
            }
            this.mStorage = mStorage
            // ExposedManager and IEnsure come from global instances; iEnsure may be null, so each
            // report goes through ?.
            mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private val GSON = Gson()
    }
}
