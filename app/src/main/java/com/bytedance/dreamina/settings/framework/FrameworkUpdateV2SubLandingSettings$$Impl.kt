/*
 * Serves the settings entry "dreamina_framework_landing" as a FrameworkUpdateV2SubLandingConfig
 * and stores new values for it. The config getter tries a mock override first, then three layers
 * in order: stickySettings, cachedSettings, and JSON from Storage parsed with the shared Gson. If
 * none of these gives a value, it builds a default through InstanceCache and the instanceCreator.
 * updateSettings takes pushed SettingsData, or loads it from LocalCache when none is given, writes
 * the key's raw string into Storage and drops the cachedSettings entry. Each method and
 * initializer first lets changeQuickRedirect, if set, supply the result in place of the code that
 * follows.
 */
package com.bytedance.dreamina.settings.framework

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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * With a null Storage, the getter never reads stored JSON and updateSettings persists nothing.
 */
public class `FrameworkUpdateV2SubLandingSettings$$Impl`(storage: Storage?): FrameworkUpdateV2SubLandingSettings {

    @Volatile
    @Transient
    @JvmField
    public var robustFieldMap: Any? = null
    /**
     * The getter checks this map first, and only the getter writes to it, so once a value lands
     * here this instance returns it from then on, whatever updateSettings later stores.
     */
    private lateinit var stickySettings: ConcurrentHashMap<String, Any>
    private lateinit var transientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the last parsed or default config; updateSettings removes the entry when it writes new
     * JSON, so a read that misses stickySettings parses Storage again.
     */
    private lateinit var cachedSettings: ConcurrentHashMap<String, Any>
    /**
     * When this claims the key, its value beats every cache layer.
     */
    private var mockManager: MockManager? = null
    private lateinit var instanceCreator: InstanceCreator
    private var storage: Storage? = null
    private lateinit var exposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    public companion object {
        private var gson: Gson? = null
        @JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            // A hotfix patch may take over the static initialization.
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 34985).a) {
                gson = Gson()
            }
        }
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(storage, this, redirect, false, 34983).a) {
            this.stickySettings = ConcurrentHashMap<String, Any>()
            this.transientSettings = ConcurrentHashMap<String, Any>()
            this.cachedSettings = ConcurrentHashMap<String, Any>()
            this.mockManager = MockManager.f
            this.instanceCreator = object : InstanceCreator {

                @JvmField
                var changeQuickRedirect: ChangeQuickRedirect? = null

                init {
                    val creatorRedirect = changeQuickRedirect
                    if (creatorRedirect != null && PatchProxy.a(this@`FrameworkUpdateV2SubLandingSettings$$Impl`, this, creatorRedirect, false, 34978).a) {
                    }
                }

                // Builds a fresh FrameworkUpdateV2SubLandingConfig only when asked for that exact
                // class; any other class, or null, yields null.
                public override fun <T> create(clazz: Class<T>?): T? {
                    val creatorRedirect = changeQuickRedirect
                    if (creatorRedirect != null) {
                        val proxy: PatchProxyResult = PatchProxy.a(clazz, this, creatorRedirect, false, 34979)
                        if (proxy.a) {
                            return proxy.b as T?
                        }
                    }
                    if (clazz == FrameworkUpdateV2SubLandingConfig::class.java) {
                        return FrameworkUpdateV2SubLandingConfig() as T?
                    } else {
                        return null as T?
                    }
                }
            }
            this.storage = storage
            this.exposedManager = ExposedManager.a(GlobalConfig.b())
            this.iEnsure = IEnsureWrapper.getInstance()
        }
    }

    public override val config: FrameworkUpdateV2SubLandingConfig
        get() {
            var value: FrameworkUpdateV2SubLandingConfig?
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val proxy: PatchProxyResult = PatchProxy.a(this, redirect, false, 34982)
                if (proxy.a) {
                    return proxy.b as FrameworkUpdateV2SubLandingConfig
                }
            }
            // A mock value is returned without touching any cache; if deserializing it throws, the
            // stack trace is printed and the normal lookup goes on.
            if (this.mockManager != null && this.mockManager!!.a("dreamina_framework_landing")) {
                try {
                    return this.mockManager!!.b("dreamina_framework_landing", object : TypeToken<FrameworkUpdateV2SubLandingConfig>() {

                        @Volatile
                        @Transient
                        @JvmField
                        var robustFieldMap: Any? = null
                        @JvmField
                        var changeQuickRedirect: ChangeQuickRedirect? = null

                        init {
                            val tokenRedirect = changeQuickRedirect
                            if (tokenRedirect != null && PatchProxy.a(this@`FrameworkUpdateV2SubLandingSettings$$Impl`, this, tokenRedirect, false, 34980).a) {
                            }
                        }
                    }.type) as FrameworkUpdateV2SubLandingConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Every non-mock read is first passed to exposedManager; when ExposedManager.d(key)
            // holds, iEnsure also gets a report with ExposedManager.d() and the thread name, and
            // the read still proceeds.
            this.exposedManager.a("dreamina_framework_landing")
            if (ExposedManager.d("dreamina_framework_landing")) {
                this.iEnsure?.ensureNotReachHere("get settings key = dreamina_framework_landing time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            // A value found in a later layer is copied into stickySettings at the end, so the
            // later layers are consulted at most until the first successful read.
            if (this.stickySettings.containsKey("dreamina_framework_landing")) {
                value = this.stickySettings.get("dreamina_framework_landing") as FrameworkUpdateV2SubLandingConfig?
            } else {
                if (this.cachedSettings.containsKey("dreamina_framework_landing")) {
                    value = this.cachedSettings.get("dreamina_framework_landing") as FrameworkUpdateV2SubLandingConfig?
                    if (value == null) {
                        value = InstanceCache.a(FrameworkUpdateV2SubLandingConfig::class.java,
                            this.instanceCreator).a()
                        this.iEnsure?.ensureNotReachHere("value == null dreamina_framework_landing")
                    }
                } else {
                    // A parse error falls back to the default and sends the exception, together
                    // with the raw JSON, to iEnsure.
                    if ((this.storage != null) && this.storage!!.g("dreamina_framework_landing")) {
                        val json = this.storage!!.a("dreamina_framework_landing")
                        try {
                            value =
                                gson!!.fromJson<FrameworkUpdateV2SubLandingConfig>(json,
                                    object : TypeToken<FrameworkUpdateV2SubLandingConfig>() {

                                        @Volatile
                                        @Transient
                                        @JvmField
                                        var robustFieldMap: Any? = null
                                        @JvmField
                                        var changeQuickRedirect: ChangeQuickRedirect? = null

                                        init {
                                            val tokenRedirect = changeQuickRedirect
                                            if (tokenRedirect != null && PatchProxy.a(this@`FrameworkUpdateV2SubLandingSettings$$Impl`, this, tokenRedirect, false, 34981).a) {
                                            }
                                        }
                                    }.type)
                        } catch (e: Exception) {
                            value = InstanceCache.a(FrameworkUpdateV2SubLandingConfig::class.java,
                                this.instanceCreator).a()
                            this.iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(FrameworkUpdateV2SubLandingConfig::class.java,
                            this.instanceCreator).a()
                    }
                    // Gson returns null for empty input, so an empty stored string ends up here:
                    // the default is used and reported, and it is kept in stickySettings but not
                    // in cachedSettings.
                    if (value != null) {
                        this.cachedSettings.put("dreamina_framework_landing", value)
                    } else {
                        value = InstanceCache.a(FrameworkUpdateV2SubLandingConfig::class.java,
                            this.instanceCreator).a()
                        this.iEnsure?.ensureNotReachHere("value == null key = dreamina_framework_landing")
                    }
                }
                if (value != null) {
                    this.stickySettings.put("dreamina_framework_landing", value)
                }
            }
            return value!!
        }

    /**
     * Uses the given SettingsData as is; only when it is null do the metaInfo entries under the
     * class's meta key decide whether to load data from LocalCache.
     */
    public override fun updateSettings(settingsData: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(settingsData, this, redirect, false, 34984).a) {
            return
        }
        val metaInfo: MetaInfo =
            MetaInfo.a(GlobalConfig.b())
        var data: SettingsData? =
            settingsData
        if (data == null) {
            // First branch: the stored meta value differs from 1310678800, so local data is loaded
            // and the constant is written. When ExposedManager.b() is true, or the try block
            // throws, the constant is written only if data was found, so an empty load runs this
            // branch again on the next call.
            if (1310678800 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubLandingSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubLandingSettings", 1310678800)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubLandingSettings", 1310678800)
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubLandingSettings", 1310678800)
                    }
                    this.iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubLandingSettings", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Third branch: loads local data only when ExposedManager.b() is true and
                    // metaInfo.e(key) is false, then calls metaInfo.d(key); errors are reported,
                    // not thrown.
                    if ((data == null && ExposedManager.b()) && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubLandingSettings")) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubLandingSettings")
                    }
                } catch (e: Throwable) {
                    this.iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Only the landing key's string is written. storage.b() and the metaInfo.b record of
        // data.c() still run when the JSON lacks the key.
        if ((data != null) && (this.storage != null)) {
            val json : JSONObject? = data.a()
            if ((json != null) && json.has("dreamina_framework_landing")) {
                this.storage!!.a("dreamina_framework_landing", json.optString("dreamina_framework_landing"))
                this.cachedSettings.remove("dreamina_framework_landing")
            }
            this.storage!!.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubLandingSettings", data.c())
        }
    }
}
