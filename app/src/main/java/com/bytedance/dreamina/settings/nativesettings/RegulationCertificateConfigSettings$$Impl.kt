/*
 * Provides the "regulation_certificate_config" entry as a RegulationCertificateConfig and persists
 * new payloads for it. The getter checks a MockManager override, then a sticky map, then a
 * parsed-value cache, then Gson-parsed JSON from Storage. If none of these gives a value, it uses
 * an object from InstanceCache built by mInstanceCreator. updateSettings may substitute a
 * LocalCache payload when given null, guided by MetaInfo records under the full interface name. It
 * then stores the key's JSON string and evicts the parsed cache entry.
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
 * The Storage argument may be null. In that case reads never parse persisted JSON, and updates
 * stop before writing anything.
 */
class `RegulationCertificateConfigSettings$$Impl` constructor(storage: Storage?) : RegulationCertificateConfigSettings {

    /**
     * Once config puts a value here, every later read returns it directly, even after
     * updateSettings has stored new JSON for the key.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * The parsed-value cache. Its entry is evicted when an update carries this key, so the next
     * read that misses mStickySettings reparses from Storage.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * A non-null mock manager whose a accepts the key takes priority over all stored data.
     */
    private var mockManager: MockManager? = MockManager.f

    /**
     * Supplies a fresh RegulationCertificateConfig, with an empty page_content list, when
     * InstanceCache asks for that class. Other classes get null cast to T.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {


        @Suppress("UNCHECKED_CAST")
        override fun <T> create(cls: Class<T>): T {

            if (cls == RegulationCertificateConfig::class.java) {
                return RegulationCertificateConfig() as T
            }
            return null as T

        }

    }

    private var mStorage: Storage? = null

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    /**
     * Assigns the lateinit mExposedManager, which config calls unguarded on every non-mock read.
     */
    init {

        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * Order: mock, then mStickySettings, then mCachedSettings, then Storage JSON, then the
     * InstanceCache object. Example: storage holds {"page_content":[1]}, so Gson yields a config
     * with that list. It is cached and made sticky, and later reads skip parsing.
     */
    override val config: RegulationCertificateConfig?
    get() {

        if (mockManager != null && mockManager!!.a("regulation_certificate_config")) {
            // If reading the mock throws, the stack trace is printed and the real lookup proceeds.
            try {
                val value: RegulationCertificateConfig? = mockManager!!.b("regulation_certificate_config", object : TypeToken<RegulationCertificateConfig>() {}.type)
                return value as RegulationCertificateConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        mExposedManager.a("regulation_certificate_config")

        // Reports this read, including ExposedManager.d() and the thread name, when
        // ExposedManager.d returns true for the key.
        if (ExposedManager.d("regulation_certificate_config") && iEnsure != null) {
            iEnsure!!.ensureNotReachHere("get settings key = regulation_certificate_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }

        var value: RegulationCertificateConfig?

        if (mStickySettings.containsKey("regulation_certificate_config")) {

            value = mStickySettings["regulation_certificate_config"] as RegulationCertificateConfig?

        } else {

            if (mCachedSettings.containsKey("regulation_certificate_config")) {

                // A null read from the cache is replaced with the InstanceCache object and
                // reported through ensureNotReachHere.
                value = mCachedSettings["regulation_certificate_config"] as RegulationCertificateConfig?
                if (value == null) {
                    value = InstanceCache.a(RegulationCertificateConfig::class.java, mInstanceCreator).a() as RegulationCertificateConfig?

                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null regulation_certificate_config")
                    }
                }
            } else {
                value = null
                // Without storage, or when mStorage.g is false for the key, the InstanceCache
                // object is used silently.
                if (mStorage != null && mStorage!!.g("regulation_certificate_config")) {

                    val json = mStorage!!.a("regulation_certificate_config")
                    try {
                        // A JSON error is caught here: the fallback object is used and the bad
                        // text is reported. A null or empty string does not throw; Gson returns
                        // null, which is handled just below.
                        value = GSON.fromJson<RegulationCertificateConfig>(json, object : TypeToken<RegulationCertificateConfig>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(RegulationCertificateConfig::class.java, mInstanceCreator).a() as RegulationCertificateConfig?

                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                        }

                        e.printStackTrace()
                    }

                } else {

                    value = InstanceCache.a(RegulationCertificateConfig::class.java, mInstanceCreator).a() as RegulationCertificateConfig?
                }
                // Non-null results go into the cache. A null result gets the InstanceCache object
                // and a report, but is not cached at this step.
                if (value != null) {
                    mCachedSettings["regulation_certificate_config"] = value
                } else {
                    value = InstanceCache.a(RegulationCertificateConfig::class.java, mInstanceCreator).a() as RegulationCertificateConfig?
                    if (iEnsure != null) {

                        iEnsure!!.ensureNotReachHere("value == null key = regulation_certificate_config")
                    }

                }
            }
            // Values reach the sticky map only when non-null, since ConcurrentHashMap does not
            // accept null.
            if (value != null) {

                mStickySettings["regulation_certificate_config"] = value
            }
        }

        return value
    }

    /**
     * Resolves a payload first, possibly from LocalCache when data is null. It then persists the
     * key's JSON string and finishes with MetaInfo bookkeeping.
     */
    override fun updateSettings(data: SettingsData?) {
        var data = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Without new data, fall back to the locally cached settings
        if (data == null) {
            // Runs when the stored value for the class key is not the constant. A LocalCache
            // payload is loaded and the constant is written back, only when a payload exists if
            // ExposedManager.b() is true, and always otherwise.
            if (570715551 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.nativesettings.RegulationCertificateConfigSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.nativesettings.RegulationCertificateConfigSettings", 570715551)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.nativesettings.RegulationCertificateConfigSettings", 570715551)
                    }
                } catch (throwable: Throwable) {
                    // If ExposedManager.b() throws, the constant is written only when a payload
                    // was loaded, and the error is reported.
                    if (data != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.nativesettings.RegulationCertificateConfigSettings", 570715551)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.nativesettings.RegulationCertificateConfigSettings", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Third branch: loads from LocalCache only when ExposedManager.b() is true and
                    // metaInfo.e is false, then calls metaInfo.d on the class key.
                    if (data == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.nativesettings.RegulationCertificateConfigSettings")) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.nativesettings.RegulationCertificateConfigSettings")
                    }
                } catch (throwable: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            }
        }

        // Requires both a payload and storage. A null payload with no LocalCache result leaves
        // storage and MetaInfo untouched.
        if (data != null && mStorage != null) {
            val settings = data.a()
            if (settings != null && settings.has("regulation_certificate_config")) {
                // optString gives the key's value as text, which config later parses with Gson.
                mStorage!!.a("regulation_certificate_config", settings.optString("regulation_certificate_config"))
                mCachedSettings.remove("regulation_certificate_config")
            }
            // This is called whether or not the key was present. The MetaInfo record that follows
            // stores data.c() for the class key.
            mStorage!!.b()

            metaInfo.b("common_settings_com.bytedance.dreamina.settings.nativesettings.RegulationCertificateConfigSettings", data.c())
        }
    }

    companion object {


        /**
         * A single Gson instance shared across all instances.
         */
        private val GSON: Gson = Gson()
    }


}
