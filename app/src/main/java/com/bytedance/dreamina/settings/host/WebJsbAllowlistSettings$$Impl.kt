/*
 * Implements WebJsbAllowlistSettings by resolving the single key "pippit_web_jsb_allowlist" into a
 * WebJsbAllowlistConfig. The config getter tries these sources in order: the patch redirect, the
 * mock manager, a sticky map, a cache map, the JSON string in mStorage parsed with Gson, and
 * finally a default built through InstanceCache with mInstanceCreator. updateSettings moves data
 * the other way: it writes the key's raw string into mStorage and drops the cached parsed copy.
 */
package com.bytedance.dreamina.settings.host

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

class `WebJsbAllowlistSettings$$Impl`(private var mStorage: Storage?) : WebJsbAllowlistSettings {

    /**
     * Checked first by config, and filled at the end of every read that is not served by the mock
     * or by this map. updateSettings never clears it, so after the first read, later calls return
     * that same object even when newer JSON has been stored.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()

    private val mTransientSettings = ConcurrentHashMap<String, Any>()

    /**
     * Holds values parsed from storage. It is consulted only when the sticky map lacks the key,
     * and updateSettings removes the key from it.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()

    private val mockManager: MockManager? = MockManager.f

    private val mInstanceCreator: InstanceCreator

    private var mExposedManager: ExposedManager

    private var iEnsure: IEnsure?

    init {
        // Fallback factory handed to InstanceCache.a. It builds a default WebJsbAllowlistConfig
        // for that class and returns null for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>?): T? {
                return when (c) {
                    WebJsbAllowlistConfig::class.java -> {
                        WebJsbAllowlistConfig()
                    }

                    else -> {
                        null
                    }
                } as T?
            }
        }

        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private lateinit var GSON: Gson

        /**
         * GSON is assigned only when no redirect is set or PatchProxy.a does not report true.
         * Reading the lateinit property while unassigned throws
         * UninitializedPropertyAccessException. In config that read sits inside the try, so the
         * getter ends up with the default instance.
         */
        init {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 35753).a) {
                GSON = Gson()
            }
        }
    }

    override val config: WebJsbAllowlistConfig
    get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchRes = PatchProxy.a(this, redirect, false, 35751)
            if (patchRes.a) return patchRes.b as WebJsbAllowlistConfig
        }

        val mockManager = this.mockManager
        // A mocked value for the key wins over stored data. If fetching or casting it throws, the
        // trace is printed and the normal lookup continues.
        if (mockManager != null && mockManager.a("pippit_web_jsb_allowlist")) {
            try {
                return mockManager.b("pippit_web_jsb_allowlist",
                        object : TypeToken<WebJsbAllowlistConfig>() {
                        }
                        .type) as WebJsbAllowlistConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mExposedManager.a("pippit_web_jsb_allowlist")
        // When ExposedManager.d flags the key, iEnsure reports the value of ExposedManager.d() and
        // the thread name. The read still proceeds.
        if (ExposedManager.d("pippit_web_jsb_allowlist")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = pippit_web_jsb_allowlist time = " +
                        ExposedManager.d() +
                        " thread name = " +
                        Thread.currentThread().name
            )
        }
        var value: WebJsbAllowlistConfig?
        if (mStickySettings.containsKey("pippit_web_jsb_allowlist")) {
            value = mStickySettings.get("pippit_web_jsb_allowlist") as
                    WebJsbAllowlistConfig?
        } else {
            if (mCachedSettings.containsKey("pippit_web_jsb_allowlist")) {
                value = mCachedSettings.get("pippit_web_jsb_allowlist") as
                        WebJsbAllowlistConfig?
                if (value == null) {
                    value = InstanceCache.a(WebJsbAllowlistConfig::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere(
                        "value == null " + "pippit_web_jsb_allowlist"
                    )
                }
            } else {
                val storage: Storage? = mStorage
                // The string from storage.a is parsed only when storage.g returns true for the
                // key. A Gson failure falls back to the default and reports the JSON text that
                // failed.
                if (storage != null && storage.g("pippit_web_jsb_allowlist")) {
                    val json = mStorage!!.a("pippit_web_jsb_allowlist")
                    try {
                        value = GSON.fromJson<WebJsbAllowlistConfig>(json, object : TypeToken<WebJsbAllowlistConfig>() {
                        }.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(WebJsbAllowlistConfig::class.java, mInstanceCreator).b()
                        iEnsure?.ensureNotReachHere(
                            e,
                            "gson from json error" + json
                        )
                        e.printStackTrace()
                    }

                } else {
                    value = InstanceCache.a(WebJsbAllowlistConfig::class.java, mInstanceCreator).b()
                }

                // Non-null results are cached. A null parse result is replaced by the default and
                // reported, and that default is not cached.
                if (value != null) {
                    mCachedSettings.put("pippit_web_jsb_allowlist", value)
                } else {
                    value = InstanceCache.a(WebJsbAllowlistConfig::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere(
                        "value == null " + "key = pippit_web_jsb_allowlist"
                    )
                }
            }
            if (value != null) {
                mStickySettings.put("pippit_web_jsb_allowlist", value)
            }
        }
        return value!!
    }

    /**
     * Applies the incoming data. When data is null, it may instead load data from LocalCache,
     * depending on what MetaInfo has recorded for this class's key.
     */
    override fun updateSettings(data: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 35752).a) return

        var mData = data
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (mData == null) {
            // If the integer metaInfo.c returns for this class differs from the fixed constant,
            // data is loaded from LocalCache and the constant is recorded via metaInfo.a. The
            // recording happens unconditionally when ExposedManager.b() is false, and only if data
            // was found when it is true or when that check throws.
            if (-636636581 !=
                metaInfo.c("common_settings_com.bytedance.dreamina.settings.host.WebJsbAllowlistSettings")
            ) {
                mData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (mData != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.host.WebJsbAllowlistSettings",
                                -636636581
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.host.WebJsbAllowlistSettings",
                            -636636581
                        )
                    }
                } catch (ignored: Throwable) {
                    if (mData != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.host.WebJsbAllowlistSettings",
                            -636636581
                        )
                    }
                    iEnsure?.ensureNotReachHere(
                        ignored,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }
            } else {
                // With the constant already recorded, metaInfo.c(key, "") decides whether to load
                // directly from LocalCache. Otherwise a load happens only when ExposedManager.b()
                // is true and metaInfo.e is false, after which metaInfo.d is called for the key.
                if (metaInfo.c(
                        "common_settings_com.bytedance.dreamina.settings.host.WebJsbAllowlistSettings",
                        ""
                    )
                ) {
                    mData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (mData == null && ExposedManager.b()) {
                            if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.host.WebJsbAllowlistSettings")) {
                                mData = LocalCache.a(GlobalConfig.b())
                                    .a("")
                                metaInfo.d("common_settings_com.bytedance.dreamina.settings.host.WebJsbAllowlistSettings")
                            }
                        }
                    } catch (ignored: Throwable) {
                        iEnsure?.ensureNotReachHere(
                            ignored, "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            }
        }

        val storage = mStorage
        if (mData != null && storage != null) {
            val jo = mData.a()
            // Only a payload containing the key replaces the stored string and removes the cached
            // parsed copy.
            if ((jo != null) && jo.has("pippit_web_jsb_allowlist")) {
                storage.a(
                    "pippit_web_jsb_allowlist",
                    jo.optString("pippit_web_jsb_allowlist")
                )
                mCachedSettings.remove("pippit_web_jsb_allowlist")
            }
            // storage.b() and the metaInfo.b call with mData.c() run whenever data and storage
            // exist, even when the payload lacked the key.
            storage.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.host.WebJsbAllowlistSettings",
                mData.c()
            )
        }
    }

} // end of class
