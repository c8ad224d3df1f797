/*
 * Resolves the access_deepseek_config setting and stores updates to it. The config getter tries
 * the mock manager first, then mCachedSettings, then parses the string held in mStorage with the
 * shared GSON. Failing all of those, it takes a default AccessDeepSeekConfig through InstanceCache
 * and mInstanceCreator. updateSettings writes the key's string from the given SettingsData, or
 * from one loaded from LocalCache, into mStorage and then drops the cached entry. As a result, the
 * next read parses the new value instead of returning the old object.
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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class `AccessDeepSeekConfigSetting$$Impl`(private val mStorage: Storage?) : AccessDeepSeekConfigSetting {
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager =  MockManager.f
    private  lateinit var mInstanceCreator:InstanceCreator


    init {
        // Builds only AccessDeepSeekConfig, from its constructor defaults (group "v0"); any other
        // class gets null.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                if(c == AccessDeepSeekConfig::class.java) {
                    return AccessDeepSeekConfig() as T
                }
                return null
            }
        }
    }

    private  lateinit var mExposedManager:ExposedManager

    init {
        mExposedManager = ExposedManager.a(GlobalConfig.b())
    }

    private var iEnsure: IEnsure? = null

    init {
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: AccessDeepSeekConfig
    get() {
            val mockManager = mockManager
            // When the mock manager's check passes for the key, its value is cast to
            // AccessDeepSeekConfig and returned as is, skipping the cache; an exception there is
            // printed and the normal lookup continues.
            if(mockManager != null && mockManager.a("access_deepseek_config")) {
                try {
                    return mockManager.b("access_deepseek_config",object  : TypeToken<AccessDeepSeekConfig>() {

                    }.type) as AccessDeepSeekConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Each read that gets past the mock calls mExposedManager.a with the key; when
            // ExposedManager.d holds for the key, the read is also reported through iEnsure with
            // the current thread name.
            mExposedManager.a("access_deepseek_config")

            if (ExposedManager.d("access_deepseek_config")) {
                iEnsure?.ensureNotReachHere("get settings key = access_deepseek_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }

            var value: AccessDeepSeekConfig? = null
            // updateSettings may remove the entry on another thread between containsKey and the
            // get, so null is possible here; in that case a default instance is returned and
            // reported but not stored.
            if (mCachedSettings.containsKey("access_deepseek_config")) {
                value = mCachedSettings["access_deepseek_config"] as AccessDeepSeekConfig?
                if (value == null) {
                    value = InstanceCache.a(AccessDeepSeekConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null access_deepseek_config")
                }
                return value as AccessDeepSeekConfig
            }

            // Parsing happens only when mStorage.g passes for the key; otherwise the non-null
            // default is cached like a parsed value, so storage isn't read again until
            // updateSettings clears the entry.
            if (mStorage != null && mStorage.g("access_deepseek_config")) {
                val jsonString = mStorage.a("access_deepseek_config")
                try {
                    value = GSON.fromJson<AccessDeepSeekConfig>(jsonString, object : TypeToken<AccessDeepSeekConfig>() {}.type)
                } catch (e: Exception) {
                    // Malformed JSON yields a default instance plus a report that includes the raw
                    // string.
                    value = InstanceCache.a(AccessDeepSeekConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere(e,"gson from json error" + jsonString)
                    e.printStackTrace()
                }

            } else {
                value = InstanceCache.a(AccessDeepSeekConfig::class.java, mInstanceCreator).a()
            }

            // Gson returns null for null input, so value can still be null here; that case gets an
            // uncached default, so the next read tries storage again.
            if (value != null) {
                mCachedSettings["access_deepseek_config"] = value
            } else {
                value = InstanceCache.a(AccessDeepSeekConfig::class.java, mInstanceCreator).a()
                iEnsure?.ensureNotReachHere("value == null key = access_deepseek_config")
            }

            return value as AccessDeepSeekConfig
        }

    /**
     * Uses the given data, or, when it is null, may fall back to LocalCache; which branch runs
     * depends on metaInfo checks under this setting's key against a fixed constant.
     */
    override fun updateSettings(data: SettingsData?) {
        var tempData = data

        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (tempData == null) {
            if (-88296030 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.AccessDeepSeekConfigSetting")) {
                tempData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the constant is recorded only if LocalCache
                    // produced data; otherwise it is recorded regardless.
                    if (ExposedManager.b()) {
                        if (tempData != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.AccessDeepSeekConfigSetting", -88296030)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.AccessDeepSeekConfigSetting", -88296030)
                    }
                } catch (e: Throwable) {
                    // A failure follows the same rule as the true branch and is reported.
                    if (tempData != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.AccessDeepSeekConfigSetting", -88296030)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }

            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.AccessDeepSeekConfigSetting", "")) {
                tempData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (tempData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.generate.AccessDeepSeekConfigSetting")) {
                        tempData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.generate.AccessDeepSeekConfigSetting")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }

            }
        }



        // Needs both data and storage; if the JSON lacks the key, the stored string and cached
        // object stay as they were, yet mStorage.b and the metaInfo update with tempData.c still
        // run.
        if (tempData != null && mStorage != null) {
            val js: JSONObject? = tempData.a()
            if (js != null ) {
                
                if (js.has("access_deepseek_config")) {
                    mStorage.a("access_deepseek_config", js.optString("access_deepseek_config"))
                    // Dropping the cached object makes the next config read parse the string just
                    // written.
                    mCachedSettings.remove("access_deepseek_config")
                }
            }
            mStorage.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.generate.AccessDeepSeekConfigSetting", tempData.c())
        }
    }

    companion object {
        private val GSON = Gson()

    }
}
