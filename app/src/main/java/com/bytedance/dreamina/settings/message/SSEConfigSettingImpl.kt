/*
 * Resolves the "sse_setting_config" value through layered lookups: a mock override first, then the
 * sticky map, then the cached map, then JSON text from the storage parsed with Gson, and finally a
 * default-constructed SSESettingConfig. The first value resolved outside the mock path is put in
 * mStickySettings, and the getter checks that map before any other cache. As a result, every later
 * read on this instance returns that same object. updateSettings obtains settings data, from its
 * argument or from LocalCache depending on metadata kept under this interface's key. It then
 * writes the key's string into the storage and drops only the cached-map entry.
 */
package com.bytedance.dreamina.settings.message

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
import kotlin.jvm.Transient

/**
 * With a null storage, every non-mock read falls back to the default instance, and updateSettings
 * writes nothing.
 */
class `SSEConfigSetting$$Impl`(mStorage: Storage?) : SSEConfigSetting {
    @Transient
    @Volatile
    var robustFieldMap: Any? = null;

    /**
     * Nothing in this class removes entries from this map, so once it holds the key, the getter
     * keeps returning that object even after updateSettings stores newer data.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds the value parsed from storage, or the default used in its place; updateSettings clears
     * the key here when incoming data contains it.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    private var mockManager: MockManager? = null
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    companion object {
        private val GSON: Gson = Gson()
    }

    private lateinit var mInstanceCreator: InstanceCreator

    init {
        mockManager = MockManager.f

        // Only SSESettingConfig is known here, and it is built through its no-argument defaults;
        // any other class yields null.
        mInstanceCreator = object : InstanceCreator{

            override fun <T : Any?> create(type: Class<T>?): T? {

                when(type){

                    SSESettingConfig::class.java -> return SSESettingConfig() as T?

                    else -> return null

                }

            }
        }

        this.mStorage = mStorage


        mExposedManager = ExposedManager.a(GlobalConfig.b())

        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: SSESettingConfig
    get() {

        // When the mock manager reports the key, its value is returned directly, skipping the
        // exposure calls and all caches; if that throws, the trace is printed and normal lookup
        // continues.
        if (mockManager?.a("sse_setting_config") == true  ) try {

            return mockManager!!.b("sse_setting_config",
                    object : TypeToken<SSESettingConfig?>() {}.type) as SSESettingConfig

        } catch (th: Exception) {

            th.printStackTrace()

        }

        // Runs on every non-mock read before any cache lookup; when the static d check holds for
        // the key, a report with the time and the calling thread's name is sent through iEnsure.
        mExposedManager.a("sse_setting_config")

        if (ExposedManager.d("sse_setting_config")) {

            iEnsure?.ensureNotReachHere("get settings key = sse_setting_config "
                    + "time = " + ExposedManager.d()
                    + " thread name = " + Thread.currentThread().name)

        }

        var value: SSESettingConfig?

        if (mStickySettings.containsKey("sse_setting_config")) {

            value = mStickySettings["sse_setting_config"] as SSESettingConfig?

        } else {

            // A null found in the cached map is replaced with a default and reported, but it is
            // not written back to this map.
            if (mCachedSettings.containsKey("sse_setting_config")) {

                value = mCachedSettings["sse_setting_config"] as SSESettingConfig?

                if ( value == null  ) {

                    value =  InstanceCache.a(SSESettingConfig::class.java, mInstanceCreator).create() as SSESettingConfig

                    iEnsure?.ensureNotReachHere("value == null sse_setting_config")

                }

            } else {

                // 从 storage 获取对应接口\对应接口中的指定字段返回的内容

                val storage = mStorage

                // If the storage is null, or its g check for the key is not true, the default
                // instance is used instead of parsing.
                if (storage?.g("sse_setting_config") == true  ) {

                    val json = storage.a("sse_setting_config")
                    try {

                        // Malformed JSON falls into the catch block, which substitutes a default
                        // and reports the offending text; a null string makes Gson return null,
                        // which the check below handles.
                        value = GSON.fromJson(json, object : TypeToken<SSESettingConfig?>() {}.type)

                    } catch (th: Exception) {

                        value =  InstanceCache.a(SSESettingConfig::class.java, mInstanceCreator).create() as SSESettingConfig

                        iEnsure?.ensureNotReachHere(th, "gson from json error$json")

                        th.printStackTrace()

                    }

                } else {

                    value =  InstanceCache.a(SSESettingConfig::class.java, mInstanceCreator).create() as SSESettingConfig

                }

                if ( value != null  ) {

                    mCachedSettings["sse_setting_config"] = value!!

                } else {

                    value =  InstanceCache.a(SSESettingConfig::class.java, mInstanceCreator).create() as SSESettingConfig

                    iEnsure?.ensureNotReachHere("value == null key = sse_setting_config")

                }
            }

            // From here on, this object is what the getter returns, because mStickySettings is
            // consulted first.
            value?.let { mStickySettings.put("sse_setting_config", it) }
        }

        return value!!
    }

    /**
     * With null input, data may be loaded from LocalCache based on stored metadata; non-null input
     * skips that step and goes straight to the write below.
     */
    override fun updateSettings(settingsData: SettingsData?) {

        var settingsData = settingsData

        val metaInfo = MetaInfo.a(GlobalConfig.b())

        if (settingsData == null) {

            // Applies when the number stored for this interface differs from 1762852235: data is
            // loaded and the number is recorded. When ExposedManager.b() holds, it is recorded
            // only if data was found; the same rule applies if the check throws.
            if (1762852235 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.message.SSEConfigSetting") ) {

                settingsData = LocalCache.a(GlobalConfig.b()).a("")

                try {
                    if (ExposedManager.b() ) {
                        if (null != settingsData) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.message.SSEConfigSetting", 1762852235 )
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.message.SSEConfigSetting", 1762852235 )
                    }
                } catch (th: Throwable) {
                    if (null != settingsData) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.message.SSEConfigSetting", 1762852235 )
                    }

                    iEnsure?.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error" )
                }
            } else if ( metaInfo.c("common_settings_com.bytedance.dreamina.settings.message.SSEConfigSetting", "") ) {

                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {

                // Third case: when ExposedManager.b() holds and the e check fails for this key,
                // data is loaded and the key is marked with d.
                try {
                    if (settingsData == null && ExposedManager.b() ) {
                        if ( !metaInfo.e("common_settings_com.bytedance.dreamina.settings.message.SSEConfigSetting") ) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")

                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.message.SSEConfigSetting")

                        }
                    }
                } catch (th: Throwable) {
                    iEnsure?.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        var temp = mStorage

        // Both the data and the storage must be present; otherwise this call changes neither the
        // storage nor the metadata.
        if (settingsData != null && temp != null) {
            val obj = settingsData.a()

            if (  obj?.has("sse_setting_config") == true  ) {
                temp.a("sse_setting_config", obj.optString("sse_setting_config"))
                // Clearing this entry only changes a read that has not yet filled mStickySettings.
                mCachedSettings.remove("sse_setting_config")
            }

            // Called whenever data and storage exist, even if the incoming object lacks the key.
            temp.b()

            metaInfo.b("common_settings_com.bytedance.dreamina.settings.message.SSEConfigSetting", settingsData.c())
        }
    }

}
