/*
 * Resolves the dreamina_framework_update_v2 setting and refreshes its stored JSON. The config
 * getter tries, in order, a mock override, a sticky map, a cached map and the Gson-parsed JSON
 * from storage, and falls back to a default instance. Whatever it resolves is pinned in
 * mStickySettings, which nothing here clears. updateSettings writes new JSON to storage and drops
 * only the mCachedSettings entry, so a value already read stays in use for this instance's
 * lifetime. A null payload can be replaced by LocalCache data, depending on what MetaInfo reports
 * for this settings key.
 */
package com.bytedance.dreamina.settings.framework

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

/**
 * A null mStorage makes the getter return defaults and makes updateSettings return before it
 * writes anything.
 */
class `FrameWorkUpdateV2AbConfigSettings$$Impl`(private var mStorage: Storage?) :
    FrameWorkUpdateV2AbConfigSettings {
    /**
     * Holds the first value the getter resolves; it is checked before every source except the
     * mock.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds values parsed from storage or defaults; updateSettings removes the entry when it
     * receives new JSON for the key.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    private lateinit var mInstanceCreator: InstanceCreator
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    companion object {
        private val GSON: Gson = Gson()
    }

    init {
        // The factory handed to InstanceCache.a whenever a default is needed; it returns null for
        // any class other than FrameworkUpdateV2Config.
        mInstanceCreator = object : InstanceCreator {

            override fun <T> create(c: Class<T>): T? {
                if (c == FrameworkUpdateV2Config::class.java) {
                    // The default instance has group "v1", from the constructor default.
                    return FrameworkUpdateV2Config() as T
                } else {
                    // c == null or not match
                    return null
                }
            }
        }

        mExposedManager = ExposedManager.a(com.bytedance.news.common.settings.internal.GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: FrameworkUpdateV2Config
    get() {
        // The property is a var, so a local copy is needed to smart-cast it after the null check.
        val mockManager = this.mockManager
        if (mockManager != null && mockManager.a("dreamina_framework_update_v2")) {
            try {
                val mockValue: FrameworkUpdateV2Config = mockManager
                    .b(
                        "dreamina_framework_update_v2",
                        object : TypeToken<FrameworkUpdateV2Config>() {}.type
                    ) as FrameworkUpdateV2Config
                return mockValue
            } catch (e: Exception) {
                // If the mock lookup or the cast throws, the trace is printed and normal
                // resolution continues.
                e.printStackTrace()
            }
        }
        mExposedManager.a("dreamina_framework_update_v2")
        if (ExposedManager.d("dreamina_framework_update_v2")) {
            // This only reports through iEnsure; the read still goes ahead.
            iEnsure?.ensureNotReachHere("get settings key = dreamina_framework_update_v2 time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        var value: FrameworkUpdateV2Config?

        if (mStickySettings.containsKey("dreamina_framework_update_v2")) {
            // ConcurrentHashMap holds no null values, so a hit here is non-null.
            value = mStickySettings["dreamina_framework_update_v2"] as (FrameworkUpdateV2Config?)
        } else {
            if (mCachedSettings.containsKey("dreamina_framework_update_v2")) {
                value = mCachedSettings["dreamina_framework_update_v2"] as (FrameworkUpdateV2Config?)
                if (value == null) {
                    value =
                        InstanceCache.a(FrameworkUpdateV2Config::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null dreamina_framework_update_v2")
                }
            } else {
                val storage: Storage? = mStorage
                // Without storage, or when g is false for the key, resolution skips parsing and
                // takes the default at 109.
                if (storage != null && storage.g("dreamina_framework_update_v2")) {
                    val json: String? = storage.a("dreamina_framework_update_v2")
                    try {
                        // Gson returns null for null or "null" input; that case is handled at 114.
                        value = GSON.fromJson<FrameworkUpdateV2Config>(
                            json,
                            object : TypeToken<FrameworkUpdateV2Config>() {}.type
                        )
                    } catch (e: Exception) {
                        // Malformed JSON yields a default instance, and the error is reported
                        // together with the raw string.
                        value =
                            InstanceCache.a(FrameworkUpdateV2Config::class.java, mInstanceCreator)
                                .a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                } else {
                    value =
                        InstanceCache.a(FrameworkUpdateV2Config::class.java, mInstanceCreator).a()
                }
                if (value != null) {
                    // A cached default is also dropped when updateSettings receives the key, so
                    // the next read without a sticky value parses the new JSON.
                    mCachedSettings["dreamina_framework_update_v2"] = value
                } else {
                    // A null parse result is replaced by a default, which is not cached and is
                    // reported.
                    value =
                        InstanceCache.a(FrameworkUpdateV2Config::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = dreamina_framework_update_v2")
                }
            }
            if (value != null) {
                // Because the sticky map is checked first, every later call returns this same
                // object.
                mStickySettings["dreamina_framework_update_v2"] = value
            }
        }

        // This throws NullPointerException only if even InstanceCache produced null.
        return value!!
    }

    override fun updateSettings(data: SettingsData?) {
        var data = data
        // All MetaInfo calls below use the key "common_settings_" plus the interface's qualified
        // name.
        val metaInfo = MetaInfo.a(com.bytedance.news.common.settings.internal.GlobalConfig.b())
        if (data == null) {
            // This branch runs when metaInfo.c for the key differs from the constant; the data
            // then comes from LocalCache.
            if (2060936299 != metaInfo.c("common_settings_" + "com.bytedance.dreamina.settings.framework.FrameWorkUpdateV2AbConfigSettings")) {
                data = LocalCache.a(com.bytedance.news.common.settings.internal.GlobalConfig.b())
                    .a("")
                try {
                    // When ExposedManager.b() is true, the constant is passed to metaInfo.a only
                    // if local data was found; otherwise it is passed unconditionally.
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a(
                                "common_settings_" + "com.bytedance.dreamina.settings.framework.FrameWorkUpdateV2AbConfigSettings",
                                2060936299
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_" + "com.bytedance.dreamina.settings.framework.FrameWorkUpdateV2AbConfigSettings", 2060936299
                        )
                    }
                } catch (t: Throwable) {
                    // If the check throws, the rule of the true branch is kept, and the throwable
                    // is reported.
                    if (data != null) {
                        metaInfo.a(
                            "common_settings_" + "com.bytedance.dreamina.settings.framework.FrameWorkUpdateV2AbConfigSettings", 2060936299
                        )
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }

            } else {
                if (metaInfo.c("common_settings_" +
                            "com.bytedance.dreamina.settings.framework.FrameWorkUpdateV2AbConfigSettings","")
                ) {
                    // If metaInfo.c with an empty default returns true, LocalCache supplies the
                    // data directly.
                    data = LocalCache.a(com.bytedance.news.common.settings.internal.GlobalConfig.b())
                        .a("")
                } else {
                    try {
                        if (data == null && ExposedManager.b()) {
                            // This loads local data only when metaInfo.e is false, and then calls
                            // metaInfo.d for the key.
                            if (!metaInfo.e("common_settings_" + "com.bytedance.dreamina.settings.framework.FrameWorkUpdateV2AbConfigSettings")) {
                                data = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d("common_settings_" + "com.bytedance.dreamina.settings.framework.FrameWorkUpdateV2AbConfigSettings")
                            }
                        }
                    } catch (t: Throwable) {
                        iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage: Storage? = mStorage
        // With no payload or no storage, neither storage nor MetaInfo is touched.
        if (data == null || storage == null) {
            return
        }
        val json: JSONObject? = data.a()
        if (json != null && json.has("dreamina_framework_update_v2")) {
            storage.a(
                "dreamina_framework_update_v2",
                json.optString("dreamina_framework_update_v2")
            )
            // This forces a reparse on the next read, unless a sticky value already exists.
            mCachedSettings.remove("dreamina_framework_update_v2")
        }
        // Called whether or not the payload contained this key.
        storage.b()
        // Passes data.c() to metaInfo.b under this settings key after every non-empty update.
        metaInfo.b("common_settings_" + "com.bytedance.dreamina.settings.framework.FrameWorkUpdateV2AbConfigSettings", data.c())
    }
}
