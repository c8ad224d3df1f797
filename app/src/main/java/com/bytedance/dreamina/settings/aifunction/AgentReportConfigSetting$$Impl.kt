/*
 * Implements AgentReportConfigSetting by serving the AgentReportConfig stored under the key
 * image_agent_report. The config getter tries a mock override first, then the sticky map, then the
 * cached map, then JSON text in Storage parsed with Gson, and last a default instance from
 * InstanceCache built by mInstanceCreator. updateSettings writes new JSON text into Storage and
 * drops the cached entry so that a later read parses it again. The constructor must run before any
 * other call, because it fills every lateinit field that the getter and its fallbacks use.
 */
package com.bytedance.dreamina.settings.aifunction

import com.bytedance.news.common.settings.MockManager
import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.news.common.settings.internal.IEnsureWrapper
import com.bytedance.news.common.settings.internal.InstanceCache
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

class `AgentReportConfigSetting$$Impl` : AgentReportConfigSetting {

    /**
     * Receives each value the getter returns, and nothing in this class removes its entries, so
     * once a value is read, later reads return that same object even after updateSettings.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

    /**
     * Holds values parsed from Storage; updateSettings removes the entry whenever it writes new
     * text.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    private var mStorage: Storage? = null

    private var mockManager: MockManager? = null

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: com.bytedance.services.apm.api.IEnsure? = null

    private lateinit var mInstanceCreator: InstanceCreator

    companion object {
        private val GSON: Gson = Gson()
    }

    constructor(storage: Storage) {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Gives InstanceCache a fresh AgentReportConfig with its defaults (clientEnable = true)
        // for that class, and null for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T : Any?> create(clazz: Class<T>): T? {
                if (clazz == AgentReportConfig::class.java) {
                    return AgentReportConfig() as? T
                }
                return null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: AgentReportConfig?
    get() {
        // A mock entry for the key takes priority; if reading it throws, the exception is printed
        // and the normal lookup below runs instead.
        if (mockManager != null && mockManager!!.a("image_agent_report")) {
            try {
                return mockManager!!.b("image_agent_report", object : TypeToken<AgentReportConfig>() {}.type) as AgentReportConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        var value: AgentReportConfig? = null
        mExposedManager.a("image_agent_report")
        val isBuiltInTest = ExposedManager.d("image_agent_report")
        // This only reports, with the thread name, and the lookup still continues.
        if (isBuiltInTest && (iEnsure != null)) {
            (iEnsure as IEnsure?)!!.ensureNotReachHere("get settings key = image_agent_report time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        // hit memory first
        if (mStickySettings.containsKey("image_agent_report")) {
            value = (mStickySettings.get("image_agent_report") as AgentReportConfig?)
        } else if (mCachedSettings.containsKey("image_agent_report")) {
            // hit local cache
            value = (mCachedSettings.get("image_agent_report") as AgentReportConfig?)
            // ConcurrentHashMap cannot hold null values, so null here means the entry was removed
            // between containsKey and get, for example by updateSettings, and a default is used
            // instead.
            if (value == null) {
                value = InstanceCache.a(AgentReportConfig::class.java, mInstanceCreator).b()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null image_agent_report")
                }
            }
        } else {
            // read from sp
            if (mStorage != null && mStorage!!.g("image_agent_report")) {
                val string = mStorage!!.a("image_agent_report")
                value = try {
                    // AgentReportConfig has a default for every parameter, so Kotlin gives it a
                    // no-argument constructor and Gson keeps clientEnable = true when
                    // client_report is absent; a null string makes Gson return null, which is
                    // handled below.
                    GSON.fromJson<AgentReportConfig>(string, (object : TypeToken<AgentReportConfig>() {}.type))
                } catch (e: Exception) {
                    // Malformed JSON falls back to the default instance and reports the raw
                    // string.
                    InstanceCache.a(AgentReportConfig::class.java, mInstanceCreator).b()
                        .also { if (iEnsure != null) iEnsure!!.ensureNotReachHere(e, "gson from json error" + string) }
                        .also { e.printStackTrace() }
                }
            } else {
                value = InstanceCache.a(AgentReportConfig::class.java, mInstanceCreator).b()
            }

            // A null parse result is replaced by a default that is not put into mCachedSettings,
            // although it still goes into mStickySettings below.
            if (value != null) {
                mCachedSettings.put("image_agent_report", value)
            } else {
                value = InstanceCache.a(AgentReportConfig::class.java, mInstanceCreator).b()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null key = image_agent_report")
                }
            }
        }
        if ((value != null)) {
            mStickySettings.put("image_agent_report", value)
        }
        return value
    }

    /**
     * When params is null, data may be loaded from LocalCache, depending on the value metaInfo
     * keeps for this setting class compared with a fixed number.
     */
    override fun updateSettings(params: SettingsData?) {
        var data = params
        val metaInfo: com.bytedance.news.common.settings.internal.MetaInfo =
            com.bytedance.news.common.settings.internal.MetaInfo.a(com.bytedance.news.common.settings.internal.GlobalConfig.b())
        run {
            if (data == null) {
                // When the stored value differs from the fixed number, data is loaded and the
                // number is written back; if ExposedManager.b() is true, it is written only when
                // data was found.
                if (-1689281518 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.aifunction.AgentReportConfigSetting")) {
                    data = com.bytedance.news.common.settings.internal.LocalCache.a(com.bytedance.news.common.settings.internal.GlobalConfig.b()).a("")
                    try {
                        if (ExposedManager.b()) {
                            if (data != null) metaInfo.a("common_settings_com.bytedance.dreamina.settings.aifunction.AgentReportConfigSetting", -1689281518)
                        } else {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.aifunction.AgentReportConfigSetting", -1689281518)
                        }
                    } catch (t: Throwable) {
                        if (data != null) metaInfo.a("common_settings_com.bytedance.dreamina.settings.aifunction.AgentReportConfigSetting", -1689281518)
                        if (iEnsure != null) iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                } else {
                    // return@run leaves only the run block, so the loaded data still reaches the
                    // storage write below.
                    if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.aifunction.AgentReportConfigSetting", "")) {
                        data = com.bytedance.news.common.settings.internal.LocalCache.a(com.bytedance.news.common.settings.internal.GlobalConfig.b()).a("")
                        return@run
                    }
                    try {
                        if (data == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.aifunction.AgentReportConfigSetting")) {
                            data = com.bytedance.news.common.settings.internal.LocalCache.a(com.bytedance.news.common.settings.internal.GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.aifunction.AgentReportConfigSetting")
                        }
                    } catch (t: Throwable) {
                        if (iEnsure != null) iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val settingsData = data
        // With no storage or no data, nothing is written and metaInfo is not updated.
        if ((mStorage == null) || settingsData == null) {
            return
        }
        val jsonObject = settingsData.a()
        if ((jsonObject != null) && jsonObject.has("image_agent_report")) {
            // The text replaces the stored entry and the cached copy is dropped; if the key is
            // absent, both are left as they were, but the two calls below still run.
            mStorage!!.a("image_agent_report", jsonObject.optString("image_agent_report"))
            mCachedSettings.remove("image_agent_report")
        }
        mStorage!!.b()
        metaInfo.b("common_settings_com.bytedance.dreamina.settings.aifunction.AgentReportConfigSetting", settingsData.c())
    }
}
