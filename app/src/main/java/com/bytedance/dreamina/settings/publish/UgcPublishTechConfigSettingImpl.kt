/*
 * Implements UgcPublishTechConfigSetting for the single key "ugc_publish_tech_config": it reads
 * the value through several layered sources and takes in new settings payloads. The config getter
 * tries the mock manager first, then the per-instance sticky map, then the cached map, then the
 * JSON string held in mStorage parsed with Gson. If all of those fail, it falls back to a default
 * built through mInstanceCreator. updateSettings copies the key's raw JSON from a SettingsData
 * payload into mStorage, or from the local cache when no payload is passed, and drops the cached
 * entry. The three maps are per instance, and updateSettings never clears mStickySettings, so
 * after the first non-mock read every later non-mock read returns that same object.
 */
package com.bytedance.dreamina.settings.publish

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

class `UgcPublishTechConfigSetting$$Impl`(storage: Storage?) : UgcPublishTechConfigSetting {

    /**
     * Once the getter stores a value here, later reads return it directly and skip the cached map
     * and mStorage entirely.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the parsed value between reads; updateSettings removes the entry whenever a payload
     * carries the key, so the next read that misses the sticky map parses mStorage again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager? = MockManager.f
    /**
     * Recognises only UgcPublishTechConfig and answers null for any other class; the getter uses
     * it for every default it creates.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {

        @Suppress("UNCHECKED_CAST")
        override fun <T> create(c: Class<T>): T? {
            if (c == UgcPublishTechConfig::class.java) {
                return UgcPublishTechConfig() as T
            }
            return null
        }
    }
    private val mStorage: Storage? = storage
    private val mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: UgcPublishTechConfig
    get() {
        val manager = mockManager
        // When the mock manager's check passes for this key, its value is returned as is. If that
        // lookup throws, the exception is printed and the normal lookup below runs instead.
        if (manager != null && manager.a("ugc_publish_tech_config")) {
            try {
                return manager.b("ugc_publish_tech_config", object : TypeToken<UgcPublishTechConfig>() {
                }.type) as UgcPublishTechConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // mExposedManager.a runs on every non-mock read; when ExposedManager.d flags the key, a
        // report with the time and the thread name is sent, and the read still continues.
        mExposedManager.a("ugc_publish_tech_config")
        if (ExposedManager.d("ugc_publish_tech_config")) {
            val ensure = this.iEnsure
            if (ensure != null) {
                ensure.ensureNotReachHere("get settings key = ugc_publish_tech_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }
        var config: UgcPublishTechConfig? = null
        if (this.mStickySettings.containsKey("ugc_publish_tech_config")) {
            // A hit returns straight away, so this branch never writes to either map again.
            return this.mStickySettings["ugc_publish_tech_config"] as UgcPublishTechConfig
        } else if (this.mCachedSettings.containsKey("ugc_publish_tech_config")) {
            config = this.mCachedSettings["ugc_publish_tech_config"] as UgcPublishTechConfig?
            if (config == null) {
                config = InstanceCache.a(UgcPublishTechConfig::class.java, this.mInstanceCreator).create()
                val ensure = this.iEnsure
                if (ensure != null) {
                    ensure.ensureNotReachHere("value == null ugc_publish_tech_config")
                }
            }
        } else {
            val storage = this.mStorage
            // Only a key that mStorage reports as present is parsed; otherwise a fresh default is
            // created, and that default gets cached like a parsed value.
            if (storage != null && storage.g("ugc_publish_tech_config")) {
                val json = storage.a("ugc_publish_tech_config")
                try {
                    config = GSON.fromJson<UgcPublishTechConfig>(json, object : TypeToken<UgcPublishTechConfig>() {
                    }.type)
                } catch (e: Exception) {
                    // For example, a malformed stored string makes Gson throw; a default replaces
                    // it, and the report includes the raw JSON. The default is then cached and
                    // made sticky, so the bad string is not parsed again by this instance.
                    config = InstanceCache.a(UgcPublishTechConfig::class.java, this.mInstanceCreator).create()
                    val ensure = this.iEnsure
                    if (ensure != null) {
                        ensure.ensureNotReachHere(e, "gson from json error" + json)
                    }
                    e.printStackTrace()
                }
            } else {
                config = InstanceCache.a(UgcPublishTechConfig::class.java, this.mInstanceCreator).create()
            }
            if (config != null) {
                mCachedSettings["ugc_publish_tech_config"] = config
            } else {
                config = InstanceCache.a(UgcPublishTechConfig::class.java, this.mInstanceCreator).create()
                val ensure = this.iEnsure
                if (ensure != null) {
                    ensure.ensureNotReachHere("value == null key = ugc_publish_tech_config")
                }
            }
        }
        // Every path that reaches this point ends by pinning its result, so the cached and storage
        // branches run at most once per instance.
        if (config != null) {
            mStickySettings["ugc_publish_tech_config"] = config
        }
        return config
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var data = settingsData
        val applicationContext = GlobalConfig.b()
        val metaInfo = MetaInfo.a(applicationContext)
        val key = "common_settings_com.bytedance.dreamina.settings.publish.UgcPublishTechConfigSetting"
        // With no payload given, one of three branches may load data from LocalCache; with a
        // payload, this block is skipped entirely.
        if (data == null) {
            // Reload from the local cache when the stored settings version differs.
            val settingsVersion = metaInfo.c(key)
            // In the mismatch case, the version constant is written when ExposedManager.b() is
            // false. When it is true, the constant is written only if the cache returned data, so
            // a null cache leaves the version unwritten and the next null-argument call tries
            // again.
            if (2105066669 != settingsVersion) {
                val localCache = LocalCache.a(applicationContext)
                data = localCache.a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a(key, 2105066669)
                        }
                    } else {
                        metaInfo.a(key, 2105066669)
                    }
                } catch (t: Throwable) {
                    // If ExposedManager.b() throws, the same rule applies (write only when data
                    // was loaded), and the error is reported.
                    if (data != null) {
                        metaInfo.a(key, 2105066669)
                    }
                    val ensure = this.iEnsure
                    if (ensure != null) {
                        ensure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c(key, "")) {
                val localCache = LocalCache.a(applicationContext)
                data = localCache.a("")
            } else {
                try {
                    // This one-time load is guarded by metaInfo.e(key); metaInfo.d(key) is called
                    // after the load, and any throwable is reported rather than propagated.
                    if (data == null && ExposedManager.b() && !metaInfo.e(key)) {
                        val localCache = LocalCache.a(applicationContext)
                        data = localCache.a("")
                        metaInfo.d(key)
                    }
                } catch (t: Throwable) {
                    val ensure = this.iEnsure
                    if (ensure != null) {
                        ensure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        // Without both a storage and data, nothing is persisted and the metadata is left
        // untouched.
        if (this.mStorage != null && data != null) {
            val jsonObject: JSONObject? = data.a()
            val key1 = "ugc_publish_tech_config"
            // If the payload lacks this key, mStorage and mCachedSettings stay unchanged, but
            // mStorage.b() and metaInfo.b still run for the payload.
            if (jsonObject != null && jsonObject.has(key1)) {
                val settings = jsonObject.optString(key1)
                this.mStorage.a(key1, settings)
                this.mCachedSettings.remove(key1)
            }
            this.mStorage.b()
            metaInfo.b(key, data.c())
        }
    }

    companion object {
        /**
         * A single Gson instance is shared by every instance of this class for parsing stored
         * JSON.
         */
        private val GSON = Gson()
    }
}
