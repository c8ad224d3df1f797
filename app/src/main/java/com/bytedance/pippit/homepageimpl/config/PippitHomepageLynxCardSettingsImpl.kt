/*
 * Serves the lv_dynamic_ab_pippit_homepage_lynx_card setting as a PippitHomepageLynxCardConfig and
 * takes payload updates for it. A read tries the mock manager, then stickySettings, then
 * cachedSettings, then parses storage's JSON string with the shared Gson, and otherwise uses an
 * instance obtained through InstanceCache with instanceCreator. updateSettings writes a new string
 * to storage and drops the cachedSettings entry, while stickySettings entries stay.
 */
package com.bytedance.pippit.homepageimpl.config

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
 * storage may be null; reads then use the InstanceCache fallback and updateSettings writes
 * nothing.
 */
class `PippitHomepageLynxCardSettings$$Impl`(storage: Storage?): PippitHomepageLynxCardSettings {
    /**
     * Checked before every source except a mock; each value a read resolves is added and never
     * removed, so later payloads do not change what this instance returns.
     */
    private val stickySettings = ConcurrentHashMap<String, Any>()
    private val transientSettings = ConcurrentHashMap<String, Any>()
    private val cachedSettings = ConcurrentHashMap<String, Any>()

    private var mockManager: MockManager? = MockManager.f
    private var storage: Storage? = storage
    private var exposedManager: ExposedManager? = ExposedManager.a(GlobalConfig.b())
    /**
     * Builds only PippitHomepageLynxCardConfig, via its no-argument constructor; any other class
     * yields null.
     */
    private var instanceCreator: InstanceCreator? = object : InstanceCreator {
        override fun <T> create(clazz: Class<T>): T? {
            if (clazz == PippitHomepageLynxCardConfig::class.java) {
                @Suppress("UNCHECKED_CAST")
                return PippitHomepageLynxCardConfig() as T
            }
            return null
        }
    }
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: PippitHomepageLynxCardConfig get() {
        val key = "lv_dynamic_ab_pippit_homepage_lynx_card"

        val mockManager = this.mockManager
        // A mocked value is returned straight away and never stored in the maps; if reading it
        // throws, the normal lookup continues.
        if (mockManager != null && mockManager.a(key)) {
            try {
                return mockManager.b<PippitHomepageLynxCardConfig>(
                    key,
                    object : TypeToken<PippitHomepageLynxCardConfig>() {}.type
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        exposedManager!!.a(key)

        // When ExposedManager.d(key) is true, the read is reported with the current thread's name,
        // then carries on.
        if (ExposedManager.d(key)) {
            iEnsure?.ensureNotReachHere("get settings key = " + key + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }

        var value: PippitHomepageLynxCardConfig?

        if (stickySettings.containsKey(key)) {
            value = stickySettings[key] as PippitHomepageLynxCardConfig?
        } else {
            if (cachedSettings.containsKey(key)) {
                value = cachedSettings[key] as PippitHomepageLynxCardConfig?
                if (value == null) {
                    value = InstanceCache.a(PippitHomepageLynxCardConfig::class.java, instanceCreator).e()
                    iEnsure?.ensureNotReachHere("value == null $key")
                }
            } else {
                // Only when storage exists and storage.g(key) is true is the string from
                // storage.a(key) parsed; a parse error reports the string and uses the fallback.
                value = if (storage != null && storage!!.g(key)) {
                    val settingString = storage!!.a(key)
                    try {
                        gson.fromJson(settingString, object : TypeToken<PippitHomepageLynxCardConfig>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(PippitHomepageLynxCardConfig::class.java, instanceCreator).e()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$settingString")
                        e.printStackTrace()
                        value
                    }
                } else {
                    InstanceCache.a(PippitHomepageLynxCardConfig::class.java, instanceCreator).e()
                }

                // Null from parsing is replaced by the fallback, reported, and not put in
                // cachedSettings.
                if (value != null) {
                    cachedSettings[key] = value
                } else {
                    value = InstanceCache.a(PippitHomepageLynxCardConfig::class.java, instanceCreator).e()
                    iEnsure?.ensureNotReachHere("value == null key = $key")
                }
            }
            if (value != null) {
                stickySettings[key] = value
            }
        }

        // Throws if every source and fallback produced null.
        return value as PippitHomepageLynxCardConfig
    }

    /**
     * Without data, whether a payload is read from LocalCache depends on what metaInfo returns for
     * key.
     */
    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        val key = "common_settings_com.bytedance.pippit.homepageimpl.config.PippitHomepageLynxCardSettings"
        var settings: SettingsData? = data
        // Without incoming data, fall back to the locally cached settings
        if (settings == null) {
            // When metaInfo.c(key) differs from 478822809, the payload comes from LocalCache and
            // metaInfo.a(key, 478822809) is called; if ExposedManager.b() is true or throws, that
            // call needs a non-null payload.
            if (478822809 != metaInfo.c(key)) {
                settings = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settings != null) {
                            metaInfo.a(key, 478822809)
                        }
                    } else {
                        metaInfo.a(key, 478822809)
                    }
                } catch (e: Throwable) {
                    if (settings != null) {
                        metaInfo.a(key, 478822809)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c(key, "")) {
                settings = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                // Loads from LocalCache only when ExposedManager.b() is true and metaInfo.e(key)
                // is false, then calls metaInfo.d(key); errors are reported, not thrown.
                try {
                    if (settings == null && ExposedManager.b() && !metaInfo.e(key)) {
                        settings = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d(key)
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        if (settings != null && storage != null) {
            val jo = settings.a()
            if (jo != null && jo.has("lv_dynamic_ab_pippit_homepage_lynx_card")) {
                storage!!.a("lv_dynamic_ab_pippit_homepage_lynx_card", jo.optString("lv_dynamic_ab_pippit_homepage_lynx_card"))
                cachedSettings.remove("lv_dynamic_ab_pippit_homepage_lynx_card") // 保证下次get时一定是unbox新的value
            }
            // storage.b() and metaInfo.b still run when the payload lacks this setting's field.
            storage!!.b()
            metaInfo.b(key, settings.c())
        }
    }

    companion object {
        /**
         * One Gson shared by all instances for parsing stored JSON.
         */
        private val gson = Gson()
    }
}
