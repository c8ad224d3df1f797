/*
 * Serves the "dreamina_settings_config" entry as a SettingsConfig and accepts new settings
 * payloads for it. A read tries these sources in order: a MockManager value, then mStickySettings,
 * then mCachedSettings, then JSON from Storage parsed with Gson, and finally an object from
 * InstanceCache built through mInstanceCreator. updateSettings writes the incoming JSON string for
 * the key into Storage and drops the parsed cache entry. MetaInfo, keyed by the full interface
 * name, decides whether a null payload is replaced from LocalCache.
 */
package com.bytedance.dreamina.settings.nativesettings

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
 * Built with a possibly null Storage. When it is null, config never reads persisted JSON and the
 * write block at the end of updateSettings is skipped.
 */
class `NativeSettingsConfig$$Impl` constructor(storage: Storage?) : NativeSettingsConfig {

    /**
     * Takes whatever config first resolves, fallback objects included. From then on config returns
     * this entry without checking the cache or storage, and updateSettings never removes it.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds parsed values by key. updateSettings removes the entry when a payload carries the key,
     * so a read that gets past mStickySettings parses the new string again.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * When this is non-null and its a returns true for the key, config returns the mock value and
     * skips every other source.
     */
    private var mockManager: MockManager? = MockManager.f

    /**
     * Returns a new SettingsConfig from its no-argument constructor for that class. Any other
     * class gives null cast to T.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {


        @Suppress("UNCHECKED_CAST")
        override fun <T> create(cls: Class<T>): T {

            if (cls == SettingsConfig::class.java) {
                return SettingsConfig() as T
            }
            return null as T

        }

    }

    private var mStorage: Storage? = null

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    /**
     * mExposedManager is lateinit and config uses it without a check, so it must be assigned here
     * before any read.
     */
    init {

        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * Worked case: on the first read, storage holds malformed JSON. Gson throws, the InstanceCache
     * object is returned and reported, and it is put in both mCachedSettings and mStickySettings.
     * A second read then returns that same object from mStickySettings.
     */
    override val config: SettingsConfig?
    get() {

        if (mockManager != null && mockManager!!.a("dreamina_settings_config")) {
            // A mock that fails to deserialize is printed and ignored, and resolution goes on with
            // the real sources.
            try {
                val value = mockManager!!.b<SettingsConfig?>("dreamina_settings_config", object : TypeToken<SettingsConfig>() {}.type)
                return value as SettingsConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // Runs on every read that is not served by a mock, before any map is checked.
        mExposedManager.a("dreamina_settings_config")

        // When ExposedManager.d flags this key, the read is reported with ExposedManager.d() and
        // the calling thread's name in the message.
        if (ExposedManager.d("dreamina_settings_config") && iEnsure != null) {
            iEnsure!!.ensureNotReachHere("get settings key = dreamina_settings_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }

        var value: SettingsConfig?

        if (mStickySettings.containsKey("dreamina_settings_config")) {

            value = mStickySettings["dreamina_settings_config"] as SettingsConfig?

        } else {

            if (mCachedSettings.containsKey("dreamina_settings_config")) {

                // A cached entry that reads back null is replaced by the InstanceCache object, and
                // the case is reported.
                value = mCachedSettings["dreamina_settings_config"] as SettingsConfig?
                if (value == null) {
                    value = InstanceCache.a(SettingsConfig::class.java, mInstanceCreator).b() as SettingsConfig?

                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null dreamina_settings_config")
                    }
                }
            } else {
                value = null
                // Persisted JSON is parsed only when mStorage.g returns true for the key.
                // Otherwise the InstanceCache object is used and nothing is reported.
                if (mStorage != null && mStorage!!.g("dreamina_settings_config")) {

                    val json = mStorage!!.a("dreamina_settings_config")
                    try {
                        // Gson returns null without throwing for a null or empty string, so that
                        // case reaches the null branch below rather than this catch. A thrown
                        // parse error uses the fallback and reports the raw JSON text.
                        value = GSON.fromJson<SettingsConfig>(json, object : TypeToken<SettingsConfig>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(SettingsConfig::class.java, mInstanceCreator).b() as SettingsConfig?

                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                        }

                        e.printStackTrace()
                    }

                } else {

                    value = InstanceCache.a(SettingsConfig::class.java, mInstanceCreator).b() as SettingsConfig?
                }
                // Only a non-null result is cached. A null result is swapped for the InstanceCache
                // object and reported, and that swap is not cached here.
                if (value != null) {
                    mCachedSettings["dreamina_settings_config"] = value
                } else {
                    value = InstanceCache.a(SettingsConfig::class.java, mInstanceCreator).b() as SettingsConfig?
                    if (iEnsure != null) {

                        iEnsure!!.ensureNotReachHere("value == null key = dreamina_settings_config")
                    }

                }
            }
            // The null check is needed because ConcurrentHashMap rejects null values.
            if (value != null) {

                mStickySettings["dreamina_settings_config"] = value
            }
        }

        return value
    }

    /**
     * When data is null, one of three MetaInfo branches may load a payload from LocalCache. A
     * non-null payload is then persisted only if mStorage exists.
     */
    override fun updateSettings(data: SettingsData?) {
        var data = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Without new data, fall back to the locally cached settings
        if (data == null) {
            // The first branch runs when metaInfo.c for the class key differs from the constant.
            // It loads from LocalCache and stores the constant through metaInfo.a. When
            // ExposedManager.b() is true, the constant is stored only if a payload was found;
            // otherwise it is stored regardless.
            if (-1072949352 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.nativesettings.NativeSettingsConfig")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.nativesettings.NativeSettingsConfig", -1072949352)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.nativesettings.NativeSettingsConfig", -1072949352)
                    }
                } catch (throwable: Throwable) {
                    // If the check throws, the constant is still recorded for a non-null payload
                    // before the error is reported.
                    if (data != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.nativesettings.NativeSettingsConfig", -1072949352)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.nativesettings.NativeSettingsConfig", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // The third branch loads from LocalCache only when ExposedManager.b() is true
                    // and metaInfo.e is false for the class key, then calls metaInfo.d for that
                    // key.
                    if (data == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.nativesettings.NativeSettingsConfig")) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.nativesettings.NativeSettingsConfig")
                    }
                } catch (throwable: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            }
        }

        if (data != null && mStorage != null) {
            val settings = data.a()
            // Example: if the settings object contains the key with a nested JSON value, optString
            // stores its text form, and the stale parsed copy is dropped. If the key is missing,
            // stored data for it is left unchanged.
            if (settings != null && settings.has("dreamina_settings_config")) {
                mStorage!!.a("dreamina_settings_config", settings.optString("dreamina_settings_config"))
                mCachedSettings.remove("dreamina_settings_config")
            }
            // This runs even when the payload lacks the key. It is followed by recording data.c()
            // in MetaInfo under the class key.
            mStorage!!.b()

            metaInfo.b("common_settings_com.bytedance.dreamina.settings.nativesettings.NativeSettingsConfig", data.c())
        }
    }

    companion object {


        /**
         * One Gson instance is shared by every instance of this class.
         */
        private val GSON: Gson = Gson()
    }


}
