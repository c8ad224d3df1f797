/*
 * Backs the PippitInternalFeishuSsoSettings interface with a read path and a write path that share
 * three ConcurrentHashMaps and a Storage. updateSettings uses its SettingsData argument or, when
 * that is null, may load data from LocalCache depending on MetaInfo checks against a fixed key and
 * hashcode. It then copies the JSON entry for the settings key into Storage and drops the cached
 * map entry. The config getter returns a mockManager value when its check for the key passes.
 * Otherwise it looks in the sticky map, then the cached map, then parses the Storage string with
 * Gson, and falls back to a default built through the InstanceCreator that initData sets up.
 */
package com.bytedance.dreamina.settings.account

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
 * Each instance owns its own maps, so values made sticky by one instance are not seen by another.
 */
class `PippitInternalFeishuSsoSettings$$Impl`(storage: Storage) : PippitInternalFeishuSsoSettings {

    companion object {
        /**
         * One key serves the mock lookup, all the maps, Storage and the JSON object handled by
         * updateSettings.
         */
        private val PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY = "pippit_internal_feishu_sso_enabled"
        /**
         * This key and the hashcode below form the pair that updateSettings compares with and
         * passes to MetaInfo; the hashcode is only ever compared for equality.
         */
        private const val PippitInternalFeishuSsoSettings_SsoConfig_key =
            "common_settings_com.bytedance.dreamina.settings.account.PippitInternalFeishuSsoSettings"
        private const val PippitInternalFeishuSsoSettings_SsoConfig_hashcode = 2005418735
        /**
         * A single Gson shared by every instance parses the Storage strings in config.
         */
        private val GSON_INTANCE: Gson = Gson()
    }

    /**
     * Only the Storage branch of config fills this map, and updateSettings removes the key from
     * it.
     */
    private var cachedPippitInternalFeishuSsoSettings: ConcurrentHashMap<String, Any>
    /**
     * Once config puts a value here, it is returned first on every later read, even after
     * updateSettings has dropped the cached entry.
     */
    private var stickyPippitInternalFeishuSsoSettings: ConcurrentHashMap<String, Any>
    private var transientPippitInternalFeishuSsoSettings: ConcurrentHashMap<String, Any>

    private var mStorage: Storage? = null
    private var mInstanceCreator: InstanceCreator? = null
    private var mockManager: MockManager? = MockManager.f
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure? = null

    init {
        cachedPippitInternalFeishuSsoSettings = ConcurrentHashMap()
        stickyPippitInternalFeishuSsoSettings = ConcurrentHashMap()
        transientPippitInternalFeishuSsoSettings = ConcurrentHashMap()

        // This must run before any config read, because every fallback dereferences
        // mInstanceCreator with !!.
        initData()

        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: PippitInternalFeishuSsoConfig
    get() {
        // A mock hit returns at once, skipping the exposure check and all the maps; if the mock
        // cast throws, the read carries on normally.
        if (mockManager != null && mockManager!!.a(PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY)) {
            try {
                val type = object : TypeToken<PippitInternalFeishuSsoConfig?>() {}.type
                return mockManager!!.b(PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY, type) as PippitInternalFeishuSsoConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager!!.a(PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY)
        // This only reports through iEnsure; the read still goes on.
        if (ExposedManager.d(PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY)) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere(
                    "get settings key = " + PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY + " time = " +
                            ExposedManager.d() + " thread name = " + Thread.currentThread().name
                )
            }
        }

        // 获取 pippit_internal_feishu_sso_settings
        var pippit_internal_feishu_sso_settings: PippitInternalFeishuSsoConfig?
        if (stickyPippitInternalFeishuSsoSettings.containsKey(PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY)) {
            pippit_internal_feishu_sso_settings = stickyPippitInternalFeishuSsoSettings[PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY] as PippitInternalFeishuSsoConfig?
        } else {
            if (cachedPippitInternalFeishuSsoSettings.containsKey(PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY)) {
                pippit_internal_feishu_sso_settings = cachedPippitInternalFeishuSsoSettings[PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY] as PippitInternalFeishuSsoConfig?
                if (pippit_internal_feishu_sso_settings == null) {
                    pippit_internal_feishu_sso_settings = InstanceCache.a(
                        PippitInternalFeishuSsoConfig::class.java,
                        mInstanceCreator!!
                    ).b()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null $PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY")
                    }
                }
            } else {
                if (mStorage != null && mStorage!!.g(PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY)) {
                    val pippit_internal_feishu_sso_settings_string = mStorage!!.a(PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY)
                    try {
                        val type = object : TypeToken<PippitInternalFeishuSsoConfig?>() {}.type
                        // Gson returns null for an empty string, which leads to the null branch
                        // further down instead of the catch.
                        pippit_internal_feishu_sso_settings = GSON_INTANCE.fromJson(
                            pippit_internal_feishu_sso_settings_string,
                            type
                        )
                    } catch (e: Exception) {
                        // A parse failure yields a default that is non-null, so it is still
                        // written to the cached map below.
                        pippit_internal_feishu_sso_settings = InstanceCache.a(
                            PippitInternalFeishuSsoConfig::class.java,
                            mInstanceCreator!!
                        ).b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$pippit_internal_feishu_sso_settings_string")
                        }
                        e.printStackTrace()
                    }
                } else {
                    pippit_internal_feishu_sso_settings = InstanceCache.a(
                        PippitInternalFeishuSsoConfig::class.java,
                        mInstanceCreator!!
                    ).b()
                }
                // A null result is replaced by a default that lands only in the sticky map,
                // leaving the cached map without the key.
                if (pippit_internal_feishu_sso_settings != null) {
                    cachedPippitInternalFeishuSsoSettings[PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY] = pippit_internal_feishu_sso_settings
                } else {
                    pippit_internal_feishu_sso_settings = InstanceCache.a(
                        PippitInternalFeishuSsoConfig::class.java,
                        mInstanceCreator!!
                    ).b()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = $PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY")
                    }
                }
            }
            if (pippit_internal_feishu_sso_settings != null) {
                stickyPippitInternalFeishuSsoSettings[PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY] = pippit_internal_feishu_sso_settings
            }
        }

        return pippit_internal_feishu_sso_settings!!
    }

    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var safeData = data
        // Without fresh data, fall back to the locally cached settings when the meta info says so
        if (data == null) {
            // When metaInfo.c differs from the hashcode, LocalCache data is loaded and metaInfo.a
            // records the pair. If ExposedManager.b() is true, the pair is recorded only for
            // non-null data.
            if (PippitInternalFeishuSsoSettings_SsoConfig_hashcode != metaInfo.c(PippitInternalFeishuSsoSettings_SsoConfig_key)) {
                safeData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (!ExposedManager.b()) {
                        metaInfo.a(PippitInternalFeishuSsoSettings_SsoConfig_key, PippitInternalFeishuSsoSettings_SsoConfig_hashcode)
                    } else if (null != safeData) {
                        metaInfo.a(PippitInternalFeishuSsoSettings_SsoConfig_key, PippitInternalFeishuSsoSettings_SsoConfig_hashcode)
                    }
                } catch (t: Throwable) {
                    if (null != safeData) {
                        metaInfo.a(PippitInternalFeishuSsoSettings_SsoConfig_key, PippitInternalFeishuSsoSettings_SsoConfig_hashcode)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c(PippitInternalFeishuSsoSettings_SsoConfig_key, "")) {
                safeData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // LocalCache data is loaded only when metaInfo.e is false for the key, and
                    // then metaInfo.d is called for it.
                    if (null == safeData && ExposedManager.b() && false == metaInfo.e(PippitInternalFeishuSsoSettings_SsoConfig_key)) {
                        safeData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d(PippitInternalFeishuSsoSettings_SsoConfig_key)
                    }
                } catch (t: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Nothing is written when there is still no data or no Storage.
        if (null != safeData && null != mStorage) {
            val jsonObject: JSONObject? = safeData.a()
            if (null != jsonObject && jsonObject.has(PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY)) {
                // For a non-string value, optString gives its JSON text, so the nested object
                // under the key is stored as text that config later parses with Gson.
                mStorage!!.a(PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY,
                    jsonObject.optString(PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY))
                // Only the cached entry is dropped, so config rereads Storage unless the sticky
                // map already holds the key.
                cachedPippitInternalFeishuSsoSettings.remove(PIPPIT_INTERNAL_FEISHU_SSO_SETTINGS_KEY)
            }
            // These calls run whenever there is data, even if the JSON lacks the key.
            mStorage!!.b()
            metaInfo.b(PippitInternalFeishuSsoSettings_SsoConfig_key, safeData.c())
        }
    }

    private fun initData() {
        // Only PippitInternalFeishuSsoConfig gets an instance, built with no arguments; any other
        // class gets null.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(tClass: Class<T>): T? {
                if (tClass == PippitInternalFeishuSsoConfig::class.java) {
                    val o = PippitInternalFeishuSsoConfig() as T
                    return o
                }
                return null
            }
        }
    }
}
