/*
 * Implements AOTOptConfigSetting for the single key aot_opt_config. updateSettings copies that
 * key's raw JSON string from incoming or locally cached settings data into mStorage, and the
 * config getter turns it back into an AOTOptConfig. A read checks a mock override first, then
 * mStickySettings, then mCachedSettings, then storage parsed with the shared GSON, and builds a
 * default on a miss or a parse error. updateSettings clears only the mCachedSettings entry when it
 * writes the key, so once a read has pinned a value in mStickySettings, later reads keep returning
 * it.
 */
package com.mimenix.performance.setting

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
 * mStorage may be null; then updateSettings stores nothing and the getter falls back to a default
 * unless a mock or an earlier pinned value exists.
 */
class `AOTOptConfigSetting$$Impl`(private var mStorage: Storage?) : AOTOptConfigSetting {
    /**
     * Checked first by the getter and never cleared in this class, so the first value resolved
     * stays for the life of the object.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Parsed values per key; updateSettings removes the entry whenever it stores a new raw string,
     * so the next read parses again.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mockManager: MockManager? = MockManager.f
    /**
     * Handed to InstanceCache on every fallback path of the getter; it builds only AOTOptConfig
     * and yields null for any other class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(cls: java.lang.Class<T>): T? {
            return if (cls == AOTOptConfig::class.java) AOTOptConfig() as T else null
        }
    }
    private val mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    companion object {
        private val GSON: Gson

        init {
            GSON = Gson()
        }
    }

    /**
     * When data is null, one of three branches chosen by MetaInfo lookups on this setting's key
     * may load it from LocalCache. If data and mStorage both exist, only aot_opt_config is copied,
     * then storage.b() runs and data.c() is passed to instance.b under the same key.
     */
    override fun updateSettings(data: SettingsData?) {
        var data = data
        val instance = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // Taken when instance.c for the key does not return the constant. After loading,
            // instance.a gets the key and the constant: without condition when ExposedManager.b()
            // is false, but only with non-null data when it is true.
            if (-373887449 != instance.c("performance_settings_com.mimenix.performance.setting.AOTOptConfigSetting")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            instance.a(
                                "performance_settings_com.mimenix.performance.setting.AOTOptConfigSetting",
                                -373887449
                            )
                        }
                    } else {
                        instance.a(
                            "performance_settings_com.mimenix.performance.setting.AOTOptConfigSetting",
                            -373887449
                        )
                    }
                } catch (throwable: Throwable) {
                    // On a throw, the constant is still passed only if data was loaded, and the
                    // error goes to iEnsure when one exists.
                    if (data != null) {
                        instance.a(
                            "performance_settings_com.mimenix.performance.setting.AOTOptConfigSetting",
                            -373887449
                        )
                    }
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (instance.c(
                    "performance_settings_com.mimenix.performance.setting.AOTOptConfigSetting",
                    ""
                )
            ) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Loads only when ExposedManager.b() is true and instance.e for the key is
                    // false, then calls instance.d for the key. A throw is only reported and
                    // leaves data null, so nothing is stored.
                    if (data == null && ExposedManager.b() &&
                        !instance.e("performance_settings_com.mimenix.performance.setting.AOTOptConfigSetting")
                    ) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        instance.d("performance_settings_com.mimenix.performance.setting.AOTOptConfigSetting")
                    }
                } catch (throwable: Throwable) {
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = this.mStorage
        // A null JSON from data.a() skips the key copy but still reaches storage.b() and
        // instance.b.
        if (data != null && storage != null) {
            val json: JSONObject? = data.a()
            if (json != null) {
                if (json.has("aot_opt_config")) {
                    // Saved as text via optString. For example, an object {"x":1} under the key is
                    // stored as the string {"x":1} and is parsed only on a later read.
                    storage.a("aot_opt_config", json.optString("aot_opt_config"))
                    this.mCachedSettings.remove("aot_opt_config")
                }
            }
            storage.b()
            instance.b(
                "performance_settings_com.mimenix.performance.setting.AOTOptConfigSetting",
                data.c()
            )
        }
    }

    /**
     * Every non-null result from the cache, storage or default steps is pinned into
     * mStickySettings at the end. A mock result is returned without being pinned.
     */
    override val config: AOTOptConfig? get() {
        var config: AOTOptConfig?
        val copyOnWriteMockManager = this.mockManager
        // A mock for the key wins outright. If reading it throws, the trace is printed and the
        // normal lookup continues.
        if (copyOnWriteMockManager != null && copyOnWriteMockManager.a(
                "aot_opt_config"
            )
        ) {
            try {
                return copyOnWriteMockManager.b<AOTOptConfig>(
                    "aot_opt_config",
                    object : TypeToken<AOTOptConfig?>() {}.type
                ) as AOTOptConfig?
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Records the read. When ExposedManager.d reports the key, a diagnostic with the time
        // value and thread name is sent to iEnsure, and the read still goes on.
        this.mExposedManager.a("aot_opt_config")
        if (ExposedManager.d("aot_opt_config")) {
            if (this.iEnsure != null) {
                this.iEnsure.ensureNotReachHere(
                    "get settings key = aot_opt_config time = " +
                        ExposedManager.d() + " thread name = " +
                        Thread.currentThread().name
                )
            }
        }
        if (this.mStickySettings.containsKey("aot_opt_config")) {
            config = this.mStickySettings["aot_opt_config"] as AOTOptConfig?
        } else {
            if (this.mCachedSettings.containsKey("aot_opt_config")) {
                config = this.mCachedSettings["aot_opt_config"] as AOTOptConfig?
                if (config == null) {
                    config = InstanceCache.a(
                        AOTOptConfig::class.java,
                        this.mInstanceCreator
                    ).a()
                    if (this.iEnsure != null) {
                        this.iEnsure.ensureNotReachHere("value == null aot_opt_config")
                    }
                }
            } else {
                val storage = this.mStorage
                // Parses only when storage.g reports the key. A malformed string falls back to a
                // default, and the raw value is included in the report.
                if (storage != null && storage.g("aot_opt_config")) {
                    val value = storage.a("aot_opt_config")
                    try {
                        config = GSON.fromJson<AOTOptConfig>(
                            value,
                            object : TypeToken<AOTOptConfig?>() {}.type
                        )
                    } catch (e: java.lang.Exception) {
                        config = InstanceCache.a(
                            AOTOptConfig::class.java,
                            this.mInstanceCreator
                        ).a()
                        if (this.iEnsure != null) {
                            this.iEnsure.ensureNotReachHere(
                                e,
                                "gson from json error" + value
                            )
                        }
                        e.printStackTrace()
                    }
                } else {
                    // With no stored key, a default is used and nothing is reported.
                    config = InstanceCache.a(
                        AOTOptConfig::class.java,
                        this.mInstanceCreator
                    ).a()
                }
                // Non-null results, defaults from the catch and missing-key paths included, are
                // cached. A null parse result is replaced by a default and reported.
                if (config != null) {
                    this.mCachedSettings["aot_opt_config"] = config
                } else {
                    config = InstanceCache.a(
                        AOTOptConfig::class.java,
                        this.mInstanceCreator
                    ).a()
                    if (this.iEnsure != null) {
                        this.iEnsure.ensureNotReachHere("value == null key = aot_opt_config")
                    }
                }
            }
            // Pins the value, so later reads return it even after updateSettings stores a newer
            // string.
            if (config != null) {
                this.mStickySettings["aot_opt_config"] = config
            }
        }
        return config
    }
}
