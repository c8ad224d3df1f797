/*
 * Resolves the LynxSchemaChannelConfig stored under "dreamina_lynx_channel_map", and writes fresh
 * JSON for that key when settings data arrives. The config getter tries the mock manager first. It
 * then checks the sticky map, then the cached map, then JSON from mStorage parsed with Gson. If
 * none of these gives a value, it uses an instance from InstanceCache built by mInstanceCreator. A
 * value resolved past the mock check is put in the sticky map, so later reads on this instance
 * return that same object. updateSettings writes the key's JSON into mStorage but drops only the
 * cached entry.
 */
package com.bytedance.dreamina.settings.lynx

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

class `LynxChannelMappings$$Impl` constructor(mStorage: Storage?) : LynxChannelMappings {
    companion object {
        private val GSON : Gson
        init {
            GSON = Gson()
        }
    }

    /**
     * Holds the value returned by every later read once it is resolved; updateSettings never
     * clears it.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any>  = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds the parsed value for the key; updateSettings removes it so that storage is parsed
     * again, but only when no sticky value exists.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any>  = ConcurrentHashMap()
    private var mockManager : MockManager? = MockManager.f
    /**
     * Builds fallback instances for InstanceCache: a new LynxSchemaChannelConfig for that class,
     * and null for any other class.
     */
    private var mInstanceCreator : InstanceCreator? = object : InstanceCreator {

        override fun <T> create(c: Class<T>?): T? {
            if (c == LynxSchemaChannelConfig::class.java) {
                return LynxSchemaChannelConfig() as T
            }
            return null
        }
    }
    private var mStorage: Storage? = mStorage
    private lateinit var mExposedManager : ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: LynxSchemaChannelConfig?
    get() {
        // A mock value wins over the maps and storage and is not cached; if reading or casting it
        // throws, the trace is printed and normal lookup continues.
        mockManager.let {
            if(it!=null && it.a("dreamina_lynx_channel_map")){
                try {
                    return  it.b("dreamina_lynx_channel_map" , object :TypeToken<LynxSchemaChannelConfig>(){}.type) as LynxSchemaChannelConfig
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }
        mExposedManager.a("dreamina_lynx_channel_map")

        if (ExposedManager.d("dreamina_lynx_channel_map")) {
            iEnsure?.ensureNotReachHere("get settings key = dreamina_lynx_channel_map time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }

        var value :LynxSchemaChannelConfig?  = null

        if (mStickySettings.containsKey("dreamina_lynx_channel_map")) {
            value = mStickySettings["dreamina_lynx_channel_map"] as LynxSchemaChannelConfig?
        } else {
            // ConcurrentHashMap holds no null values, so null here arises only if updateSettings
            // removes the entry between containsKey and get; the fallback then covers it.
            if (mCachedSettings.containsKey("dreamina_lynx_channel_map")) {
                value = mCachedSettings["dreamina_lynx_channel_map"] as LynxSchemaChannelConfig?
                if (value == null) {
                    value = InstanceCache.a(LynxSchemaChannelConfig::class.java, mInstanceCreator).c()
                    iEnsure?.ensureNotReachHere("value == null dreamina_lynx_channel_map")
                }
            } else {
                if (null != mStorage && mStorage!!.g("dreamina_lynx_channel_map")) {
                    val json = mStorage!!.a("dreamina_lynx_channel_map")
                    try {
                        // Gson returns null for empty JSON, for example a stored empty string,
                        // which leads to the fallback and report below instead of caching.
                        value = GSON.fromJson<LynxSchemaChannelConfig>(json, object : TypeToken<LynxSchemaChannelConfig>() {}.type) as LynxSchemaChannelConfig?

                    } catch (e: Exception) {
                        // Malformed JSON falls back to the default instance, which the step below
                        // caches when it is non-null.
                        value = InstanceCache.a(LynxSchemaChannelConfig::class.java, mInstanceCreator).c()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }

                } else {
                    value = InstanceCache.a(LynxSchemaChannelConfig::class.java, mInstanceCreator).c()
                }
                if (value != null) {
                    mCachedSettings["dreamina_lynx_channel_map"] = value
                } else {
                    value = InstanceCache.a(LynxSchemaChannelConfig::class.java, mInstanceCreator).c()
                    iEnsure?.ensureNotReachHere("value == null key = dreamina_lynx_channel_map")
                }
            }
            // Every lookup path past the mock check ends here, so the first resolved value stays
            // pinned for the life of this instance.
            if (value != null) {
                mStickySettings["dreamina_lynx_channel_map"] = value
            }
        }

        return value
    }

    /**
     * With null data, settings data is chosen from LocalCache based on this interface's meta
     * entry; non-null data is used as given.
     */
    override fun updateSettings(data: SettingsData?) {
        val meta = MetaInfo.a(GlobalConfig.b())
        var settingsData : SettingsData? = data
        if (settingsData == null) {
            // This branch runs when the meta value differs from the constant, and the constant is
            // then passed to meta.a. That call needs a non-null result when ExposedManager.b() is
            // true or when the check throws.
            if (-1441571202 != meta.c("common_settings_com.bytedance.dreamina.settings.lynx.LynxChannelMappings")) {

                settingsData = LocalCache.a(GlobalConfig.b()).a("")

                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            meta.a("common_settings_com.bytedance.dreamina.settings.lynx.LynxChannelMappings", -1441571202)
                        }
                    } else {
                        meta.a("common_settings_com.bytedance.dreamina.settings.lynx.LynxChannelMappings", -1441571202)
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        meta.a("common_settings_com.bytedance.dreamina.settings.lynx.LynxChannelMappings", -1441571202)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }


            } else if (meta.c("common_settings_com.bytedance.dreamina.settings.lynx.LynxChannelMappings", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")

            } else {
                // The last branch loads LocalCache only when ExposedManager.b() holds and meta.e
                // is false, and then calls meta.d for this key.
                try {
                    if (settingsData == null && ExposedManager.b()) {
                        if (!meta.e("common_settings_com.bytedance.dreamina.settings.lynx.LynxChannelMappings")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            meta.d("common_settings_com.bytedance.dreamina.settings.lynx.LynxChannelMappings")
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }

            }
        }
        var storage = mStorage
        if (settingsData != null && storage != null) {
            val jsonObject: JSONObject? = settingsData.a()
            // Storage is written and the cache entry dropped only when the JSON has the key; data
            // without it leaves the old stored JSON in place.
            if (jsonObject != null && jsonObject.has("dreamina_lynx_channel_map")) {
                storage.a("dreamina_lynx_channel_map", jsonObject.optString("dreamina_lynx_channel_map"))
                mCachedSettings.remove("dreamina_lynx_channel_map")
            }
            // Runs even when the key is absent, and is followed by recording settingsData.c()
            // under this interface's meta entry.
            storage.b()
            meta.b("common_settings_com.bytedance.dreamina.settings.lynx.LynxChannelMappings", settingsData.c())
        }
    }
}
