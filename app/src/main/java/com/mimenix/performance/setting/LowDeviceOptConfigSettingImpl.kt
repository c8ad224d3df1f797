/*
 * Implements LowDeviceOptConfigSetting by resolving the "low_device_opt_config" value from a chain
 * of sources, and by writing new settings payloads into the Storage passed to the constructor.
 * Both init blocks, the getter and updateSettings first offer the call to PatchProxy; if the
 * result's a flag is set, that result replaces the normal body. The getter tries the mock manager,
 * then stickySettings, then cachedSettings, then JSON read from Storage, and finally a default
 * built through InstanceCache with the local instanceCreator. updateSettings writes new JSON into
 * Storage but drops only the cachedSettings entry, so once a read has filled stickySettings, this
 * instance keeps returning that same object.
 */
package com.mimenix.performance.setting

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
import org.json.JSONObject

class `LowDeviceOptConfigSetting$$Impl`(storage: Storage) : LowDeviceOptConfigSetting {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    /**
     * Once the key lands here, the getter returns it without consulting cachedSettings or Storage
     * again, and nothing in this class ever removes it.
     */
    private lateinit var stickySettings: ConcurrentHashMap<String, Any>
    private lateinit var transientSettings: ConcurrentHashMap<String, Any>
    /**
     * The getter fills this only on paths that also fill stickySettings, so after the first
     * successful read this instance no longer consults it.
     */
    private lateinit var cachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private lateinit var instanceCreator: InstanceCreator
    private var storage: Storage? = null
    private lateinit var exposedManager: ExposedManager
    private var ensure: IEnsure? = null

    override val config: LowDeviceOptConfig
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292840)
                if (result.a) {
                    return result.b as LowDeviceOptConfig
                }
            }
            val mockManager = this.mockManager
            // When mockManager.a(key) is true, its b result for the LowDeviceOptConfig type is
            // returned; an exception there is printed and resolution falls through to the normal
            // sources.
            if (mockManager != null && mockManager.a("low_device_opt_config")) {
                try {
                    return mockManager.b("low_device_opt_config", object : TypeToken<LowDeviceOptConfig>() {}.type) as LowDeviceOptConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The exposed manager is told of every read before a value is resolved. When
            // ExposedManager.d(key) is true, the read is reported through ensure with
            // ExposedManager.d() and the thread name, but a value is still returned.
            this.exposedManager.a("low_device_opt_config")
            if (ExposedManager.d("low_device_opt_config")) {
                val ensure: IEnsure? = this.ensure
                if (ensure != null) {
                    ensure.ensureNotReachHere("get settings key = low_device_opt_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
                }
            }
            // A sticky hit returns immediately; every other path below ends by storing its
            // non-null result in stickySettings.
            var value: LowDeviceOptConfig?
            if (this.stickySettings.containsKey("low_device_opt_config")) {
                value = this.stickySettings["low_device_opt_config"] as LowDeviceOptConfig?
            }
            else {
                var ensure: IEnsure?
                if (this.cachedSettings.containsKey("low_device_opt_config")) {
                    value = this.cachedSettings["low_device_opt_config"] as LowDeviceOptConfig?
                    if (value == null) {
                        // ConcurrentHashMap cannot hold null, so null here means updateSettings
                        // removed the key between containsKey and get; the instanceCreator-backed
                        // object from h() is used instead and the event is reported.
                        value = (InstanceCache.a(LowDeviceOptConfig::class.java, this.instanceCreator) as LowDeviceOptConfig).h()
                        ensure = this.ensure
                        if (ensure != null) ensure.ensureNotReachHere("value == null low_device_opt_config")
                    }
                }
                else {
                    val storage: Storage? = this.storage
                    if (storage != null && storage.g("low_device_opt_config")) {
                        val json: String? = storage.a("low_device_opt_config")
                        try {
                            // The raw string from storage.a(key) is parsed into a
                            // LowDeviceOptConfig with the shared gson instance.
                            value = gson.fromJson<LowDeviceOptConfig>(json, object : TypeToken<LowDeviceOptConfig>() {}.type)
                        }
                        catch (exception: Exception) {
                            // A parse failure falls back to the h() object and reports the
                            // exception together with the raw JSON text.
                            value = (InstanceCache.a(LowDeviceOptConfig::class.java, this.instanceCreator) as LowDeviceOptConfig).h()
                            ensure = this.ensure
                            if (ensure != null) ensure.ensureNotReachHere(exception, "gson from json error" + json)
                            exception.printStackTrace()
                        }
                    }
                    else {
                        // With no Storage, or when storage.g(key) is false, the h() object is used
                        // without any report.
                        value = (InstanceCache.a(LowDeviceOptConfig::class.java, this.instanceCreator) as LowDeviceOptConfig).h()
                    }
                    // ConcurrentHashMap rejects null values, hence the check; gson.fromJson
                    // returns null for a null json string, which reaches the else branch and is
                    // reported.
                    if (value != null) this.cachedSettings["low_device_opt_config"] = value
                    else {
                        value = (InstanceCache.a(LowDeviceOptConfig::class.java, this.instanceCreator) as LowDeviceOptConfig).h()
                        ensure = this.ensure
                        if (ensure != null) ensure.ensureNotReachHere("value == null key = low_device_opt_config")
                    }
                }
                if (value != null) this.stickySettings["low_device_opt_config"] = value
            }
            return value as LowDeviceOptConfig
        }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Shared by all instances; it is created once when the companion initializes, unless the
         * proxy intercepts that step.
         */
        private lateinit var gson: Gson

        init {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 292841).a) {
                gson = Gson()
            }
        }
    }

    /**
     * Every lateinit map and manager is assigned only here, and only when no proxy handles
     * construction; the getter and updateSettings rely on these assignments.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(storage, this, redirect, false, 292838).a) {
            this.stickySettings = ConcurrentHashMap()
            this.transientSettings = ConcurrentHashMap()
            this.cachedSettings = ConcurrentHashMap()
            this.mockManager = MockManager.f
            // Returns a new LowDeviceOptConfig only when asked for exactly that class, and null
            // for any other class; the getter passes it to InstanceCache.a and calls h() on the
            // result.
            this.instanceCreator = object : InstanceCreator {
                @Suppress("UNCHECKED_CAST")
                override fun <T> create(cls: Class<T>?): T? {
                    if (cls === LowDeviceOptConfig::class.java) {
                        return LowDeviceOptConfig() as T
                    }
                    return null
                }
            }
            this.storage = storage
            this.exposedManager = ExposedManager.a(GlobalConfig.b())
            this.ensure = IEnsureWrapper.getInstance()
        }
    }

    /**
     * A non-null argument is applied directly; with null, whether a payload is loaded from
     * LocalCache depends on the number MetaInfo keeps under the full setting key.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(settingsData, this, redirect, false, 292839).a) return
        val `instance`: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var sData: SettingsData? = settingsData
        if (sData == null) {
            // When the stored number matches the constant that the else branch writes, the payload
            // is loaded if c(key, "") is true; otherwise it is loaded only while
            // ExposedManager.b() is true and e(key) is false, after which d(key) is called.
            if (-1892919380 == `instance`.c("performance_settings_com.mimenix.performance.setting.LowDeviceOptConfigSetting")) {
                if (`instance`.c("performance_settings_com.mimenix.performance.setting.LowDeviceOptConfigSetting", "")) {
                    sData = LocalCache.a(GlobalConfig.b()).a("")
                }
                else {
                    try {
                        if (sData == null && ExposedManager.b() && !`instance`.e("performance_settings_com.mimenix.performance.setting.LowDeviceOptConfigSetting")) {
                            sData = LocalCache.a(GlobalConfig.b()).a("")
                            `instance`.d("performance_settings_com.mimenix.performance.setting.LowDeviceOptConfigSetting")
                        }
                    }
                    catch (e: Throwable) {
                        val ensure: IEnsure? = this.ensure
                        if (ensure != null) ensure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
            else {
                // If the constant is not yet recorded, the payload is always loaded and the
                // constant is then stored. When ExposedManager.b() is true, or an exception is
                // thrown, the constant is stored only if a payload was found.
                sData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (sData != null) `instance`.a("performance_settings_com.mimenix.performance.setting.LowDeviceOptConfigSetting", -1892919380)
                    }
                    else `instance`.a("performance_settings_com.mimenix.performance.setting.LowDeviceOptConfigSetting", -1892919380)
                }
                catch (e2: Throwable) {
                    if (sData != null) `instance`.a("performance_settings_com.mimenix.performance.setting.LowDeviceOptConfigSetting", -1892919380)
                    val ensure2: IEnsure? = this.ensure
                    if (ensure2 != null) ensure2.ensureNotReachHere(e2, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage: Storage? = this.storage
        // Nothing is written unless both a payload and a Storage are present.
        if (sData != null && storage != null) {
            val jsonObject: JSONObject? = sData.a()
            if (jsonObject != null) {
                if (jsonObject.has("low_device_opt_config")) {
                    // optString yields a nested JSON object as its JSON text, which the getter
                    // later parses with gson; removing the cached entry affects only a getter that
                    // has not yet filled stickySettings.
                    storage.a("low_device_opt_config", jsonObject.optString("low_device_opt_config"))
                    this.cachedSettings.remove("low_device_opt_config")
                }
            }
            // storage.b() and the MetaInfo update run even when the payload lacks this key.
            storage.b()
            `instance`.b("performance_settings_com.mimenix.performance.setting.LowDeviceOptConfigSetting", sData.c())
        }
    }
}
