/*
 * Supplies the FalconSettingsSwitch config and copies incoming settings into storage under the key
 * falcon_config. A read of config tries the mock manager first, then two in-memory maps, then Gson
 * parsing of the stored JSON text. If none of those gives a value, it falls back to defaultConfig
 * on the result of an InstanceCache lookup. updateSettings, when given no data, may take data from
 * LocalCache depending on MetaInfo and ExposedManager checks; it then writes the key's text into
 * mStorage and evicts the cached object. Once config has returned a value, that value is pinned in
 * mStickySettings, which updateSettings never clears, so later updates do not change what this
 * instance returns.
 */
package com.bytedance.dreamina.settings.gecko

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
 * mStorage may be null; then every read the mock manager does not answer yields the default
 * config, and updateSettings writes nothing.
 */
class `FalconSettingsSwitch$$Impl`(private var mStorage: Storage?) : FalconSettingsSwitch {


    private var mExposedManager: ExposedManager

    /**
     * Holds each value config has returned and is checked before mCachedSettings; nothing in this
     * class removes from it, so the first result stays for the life of the instance.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds parsed or default objects by setting name; updateSettings removes an entry when new
     * text for its key arrives, so the next uncached read parses again.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager = MockManager.f
    /**
     * Builds a fresh FalconConfig only when asked for that exact class and returns null for any
     * other class; it is passed to InstanceCache.a wherever a default is needed.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c == FalconConfig::class.java) {
                return FalconConfig() as T
            }
            return null
        }
    }
    /**
     * Nullable, so each report below is skipped when no instance is available.
     */
    private var iEnsure:IEnsure ?= IEnsureWrapper.getInstance()

    init{
        mExposedManager = ExposedManager.a(GlobalConfig.b())
    }

    override val config: FalconConfig
        get() {
            // A mock answer returns at once, bypassing exposure tracking and both maps; if reading
            // it throws, the normal path runs instead.
            mockManager?.let {
                if (it.a("falcon_config")) {
                    try {
                        return it.b("falcon_config",object : TypeToken<FalconConfig>() {}.type) as FalconConfig
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Runs on every read that is not mocked, before any stored value is returned.
            mExposedManager.a("falcon_config")
            if (ExposedManager.d("falcon_config")) {
                iEnsure?.ensureNotReachHere("get settings key = falcon_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
            }
            var value : FalconConfig ?= null
            if (mStickySettings.containsKey("falcon_config")) {
                value = mStickySettings.get("falcon_config") as FalconConfig?
            } else if (mCachedSettings.containsKey("falcon_config")) {
                // ConcurrentHashMap rejects null values, so a null here can only come from
                // updateSettings removing the entry between containsKey and get; the default then
                // takes its place.
                value = mCachedSettings.get("falcon_config") as FalconConfig?
                value ?: run{
                    value = InstanceCache.a(FalconConfig::class.java,mInstanceCreator).defaultConfig()
                    iEnsure?.ensureNotReachHere("value == null falcon_config")
                }
            } else {
                var jsonString: String? = null
                // Parsing happens only when mStorage is non-null and its g check passes for the
                // key; otherwise the run block supplies the default.
                mStorage?.takeIf { it.g("falcon_config") }?.let{
                    jsonString = it.a("falcon_config")
                    try {
                        value = GSON.fromJson(jsonString,object : TypeToken<FalconConfig>() {}.type) as FalconConfig?
                    }catch (e:Exception) {
                        // A parse failure yields the default, which is then cached like a parsed
                        // value until an update evicts it.
                        value = InstanceCache.a(FalconConfig::class.java,mInstanceCreator).defaultConfig()
                        iEnsure?.ensureNotReachHere(e,"gson from json error$jsonString")
                        e.printStackTrace()
                    }
                } ?: run {
                    value = InstanceCache.a(FalconConfig::class.java,mInstanceCreator).defaultConfig()
                }

                // Gson returns null for null or empty input text; that default is not cached, so
                // the next read tries storage again, though mStickySettings still pins it.
                if (value != null) {
                    mCachedSettings.put("falcon_config", value!!)
                } else {
                    value  = InstanceCache.a(FalconConfig::class.java,mInstanceCreator).defaultConfig()
                    iEnsure?.ensureNotReachHere("value == null key = falcon_config")
                }
            }

            value?.let {
                mStickySettings.put("falcon_config", it)
            }

            return value!!
        }

    /**
     * With non-null data the fallback block is skipped and that data is applied directly. With
     * null data, the first of three checks that passes decides whether LocalCache supplies the
     * data; if none passes, nothing is written.
     */
    override fun updateSettings(data: SettingsData?) {
        var settingsData = data
        val uniqueSpTitleWrapper = MetaInfo.a(GlobalConfig.b())

        settingsData ?: run {
            val spString : Int = uniqueSpTitleWrapper.c("common_settings_com.bytedance.dreamina.settings.gecko.FalconSettingsSwitch")

            // Stored settings version differs: reload from the local cache
            if (spString != 2021872240){
                // When ExposedManager.b() is true, the constant is written back only if the lookup
                // gave data; otherwise it is written regardless. A throw still writes it when data
                // exists.
                val obj = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        obj?.let {
                            uniqueSpTitleWrapper.a("common_settings_com.bytedance.dreamina.settings.gecko.FalconSettingsSwitch",2021872240)
                        }
                    } else {
                        uniqueSpTitleWrapper.a("common_settings_com.bytedance.dreamina.settings.gecko.FalconSettingsSwitch",2021872240)
                    }
                }catch (th:Throwable) {
                    obj?.let {
                        uniqueSpTitleWrapper.a("common_settings_com.bytedance.dreamina.settings.gecko.FalconSettingsSwitch",2021872240)
                    }
                    iEnsure?.ensureNotReachHere(th,"isUseOneSpForAppSettingsStatic error")
                }
                // obj may be null, and then the storage step below does nothing.
                settingsData = obj
                return@run
            }

            // This String-argument overload of c is a separate condition that also loads from
            // LocalCache.
            if (uniqueSpTitleWrapper.c("common_settings_com.bytedance.dreamina.settings.gecko.FalconSettingsSwitch", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                return@run
            }
            try {
                if(settingsData == null && ExposedManager.b() && !uniqueSpTitleWrapper.e("common_settings_com.bytedance.dreamina.settings.gecko.FalconSettingsSwitch")) {
                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
                    uniqueSpTitleWrapper.d("common_settings_com.bytedance.dreamina.settings.gecko.FalconSettingsSwitch")
                }
            }catch (th:Throwable) {
                iEnsure?.ensureNotReachHere(th,"isUseOneSpForAppSettingsStatic error")
            }
        }

        var storage = mStorage
        if (settingsData != null && storage != null) {
            // Only this key's text is copied into storage; data without the key still reaches
            // storage.b() and the c() record.
            var json= settingsData.a()
            if(json != null) {
                if(json.has("falcon_config")) {
                    storage.a("falcon_config",json.optString("falcon_config"))
                    // The next config read parses the new text only if mStickySettings holds
                    // nothing yet, because that map is checked first.
                    mCachedSettings.remove("falcon_config")
                }
            }
            storage.b()

            uniqueSpTitleWrapper.b("common_settings_com.bytedance.dreamina.settings.gecko.FalconSettingsSwitch",settingsData!!.c())
        }
    }
    companion object {
        /**
         * One Gson instance is shared by every instance of this class.
         */
        private val GSON: Gson
        init {
            GSON = Gson()
        }
    }
}
