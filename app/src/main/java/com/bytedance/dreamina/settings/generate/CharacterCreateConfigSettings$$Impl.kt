/*
 * Backs CharacterCreateConfigSettings with a getter that resolves the character_create_config
 * entry and an updater that writes new JSON for it into Storage. The getter tries a mock first,
 * then reports reads that ExposedManager flags. It then looks in mStickySettings, then
 * mCachedSettings, and finally Storage, parsing with the shared GSON and falling back to an
 * InstanceCache-built default. When updateSettings gets no data, MetaInfo records decide whether
 * to load it from LocalCache. It then stores the raw string and drops the cached parse.
 */
package com.bytedance.dreamina.settings.generate

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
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

class `CharacterCreateConfigSettings$$Impl`(mStorage: Storage?) : CharacterCreateConfigSettings {

    /**
     * The getter returns a value from here at once, and updateSettings never clears this map. Once
     * this instance has been read, later updates therefore do not change what it hands out.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /**
     * Holds parsed values and defaults. updateSettings removes the entry after writing new JSON,
     * so the next read that reaches this map parses again.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    private var mockManager: MockManager? = MockManager.f

    /**
     * Passed to InstanceCache.a together with the class. It builds a default CharacterCreateConfig
     * only for that class and returns null for any other.
     */
    private var mInstanceCreator: InstanceCreator? = object : InstanceCreator {
        var changeQuickRedirect: ChangeQuickRedirect? = null

        override fun <T> create(clazz: Class<T>): T? {
            if (changeQuickRedirect != null) {
                val result: PatchProxyResult = PatchProxy.a(
                    arrayOf(clazz),
                    this,
                    changeQuickRedirect,
                    false,
                    35133
                )
                if (result.a) {
                    return result.b as T
                }
            }
            if (clazz == CharacterCreateConfig::class.java) {
                return CharacterCreateConfig() as T
            }
            return null
        }
    }

    private var mStorage: Storage? = mStorage
    private var mExposedManager: ExposedManager? = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: CharacterCreateConfig
        get() {
            if (changeQuickRedirect != null) {
                val result: PatchProxyResult = PatchProxy.a(arrayOf(), this, changeQuickRedirect, false, 35139)
                if (result.a) {
                    return result.b as CharacterCreateConfig
                }
            }
            val mockManager = mockManager
            // When mockManager.a reports the key, the result of mockManager.b is returned. A
            // failing lookup or cast is printed, and the normal path continues.
            if (mockManager != null && mockManager.a("character_create_config")) {
                try {
                    val type = object : TypeToken<CharacterCreateConfig?>() {}.type
                    return mockManager.b("character_create_config", type) as CharacterCreateConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // If ExposedManager.d flags the key, the read is reported through iEnsure with
            // ExposedManager.d() and the thread name.
            mExposedManager!!.a("character_create_config")
            if (ExposedManager.d("character_create_config")) {
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("get settings key = character_create_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
                }
            }
            var value: CharacterCreateConfig?
            if (mStickySettings.containsKey("character_create_config")) {
                return mStickySettings["character_create_config"] as CharacterCreateConfig
            }
            // A null found here is replaced by a default and reported.
            if (mCachedSettings.containsKey("character_create_config")) {
                value = mCachedSettings["character_create_config"] as CharacterCreateConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        CharacterCreateConfig::class.java,
                        mInstanceCreator
                    ).c()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null character_create_config")
                    }
                }
            } else {
                // When there is no Storage, or storage.g is false for the key, nothing is parsed
                // and the InstanceCache default is used.
                if (mStorage == null || !mStorage!!.g("character_create_config")) {
                    value = InstanceCache.a(
                        CharacterCreateConfig::class.java,
                        mInstanceCreator
                    ).c()
                } else {
                    val settings = mStorage!!.a("character_create_config")
                    try {
                        // Gson returns null for null or empty input, which the check below turns
                        // into a default plus a report. Malformed JSON throws instead and is
                        // reported along with the raw string.
                        value = GSON.fromJson<CharacterCreateConfig?>(
                            settings,
                            object : TypeToken<CharacterCreateConfig?>() {}.type
                        ) as CharacterCreateConfig?
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            CharacterCreateConfig::class.java,
                            mInstanceCreator
                        ).c()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(
                                e,
                                "gson from json error$settings"
                            )
                        }
                        e.printStackTrace()
                    }
                }
                // Defaults are cached here as well as parsed values, so Storage is not consulted
                // again until updateSettings drops this entry.
                if (value != null) {
                    mCachedSettings["character_create_config"] = value
                } else {
                    value = InstanceCache.a(
                        CharacterCreateConfig::class.java,
                        mInstanceCreator
                    ).c()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = character_create_config")
                    }
                }
            }
            // Any non-null result is pinned in mStickySettings before it is returned.
            if (value != null) {
                mStickySettings["character_create_config"] = value
            }
            return value!!
        }

    override fun updateSettings(data: SettingsData?) {
        if (changeQuickRedirect != null && PatchProxy.a(
                arrayOf(data),
                this,
                changeQuickRedirect,
                false,
                35138
            ).a
        ) {
            return
        }
        var data = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Only when no data is passed in do MetaInfo entries for this settings key decide whether
        // LocalCache supplies it.
        if (data == null) {
            // When metaInfo.c for the key does not return 157834575, data is loaded from
            // LocalCache and that constant is recorded through metaInfo.a. If ExposedManager.b()
            // is true, the constant is recorded only when data was found. A throw also records it
            // only for found data, and reports the error.
            if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.CharacterCreateConfigSettings") != 157834575) {
                data = LocalCache.a(GlobalConfig.b())
                    .a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.CharacterCreateConfigSettings", 157834575)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.CharacterCreateConfigSettings", 157834575)
                    }
                } catch (error: Throwable) {
                    if (data != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.CharacterCreateConfigSettings", 157834575)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(error, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.generate.CharacterCreateConfigSettings",
                    ""
                )
            ) {
                data = LocalCache.a(GlobalConfig.b())
                    .a("")
            } else {
                try {
                    // Loads from LocalCache only when ExposedManager.b() holds and metaInfo.e is
                    // false for the key, then calls metaInfo.d. Errors are reported, not thrown.
                    if (data == null && ExposedManager.b()) {
                        if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.generate.CharacterCreateConfigSettings")) {
                            data = LocalCache.a(GlobalConfig.b())
                                .a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.generate.CharacterCreateConfigSettings")
                        }
                    }
                } catch (error: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(error, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = mStorage
        // Without data or Storage, nothing is written and MetaInfo is not updated.
        if (data == null || storage == null) {
            return
        }
        val json = data.a()
        // The value is stored as a raw string and parsed only on a later read. The cached parse is
        // removed so it cannot hide the new string.
        if (json != null && json.has("character_create_config")) {
            storage.a("character_create_config", json.optString("character_create_config"))
            mCachedSettings.remove("character_create_config")
        }
        // Runs even when the JSON lacks this key, and is followed by recording data.c() in
        // MetaInfo.
        storage.b()
        metaInfo.b("common_settings_com.bytedance.dreamina.settings.generate.CharacterCreateConfigSettings", data.c())
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * One Gson instance, shared by every instance of this class, parses the stored strings.
         */
        private val GSON: Gson = Gson()
    }
}
