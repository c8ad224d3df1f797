/*
 * Supplies the FreeSymbolConfig for the key "dreamina_prompt_free_symbol" and takes in new
 * settings for it. The config getter tries a mock value first, then mStickySettings, then
 * mCachedSettings, then a JSON string from the constructor's Storage parsed with Gson. If none of
 * these yields a value, it uses an instance from InstanceCache built by mInstanceCreator.
 * updateSettings writes the key's JSON text into Storage and drops the mCachedSettings entry; when
 * called with null it may take data from LocalCache, guided by an integer and flags kept in
 * MetaInfo. Once config has resolved a value it sits in mStickySettings, which nothing here
 * clears.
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
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

public class `GeneratePromptFreeSymbolConfigSetting$$Impl`(mStorage: Storage?) : GeneratePromptFreeSymbolConfigSetting {
    /**
     * Holds the first value config resolves; from then on that value is returned ahead of every
     * other source.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any?>

    private var mTransientSettings: ConcurrentHashMap<String, Any?>

    /**
     * Holds the value parsed from Storage; it is read only while mStickySettings lacks the key,
     * and updateSettings removes the entry after writing new JSON.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any?>

    private var mockManager: MockManager? = null

    /**
     * Fallback factory for InstanceCache: it builds FreeSymbolConfig with its no-argument
     * constructor and returns null for any other class.
     */
    private var mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null

    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        mInstanceCreator = object : InstanceCreator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(clazz: Class<T>): T? {
                if (clazz == FreeSymbolConfig::class.java) {
                    return FreeSymbolConfig() as T
                }
                return null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: FreeSymbolConfig
    get() {
        // When mockManager.a(key) returns true, the value from mockManager.b is returned at once,
        // skipping the maps and storage; if that call or the cast throws, the trace is printed and
        // normal lookup continues.
        if (mockManager?.a("dreamina_prompt_free_symbol") == true) {
            try {
                return mockManager!!.b("dreamina_prompt_free_symbol", object : TypeToken<FreeSymbolConfig>() {}.getType()) as FreeSymbolConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("dreamina_prompt_free_symbol")
        if (ExposedManager.d("dreamina_prompt_free_symbol")) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = dreamina_prompt_free_symbol time = ${ExposedManager.d()} thread name = ${Thread.currentThread().getName()}")
            }
        }
        var value: FreeSymbolConfig? = null
        var stringValue: String? = null
        if (mStickySettings.containsKey("dreamina_prompt_free_symbol")) {
            value = mStickySettings.get("dreamina_prompt_free_symbol") as FreeSymbolConfig?
        } else {
            if (mCachedSettings.containsKey("dreamina_prompt_free_symbol")) {
                value = mCachedSettings.get("dreamina_prompt_free_symbol") as FreeSymbolConfig?
                if (value == null) {
                    value = InstanceCache.a(FreeSymbolConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null dreamina_prompt_free_symbol")
                    }
                }
            } else {
                // Gson returns null rather than throwing when the stored string is null, which
                // leads to the null branch below; malformed JSON throws, and the fallback replaces
                // it and is reported with the raw string.
                if (mStorage != null && mStorage!!.g("dreamina_prompt_free_symbol")) {
                    stringValue = mStorage!!.a("dreamina_prompt_free_symbol")
                    try {
                        value = GSON.fromJson(stringValue, object : TypeToken<FreeSymbolConfig>() {}.getType())
                    } catch (e: Exception) {
                        value = InstanceCache.a(FreeSymbolConfig::class.java, mInstanceCreator).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$stringValue")
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(FreeSymbolConfig::class.java, mInstanceCreator).a()
                }
                // Only a non-null result is cached; a null one is swapped for another fallback,
                // reported, and left out of mCachedSettings.
                if (value != null) {
                    mCachedSettings.put("dreamina_prompt_free_symbol", value)
                } else {
                    value = InstanceCache.a(FreeSymbolConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = dreamina_prompt_free_symbol")
                    }
                }
            }
            // Pinning the value here means later storage writes from updateSettings no longer
            // change what this instance returns.
            if (value != null) {
                mStickySettings.put("dreamina_prompt_free_symbol", value)
            }
        }
        // If even the InstanceCache fallback gives null, the !! throws NullPointerException.
        return value!!
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // A differing stored marker means the local cache has to be read again for this setting
            if (-587257482 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.GeneratePromptFreeSymbolConfigSetting")) {
                // This runs when the integer under this class's MetaInfo name differs from the
                // constant. With ExposedManager.b() true, the constant is written back only if
                // LocalCache gave data, so a null result keeps the mismatch and the next null call
                // tries again; otherwise it is written regardless.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.GeneratePromptFreeSymbolConfigSetting", -587257482)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.GeneratePromptFreeSymbolConfigSetting", -587257482)
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.GeneratePromptFreeSymbolConfigSetting", -587257482)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.GeneratePromptFreeSymbolConfigSetting", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                // In the last case, LocalCache is read only when ExposedManager.b() is true and
                // metaInfo.e(name) is false, and each such read is followed by metaInfo.d(name).
                try {
                    if (settingsData == null && ExposedManager.b()) {
                        if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.generate.GeneratePromptFreeSymbolConfigSetting")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.generate.GeneratePromptFreeSymbolConfigSetting")
                        }
                    }
                } catch (e: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = mStorage
        if (settingsData == null || storage == null) {
            return
        }
        // optString yields the value as text, including a nested object's JSON string, which
        // config later parses with Gson; a missing key leaves Storage and mCachedSettings
        // untouched.
        var jsonObject: JSONObject? = settingsData.a()
        if (jsonObject != null && jsonObject.has("dreamina_prompt_free_symbol")) {
            storage.a("dreamina_prompt_free_symbol", jsonObject.optString("dreamina_prompt_free_symbol"))
            mCachedSettings.remove("dreamina_prompt_free_symbol")
        }
        storage.b()
        metaInfo.b("common_settings_com.bytedance.dreamina.settings.generate.GeneratePromptFreeSymbolConfigSetting", settingsData.c())
    }

    companion object {
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }
    }
}
