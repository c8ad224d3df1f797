/*
 * Serves the face-material dialog text config from layered sources and refreshes the JSON it
 * stores. The config getter checks a mock first, then a per-instance sticky map, then a cache of
 * parsed values, and only then parses JSON from Storage with Gson. If none of these gives a value,
 * it falls back to defaults. updateSettings picks a SettingsData, either the one passed in or one
 * loaded from LocalCache depending on MetaInfo flags. It writes the config's JSON string into
 * Storage and drops the cached parse. All the maps share the same settings key.
 */
package com.bytedance.dreamina.settings.inputbox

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

class `InputPanelFaceMaterialDialogTextSettings$$Impl`(mStorage: Storage?) :
    InputPanelFaceMaterialDialogTextSettings {
    companion object {
        private val GSON = Gson()
    }

    private var mStorage: Storage? = null

    /**
     * Once the getter returns a value, it is kept here and checked before the cache. Later
     * updateSettings writes are therefore not seen by this instance.
     */
    private var mStickySettings = ConcurrentHashMap<String, Any>()

    private var mTransientSettings = ConcurrentHashMap<String, Any>()

    /**
     * Holds parsed values until updateSettings removes the key once new JSON has been written to
     * Storage.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any>()

    private var mockManager: MockManager? = MockManager.f

    /**
     * Lets InstanceCache build a default config. Any other requested type yields null.
     */
    private var mInstanceCreator = object : InstanceCreator {
        override fun <T> create(type: Class<T>): T? {
            if (type == InputPanelFaceMaterialDialogTextConfig::class.java) {
                return InputPanelFaceMaterialDialogTextConfig() as T?
            }
            return null
        }
    }

    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null
    init {
        // The parameter has the field's name, so the this-qualified assignment stores it. A null
        // Storage makes the getter use defaults and makes updateSettings skip writing.
        this.mStorage = mStorage
        this.mExposedManager = ExposedManager.a(GlobalConfig.b())
        this.iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: InputPanelFaceMaterialDialogTextConfig
    get() {
        var value: InputPanelFaceMaterialDialogTextConfig? = null
        val settingsKey = "input_panel_interupt_config"

        val mockManager = this.mockManager
        // A mocked value wins over everything else. If reading or casting it throws, the trace is
        // printed and the normal lookup continues.
        if (mockManager != null && mockManager.a(settingsKey)) {
            try {
                val configTokenType = object : TypeToken<InputPanelFaceMaterialDialogTextConfig>() {}
                return mockManager.b(settingsKey, configTokenType.type) as InputPanelFaceMaterialDialogTextConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a(settingsKey)
        // When ExposedManager.d flags this key, the read is reported with the time and thread
        // name, and the lookup still goes on.
        if (ExposedManager.d(settingsKey)) {
            iEnsure?.ensureNotReachHere("get settings key = " + settingsKey + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }

        if (this.mStickySettings.containsKey(settingsKey)) {
            return this.mStickySettings[settingsKey] as InputPanelFaceMaterialDialogTextConfig
        } else if (mCachedSettings.containsKey(settingsKey)) {
            // A cached null is replaced by a default and reported, but the default is not written
            // back to the cache.
            value = mCachedSettings.get(settingsKey) as InputPanelFaceMaterialDialogTextConfig?
            if (value == null) {
                val instance = InstanceCache.a(InputPanelFaceMaterialDialogTextConfig::class.java,mInstanceCreator)
                value = instance.createDefault()
                iEnsure?.ensureNotReachHere("value == null " + settingsKey)
            }
        } else {
            val storage = this.mStorage
            // Example: stored text that Gson cannot parse throws, so a default is built and the
            // error and raw string are reported. That default is then cached and made sticky just
            // like a parsed value.
            if (storage != null && storage.g(settingsKey)) {
                val storageStr = storage.a(settingsKey)
                try {
                    val configTokenType = object : TypeToken<InputPanelFaceMaterialDialogTextConfig>() {}
                    value = GSON.fromJson(storageStr, configTokenType.type)
                } catch (e: Exception) {
                    val instance = InstanceCache.a(InputPanelFaceMaterialDialogTextConfig::class.java,mInstanceCreator)
                    value = instance.createDefault()
                    iEnsure?.ensureNotReachHere(e,"gson from json error" + storageStr)
                    e.printStackTrace()
                }
            } else {
                val instance = InstanceCache.a(InputPanelFaceMaterialDialogTextConfig::class.java,mInstanceCreator)
                value = instance.createDefault()
            }

            // Gson returns null for empty input, which lands in the else branch. There a default
            // is used and reported but not cached, though it still becomes sticky below.
            if (value != null) {
                mCachedSettings.put(settingsKey, value)
            } else {
                val instance = InstanceCache.a(InputPanelFaceMaterialDialogTextConfig::class.java,mInstanceCreator)
                value = instance.createDefault()
                iEnsure?.ensureNotReachHere("value == null key = " + settingsKey)
            }
        }
        if (value != null) {
            mStickySettings.put(settingsKey, value)
        }
        return value!!
    }

    override fun updateSettings(data: SettingsData?) {
        val flagContainer = MetaInfo.a(GlobalConfig.b())
        val settingsFullKey = "common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelFaceMaterialDialogTextSettings"
        var settings = data
        // With no data passed in, the stored flag for settingsFullKey decides whether to load from
        // LocalCache. When that flag differs from 53557236, data is loaded and the flag is set to
        // 53557236; if ExposedManager.b() is true, this happens only when something was loaded.
        if (settings == null) {
            if (53557236 != flagContainer.c(settingsFullKey)) {
                settings = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settings != null) {
                            flagContainer.a(settingsFullKey, 53557236)
                        }
                    } else {
                        flagContainer.a(settingsFullKey, 53557236)
                    }
                } catch (e: Throwable) {
                    if (settings != null) {
                        flagContainer.a(settingsFullKey, 53557236)
                    }
                    // Flag errors are reported, but they do not stop the storage update below.
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (flagContainer.c(settingsFullKey, "")) {
                settings = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (settings == null && ExposedManager.b() && !flagContainer.e(settingsFullKey)) {
                        settings = LocalCache.a(GlobalConfig.b()).a("")
                        flagContainer.d(settingsFullKey)
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        val storage = mStorage
        if (settings != null && storage != null) {
            val jsonObject: JSONObject? = settings.a()
            val settingsKey = "input_panel_interupt_config"
            // Only a payload that contains the key overwrites the stored JSON and clears the
            // parsed cache. The sticky map is left untouched.
            if (jsonObject != null && jsonObject.has(settingsKey)) {
                storage.a(settingsKey, jsonObject.optString(settingsKey))
                mCachedSettings.remove(settingsKey)
            }
            // This call and the flag write run whenever both data and storage exist, even if the
            // key was absent.
            storage.b()
            flagContainer.b(settingsFullKey, settings.c())
        }
    }
}
