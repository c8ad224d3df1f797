/*
 * Serves one setting, gen_time_optimization_config, as a GenerateTimeOptConfig for
 * GenerateTimeOptConfigSettings. updateSettings takes a SettingsData, or when given null may load
 * one through LocalCache depending on MetaInfo checks. It copies the key's raw JSON string into
 * Storage and drops any parsed copy from mCachedSettings. The config getter answers from a mock
 * first, then mStickySettings, then mCachedSettings, then Gson parsing of the stored string, and
 * falls back to a default from InstanceCache. The first value resolved is pinned in
 * mStickySettings, so later updates do not change what this instance returns.
 */
package com.bytedance.dreamina.settings.generate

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

class `GenerateTimeOptConfigSettings$$Impl`(mStorage: Storage?) : GenerateTimeOptConfigSettings {

    companion object {
        /**
         * One Gson shared by all instances; only the getter uses it, to parse the stored string.
         */
        private val GSON = Gson()
    }
    /**
     * Holds the first value the getter resolved; it is checked before every other source, and
     * updateSettings never clears it.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any>
    private val mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds values parsed from storage; updateSettings removes the entry when it writes a new raw
     * string.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any>

    /**
     * When this is null, updateSettings writes nothing and the getter always falls back to a
     * default instance.
     */
    private var mStorage: Storage?
    private var mInstanceCreator: InstanceCreator
    private var mExposedManager: ExposedManager
    private var mockManager: MockManager?
    private var iEnsure: IEnsure?

    init {
        this.mStorage = mStorage
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Builds a GenerateTimeOptConfig only for that exact class; any other class, or null,
        // yields null.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(clazz: Class<T>?): T? {
                clazz?.let {
                    if (clazz == GenerateTimeOptConfig::class.java) {
                        return GenerateTimeOptConfig() as T
                    }
                }
                return null
            }
        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override fun updateSettings(data: SettingsData?) {
        var data = data
        val info: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // Reload from the local cache when the stored stamp for this settings class differs
            if (-833994767 != info.c(
                    "common_settings_com.bytedance.dreamina.settings.generate.GenerateTimeOptConfigSettings",
                )
            ) {
                // In this branch the stamp is recorded even with no data when ExposedManager.b()
                // is false, but only after a successful load when it is true.
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (!ExposedManager.b()) {
                        info.a(
                            "common_settings_com.bytedance.dreamina.settings.generate.GenerateTimeOptConfigSettings",
                            -833994767,
                        )
                    } else if (data != null) {
                        info.a(
                            "common_settings_com.bytedance.dreamina.settings.generate.GenerateTimeOptConfigSettings",
                            -833994767,
                        )
                    }
                } catch (t: Throwable) {
                    if (data != null) {
                        info.a(
                            "common_settings_com.bytedance.dreamina.settings.generate.GenerateTimeOptConfigSettings",
                            -833994767,
                        )
                    }
                    // A failure here is reported through iEnsure instead of being thrown, and
                    // updateSettings carries on with whatever data was loaded.
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (info.c(
                    "common_settings_com.bytedance.dreamina.settings.generate.GenerateTimeOptConfigSettings",
                    "",
                )
            ) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // The third path loads only when ExposedManager.b() holds and info.e is false
                    // for this class; info.d is then called with the same class key.
                    if (data == null && ExposedManager.b()
                        && !info.e("common_settings_com.bytedance.dreamina.settings.generate.GenerateTimeOptConfigSettings")
                    ) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        info.d("common_settings_com.bytedance.dreamina.settings.generate.GenerateTimeOptConfigSettings")
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage: Storage? = this.mStorage
        // Without both data and storage, nothing is written and neither storage.b() nor info.b
        // runs.
        if (data != null && storage != null) {
            val json: JSONObject? = data.a()
            // Writing the raw string and dropping the cached parse lets a getter that has not yet
            // pinned a value parse the new string.
            if (json != null && json.has(
                    "gen_time_optimization_config",
                )
            ) {
                storage.a("gen_time_optimization_config", json.optString("gen_time_optimization_config"))
                mCachedSettings.remove("gen_time_optimization_config")
            }
            // These run even when the JSON lacks the key, so a payload without it still reaches
            // info.b with data.c().
            storage.b()
            info.b(
                "common_settings_com.bytedance.dreamina.settings.generate.GenerateTimeOptConfigSettings",
                data.c(),
            )
        }
    }

    override val config: GenerateTimeOptConfig?
    get() {
        var objectNonNull: GenerateTimeOptConfig?
        mockManager?.let {
            // A mock value wins over every cache and is never stored; if reading it throws, the
            // error is printed and normal lookup continues.
            if (mockManager!!.a("gen_time_optimization_config")) {
                try {
                    return mockManager!!.b(
                        "gen_time_optimization_config",
                        object : TypeToken<GenerateTimeOptConfig?>() {}.type,
                    ) as GenerateTimeOptConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mExposedManager.a("gen_time_optimization_config")
        // This check only reports through iEnsure, with ExposedManager.d() and the thread name;
        // lookup continues either way.
        if (ExposedManager.d("gen_time_optimization_config")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = gen_time_optimization_config time = " +
                    ExposedManager.d() + " thread name = " + Thread.currentThread().name,
            )
        }
        if (mStickySettings.containsKey("gen_time_optimization_config")) {
            objectNonNull = mStickySettings["gen_time_optimization_config"] as GenerateTimeOptConfig?
        } else {
            var config: GenerateTimeOptConfig?
            if (mCachedSettings.containsKey("gen_time_optimization_config")) {
                // containsKey and get are separate steps, so a concurrent remove in updateSettings
                // can leave null here; a default is then used, reported and pinned below.
                config = mCachedSettings["gen_time_optimization_config"] as GenerateTimeOptConfig?
                if (config == null) {
                    config = InstanceCache.a<GenerateTimeOptConfig>(
                        GenerateTimeOptConfig::class.java,
                        mInstanceCreator,
                    )
                        .a()
                    iEnsure?.ensureNotReachHere("value == null gen_time_optimization_config")
                }
            } else {
                val storage: Storage? = mStorage
                // When storage is null or storage.g is false for the key, a default instance is
                // used without parsing.
                if (storage == null || !storage.g(
                        "gen_time_optimization_config",
                    )
                ) {
                    config = InstanceCache.a<GenerateTimeOptConfig>(
                        GenerateTimeOptConfig::class.java,
                        mInstanceCreator,
                    )
                        .a()
                } else {
                    val string: String? = storage.a("gen_time_optimization_config")
                    try {
                        // If the stored string is null, Gson returns null rather than throwing;
                        // that null is replaced by a default at the check below.
                        config = GSON.fromJson(
                            string,
                            object : TypeToken<GenerateTimeOptConfig?>() {}.type,
                        ) as GenerateTimeOptConfig?
                    } catch (e: Exception) {
                        // Malformed JSON does not escape the getter: a default is used, and the
                        // report includes the raw string.
                        val generateTimeOptConfig: GenerateTimeOptConfig? =
                            InstanceCache.a<GenerateTimeOptConfig>(
                                GenerateTimeOptConfig::class.java,
                                mInstanceCreator,
                            )
                                .a()
                        iEnsure?.ensureNotReachHere(
                            e,
                            "gson from json error$string",
                        )
                        e.printStackTrace()
                        config = generateTimeOptConfig
                    }
                }
                // Only successfully parsed values enter mCachedSettings; a default substituted
                // here is pinned but not cached.
                if (config != null) {
                    mCachedSettings["gen_time_optimization_config"] = config
                } else {
                    config = InstanceCache.a<GenerateTimeOptConfig>(
                        GenerateTimeOptConfig::class.java,
                        mInstanceCreator,
                    ).a()
                    iEnsure?.ensureNotReachHere("value == null key = gen_time_optimization_config")
                }
            }
            if (config != null) {
                // Pinning happens on every non-null path, including defaults, so one fallback
                // sticks for this instance's lifetime.
                mStickySettings["gen_time_optimization_config"] = config
            }
            objectNonNull = config
        }
        return objectNonNull
    }
}
