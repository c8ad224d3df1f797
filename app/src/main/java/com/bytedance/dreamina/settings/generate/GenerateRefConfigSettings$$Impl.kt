/*
 * Implements GenerateRefConfigSettings by keeping the generate_ref_config JSON in a Storage and
 * turning it into a GenerateRefConfig on demand. When updateSettings is given a SettingsData, it
 * uses that. When given null, it may take one from LocalCache, depending on the meta info records.
 * It then writes the key's string into storage and drops the cached object. The config getter
 * looks in the sticky map, then the cached map, then parses the stored JSON with Gson. Failing
 * those, it falls back to InstanceCache with mInstanceCreator. The first value read is pinned in
 * mStickySettings, so later updates reach storage but not the object this instance returns.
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
import java.util.concurrent.ConcurrentHashMap

class `GenerateRefConfigSettings$$Impl` : GenerateRefConfigSettings {

    /**
     * Storage may be null. Then updateSettings writes nothing, and on a cache miss the getter
     * skips the stored-JSON step and uses the InstanceCache fallback.
     */
    constructor(storage: Storage?) {
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * Holds the value from the first read and wins over the cached map and storage. Nothing in
     * this class removes from it.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

    /**
     * Parsed objects keyed by setting name. updateSettings removes the entry so that a later read
     * not already answered by the sticky map parses storage again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

    /**
     * Taken from MockManager.f when the instance is built. When non-null, it can override what the
     * getter returns.
     */
    private var mockManager: MockManager? = MockManager.f

    private lateinit var mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    private companion object {
        /**
         * One Gson instance shared by every instance of this class for parsing the stored JSON.
         */
        private val GSON: Gson = Gson()
    }

    override fun updateSettings(
        settingsData: SettingsData?
    ) {
        // All bookkeeping below reads and writes entries under the same common_settings key in
        // this meta info.
        val metaInfo = MetaInfo.a(GlobalConfig.b())

        var tempSettingsData: SettingsData? = settingsData

        // -422362760 is the marker value kept in the meta info for this settings class
        if (tempSettingsData == null) {
            // A local load happens only for a null argument. If the stored value differs from the
            // marker, data is read from LocalCache. Under ExposedManager.b() the marker is written
            // only when that read gave data, so an empty load leads to the same branch on the next
            // null call.
            if (-422362760 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.GenerateRefConfigSettings")) {
                tempSettingsData =
                    LocalCache.a(GlobalConfig.b()).a("");
                try {
                    if (ExposedManager.b()) {
                        if (tempSettingsData != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.generate.GenerateRefConfigSettings",
                                -422362760
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.generate.GenerateRefConfigSettings",
                            -422362760
                        )
                    }
                } catch (e: Throwable) {
                    // If the check throws, the marker is still written when data was read, and the
                    // error goes to iEnsure. The loaded data is kept and applied below.
                    if (tempSettingsData != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.generate.GenerateRefConfigSettings",
                            -422362760
                        )
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // With the marker already set, a true result from metaInfo.c reloads from
                // LocalCache. Otherwise a reload also needs ExposedManager.b() true and metaInfo.e
                // false, and is followed by metaInfo.d for the key.
                if (metaInfo.c(
                        "common_settings_com.bytedance.dreamina.settings.generate.GenerateRefConfigSettings",
                        ""
                    )
                ) {
                    tempSettingsData =
                        LocalCache.a(GlobalConfig.b()).a("");
                } else {
                    try {
                        if ((tempSettingsData == null) && ExposedManager.b()
                            && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.generate.GenerateRefConfigSettings")
                        ) {
                            tempSettingsData =
                                LocalCache.a(GlobalConfig.b()).a("");
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.generate.GenerateRefConfigSettings")
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }

        val context = mStorage;

        // Nothing is written unless both data and a storage exist. A null argument with no local
        // data leaves storage and caches unchanged.
        if (tempSettingsData != null && context != null) {
            val updatedItems =
                tempSettingsData?.a();
            if (updatedItems != null) {
                // Only the generate_ref_config entry is copied into storage, as a string. The
                // cached object is dropped so a fresh read parses it, but a value already pinned
                // in mStickySettings is not replaced.
                if (updatedItems?.has("generate_ref_config") ?: false) {
                    context?.a("generate_ref_config", updatedItems?.optString("generate_ref_config"));
                    // 移除缓存
                    mCachedSettings.remove("generate_ref_config");
                }
            }

            // 完成更新
            context?.b();

            // Runs whether or not the update held the key, passing tempSettingsData.c() to
            // metaInfo.b under the settings key.
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.generate.GenerateRefConfigSettings",
                tempSettingsData?.c()
            )
        }
    }

    override val config: GenerateRefConfig
    get() {
        // When it.a is true for the key, the mock value is returned before any real lookup. If
        // reading or casting it throws, the error is printed and the normal lookup continues.
        mockManager?.let {
            if (it.a("generate_ref_config")) {
                try {
                    return it.b(
                        "generate_ref_config",
                        object : TypeToken<GenerateRefConfig>() {
                        }.type
                    ) as GenerateRefConfig;
                } catch (e: Exception) {
                    e.printStackTrace();
                }
            }
        }

        // Every read is passed to mExposedManager.a. When ExposedManager.d(key) is true, iEnsure
        // gets a report with ExposedManager.d() and the current thread name, and the read still
        // goes on.
        mExposedManager.a("generate_ref_config");
        if (ExposedManager.d("generate_ref_config")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = generate_ref_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }

        var value: GenerateRefConfig?
        if (mStickySettings.containsKey("generate_ref_config")) {
            value = mStickySettings.get("generate_ref_config") as GenerateRefConfig?
        } else {
            if (mCachedSettings.containsKey("generate_ref_config")) {
                value = mCachedSettings.get("generate_ref_config") as GenerateRefConfig?
                if (value == null) {
                    value = InstanceCache.a(GenerateRefConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null generate_ref_config")
                }
            } else {
                val storage = mStorage
                // Parsing happens only when storage.g(key) is true; otherwise the fallback is
                // used. A Gson exception also gives the fallback, plus an iEnsure report carrying
                // the raw JSON.
                if (storage != null && storage.g("generate_ref_config")) {
                    val json = storage.a("generate_ref_config")
                    try {
                        value = GSON.fromJson<GenerateRefConfig>(
                            json,
                            object : TypeToken<GenerateRefConfig>() {
                            }.type
                        );
                    } catch (e: Exception) {
                        value = InstanceCache.a(GenerateRefConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                } else value = InstanceCache.a(GenerateRefConfig::class.java, mInstanceCreator).a();

                // A parsed or fallback value goes into the cached map. A null one is swapped for
                // the fallback, reported, and not cached.
                if (value != null) {
                    mCachedSettings.put("generate_ref_config", value)
                } else {
                    value = InstanceCache.a(GenerateRefConfig::class.java, mInstanceCreator).a();
                    iEnsure?.ensureNotReachHere("value == null key = generate_ref_config");
                }
            }

            if (value != null) {
                // For example, if a read returns an object with cut_same_ref true, a later update
                // writing false removes only the cached copy. This instance keeps returning true.
                mStickySettings.put("generate_ref_config", value);
            }
        }

        return value as GenerateRefConfig
    }

    /**
     * Runs before the secondary constructor body, so the maps and the creator exist before storage
     * is assigned and before any call.
     */
    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()

        mInstanceCreator = object : InstanceCreator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(clazz: Class<T>): T? {
                // Only GenerateRefConfig gets an instance, built with its defaults (both flags
                // true). Any other class gets null.
                if (clazz == GenerateRefConfig::class.java) return GenerateRefConfig() as T

                return null
            }
        }
    }
}
