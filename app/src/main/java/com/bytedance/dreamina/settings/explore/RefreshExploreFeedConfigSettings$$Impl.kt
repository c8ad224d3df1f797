/*
 * Serves the "dreamina_refresh_feed" setting as a RefreshExploreFeedConfig and stores updates to
 * it. The config getter checks, in order, a mock, the mStickySettings map, the mCachedSettings
 * map, and then Storage text parsed with the shared Gson. If none of these gives a value, it falls
 * back to an instance from mInstanceCreator, and it pins whatever it returns in mStickySettings.
 * updateSettings writes the key's new JSON text into Storage and removes only the mCachedSettings
 * entry. Unexpected states are reported to IEnsure, and each method first yields to a
 * changeQuickRedirect result whose flag a is true.
 */
package com.bytedance.dreamina.settings.explore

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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class `RefreshExploreFeedConfigSettings$$Impl`(storage: Storage?) : RefreshExploreFeedConfigSettings {
    /**
     * Nothing in this class removes entries from mStickySettings. Once the getter has stored a
     * value, updateSettings does not change what this instance returns.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Shared by every instance; the config getter uses it to parse the Storage text.
         */
        private var GSON: Gson? = null

        init {
            val redirector = changeQuickRedirect
            if (redirector == null || !PatchProxy.a(null, redirector, true, 34783).a) {
                GSON = Gson()
            }
        }
    }
    init {
        val redirector = changeQuickRedirect
        if (redirector == null || !PatchProxy.a(storage, this, redirector, false, 34780)
                .a) {
            this.mStickySettings = ConcurrentHashMap<String, Any>()
            this.mTransientSettings = ConcurrentHashMap<String, Any>()
            this.mCachedSettings = ConcurrentHashMap<String, Any>()
            this.mockManager = MockManager.f
            // Returns a new no-arg RefreshExploreFeedConfig only when asked for exactly that
            // class, and null for any other type.
            this.mInstanceCreator = object : InstanceCreator {
                override fun <T : Any?> create(type: Class<T>?): T? {
                    val redirector = changeQuickRedirect
                    if (redirector != null) {
                        val result = PatchProxy.a(type, this, redirector, false, 34776)
                        if (result.a) {
                            return result.b as T
                        }
                    }
                    return if (type == RefreshExploreFeedConfig::class.java) RefreshExploreFeedConfig() as T else null
                }
            }
            this.mStorage = storage
            this.mExposedManager = ExposedManager.a(GlobalConfig.b())
            this.iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override val config: RefreshExploreFeedConfig
    get() {
        var value: RefreshExploreFeedConfig?
        val redirector = changeQuickRedirect
        if (redirector != null) {
            val result = PatchProxy.a(this, redirector, false, 34781)
            if (result.a) {
                return result.b as RefreshExploreFeedConfig
            }
        }
        val mockManager: MockManager? = this.mockManager
        // A mock wins over every cache: when mockManager.a accepts the key, the value from b is
        // returned. If that value is null or of another type, the cast throws, the trace is
        // printed and the normal lookup continues.
        if (mockManager != null && mockManager.a("dreamina_refresh_feed")) {
            try {
                val mocked: Any? = mockManager.b(
                    "dreamina_refresh_feed",
                    object : TypeToken<RefreshExploreFeedConfig?>() {}.type)
                return mocked as RefreshExploreFeedConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("dreamina_refresh_feed")
        // When the static ExposedManager.d check for the key is true, IEnsure receives the key,
        // ExposedManager.d() and the thread name, and the read still goes on.
        if (ExposedManager.d("dreamina_refresh_feed")) {
            val iEnsure: IEnsure? = this.iEnsure
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere(
                    "get settings key = dreamina_refresh_feed time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName()
                )
            }
        }
        // A sticky hit returns without any Storage read or Gson parse.
        if (this.mStickySettings.containsKey("dreamina_refresh_feed")) {
            value = this.mStickySettings.get("dreamina_refresh_feed") as RefreshExploreFeedConfig?
        } else {
            if (this.mCachedSettings.containsKey("dreamina_refresh_feed")) {
                // ConcurrentHashMap never holds null, so cached is null only if the key was
                // removed between containsKey and get, for example by updateSettings on another
                // thread. In that case the fallback instance stands in.
                var cached: RefreshExploreFeedConfig? = this.mCachedSettings.get("dreamina_refresh_feed") as RefreshExploreFeedConfig?
                if (cached == null) {
                    cached = InstanceCache.a(
                        RefreshExploreFeedConfig::class.java, mInstanceCreator
                    ).a()
                    if ((if ((iEnsure != null)) iEnsure!! else null) != null) {
                        iEnsure!!.ensureNotReachHere("value == null dreamina_refresh_feed")
                    }
                }
                value = cached
            } else {
                //1.读取缓存
                var data: String
                val mStorage: Storage? = this.mStorage
                // Storage is parsed only when it exists and its g check for the key is true;
                // otherwise the fallback instance is used.
                if (mStorage != null && mStorage.g(
                        "dreamina_refresh_feed"
                    )
                ) {
                    data = mStorage.a("dreamina_refresh_feed")
                    value = try {
                        GSON!!.fromJson<RefreshExploreFeedConfig>(data, object : TypeToken<RefreshExploreFeedConfig?>() {}.type)
                    } catch (e: Exception) {
                        // Any parse exception yields the fallback instance, reports the exception
                        // with the raw text to IEnsure and prints the trace.
                        val defaultValue: RefreshExploreFeedConfig? = InstanceCache.a(
                            RefreshExploreFeedConfig::class.java, mInstanceCreator
                        ).a()
                        val iEnsure: IEnsure? = this.iEnsure
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error$data")
                        }
                        e.printStackTrace()
                        defaultValue
                    }
                } else {
//2.从默认实例中获取
                    value = InstanceCache.a(
                        RefreshExploreFeedConfig::class.java, mInstanceCreator
                    ).a()
                }
                //4.缓存全量数据
                if (value != null) {
                    mCachedSettings.put("dreamina_refresh_feed", value)
                } else {
                    value = InstanceCache.a(
                        RefreshExploreFeedConfig::class.java, mInstanceCreator
                    ).a()
                    if ((if ((iEnsure != null)) iEnsure else null) != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = dreamina_refresh_feed")
                    }
                }
            }
            // Pins the result here so that the sticky branch answers later calls.
            if (value != null) {
                mStickySettings.put("dreamina_refresh_feed", value)
            }
        }
        return value!!
    }

    /**
     * A null data argument is first replaced by LocalCache data, depending on what metaInfo
     * records for this class key. Non-null data goes straight to the write below.
     */
    override fun updateSettings(data: SettingsData?) {
        var data: SettingsData? = data
        val redirector = changeQuickRedirect
        if (redirector != null && PatchProxy.a(data,
                this,
                redirector,
                false,
                34782).a) {
            return
        }
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // usePreload compares metaInfo.c for the class key with the constant that the else
            // branch writes through metaInfo.a. A null-data call that does not see the constant
            // takes the else branch, loads LocalCache and records the constant, so a later
            // null-data call sees usePreload true.
            val usePreload: Boolean = 1067529736 == metaInfo.c(
                "common_settings_com.bytedance.dreamina.settings.explore.RefreshExploreFeedConfigSettings")
            if (usePreload) {
                // Under usePreload, LocalCache is read when metaInfo.c(key, "") is true. Otherwise
                // it is read when ExposedManager.b() is true and metaInfo.e(key) is false, and
                // metaInfo.d(key) then records the read. A Throwable is reported and leaves data
                // null.
                if (metaInfo.c(
                        "common_settings_com.bytedance.dreamina.settings.explore.RefreshExploreFeedConfigSettings",
                        "")) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (data == null && ExposedManager.b()
                            && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.explore.RefreshExploreFeedConfigSettings")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.explore.RefreshExploreFeedConfigSettings")
                        }
                    } catch (throwable: Throwable) {
                        val iEnsure: IEnsure? = this.iEnsure
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            } else {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the constant is recorded only for non-null
                    // data. A null load therefore leaves usePreload false, and the next null-data
                    // call reads LocalCache again. The catch block keeps the same non-null rule.
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.explore.RefreshExploreFeedConfigSettings",
                                1067529736)
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.explore.RefreshExploreFeedConfigSettings",
                            1067529736)
                    }
                } catch (throwable: Throwable) {
                    if (data != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.explore.RefreshExploreFeedConfigSettings",
                            1067529736)
                    }
                    val iEnsure: IEnsure? = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val mStorage: Storage? = this.mStorage
        if (data != null && mStorage != null) {
            val localSettings: JSONObject? = data.a()
            // has() is checked first, so optString yields the key's value as text, with a nested
            // object becoming its JSON string for the getter's Gson parse. The mCachedSettings
            // entry is dropped, but any mStickySettings entry stays.
            if (localSettings != null && localSettings.has("dreamina_refresh_feed")) {
                mStorage.a(
                    "dreamina_refresh_feed",
                    localSettings.optString("dreamina_refresh_feed"))
                mCachedSettings.remove("dreamina_refresh_feed")
            }
            // Storage.b and metaInfo.b run for any non-null data, even when the JSON lacks this
            // key.
            mStorage.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.explore.RefreshExploreFeedConfigSettings",
                data.c())
        }
    }
}
