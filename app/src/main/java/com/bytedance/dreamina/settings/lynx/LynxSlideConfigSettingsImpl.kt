/*
 * Implements LynxSlideConfigSettings for the single key "dreamina_lynx_slide_config". The config
 * getter tries an active mock first, then the sticky map, then the parsed cache, then JSON in
 * storage, and falls back to a default instance built through instanceCreator. updateSettings
 * picks the settings data: either the data passed in, or, when that is null, data reloaded from
 * LocalCache depending on markers kept in MetaInfo. It then writes this key's raw JSON into
 * storage and drops the parsed cache entry. Because the sticky map is checked before the cache, a
 * value already returned keeps being returned after an update.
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

class `LynxSlideConfigSettings$$Impl`(storage: Storage?) :
    LynxSlideConfigSettings {
    private val storage: Storage?

    private val exposedManager: ExposedManager

    override val config: LynxSlideConfig?
    get() {
        // A mock that has the key overrides every other source; if reading it throws, the error is
        // printed and the normal lookup continues.
        mockManager?.let { mock ->
            if (mock.a("dreamina_lynx_slide_config")) {
                try {
                    return mock.b(
                        "dreamina_lynx_slide_config",
                        object : TypeToken<LynxSlideConfig?>() {
                        }.type
                    ) as LynxSlideConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        val key = "dreamina_lynx_slide_config"
        exposedManager.a(key)
        // Reports this read through iEnsure, with time and thread name, whenever ExposedManager.d
        // flags the key.
        if (ExposedManager.d(key)) {
            iEnsure?.ensureNotReachHere("get settings key = $key time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }

        // A value once handed out stays fixed for the rest of the process
        val value = stickySettings[key]
        if (value != null) {
            return value as LynxSlideConfig
        }

        var result: LynxSlideConfig?
        if (cachedSettings.containsKey(key)) {
            result = cachedSettings[key] as LynxSlideConfig?
            if (result == null) {
                result = InstanceCache.a(LynxSlideConfig::class.java, instanceCreator).b()
                iEnsure?.ensureNotReachHere("value == null $key")
            }
        } else {
            if (storage != null && storage.g(key)) {
                val str: String? = storage.a(key)
                result = try {
                    val type = object : TypeToken<LynxSlideConfig?>() {}.type
                    // Gson returns null for null or empty input, which reaches the null branch
                    // below.
                    GSON.fromJson<LynxSlideConfig>(str, type)
                } catch (e: Exception) {
                    InstanceCache.a(LynxSlideConfig::class.java, instanceCreator).b()
                        .apply { iEnsure?.ensureNotReachHere(e, "gson from json error$str") }
                        .also { e.printStackTrace() }
                }
            } else {
                result = InstanceCache.a(LynxSlideConfig::class.java, instanceCreator).b()
            }

            // Only non-null results are cached, so a missing value is rebuilt on the next call.
            if (result != null) {
                cachedSettings[key] = result
            } else {
                result = InstanceCache.a(LynxSlideConfig::class.java, instanceCreator).b()
                iEnsure?.ensureNotReachHere("value == null key = $key")
            }
        }

        if (result != null) {
            stickySettings[key] = result
        }
        return result
    }

    /**
     * With non-null data the marker checks are skipped and the data is applied directly.
     */
    override fun updateSettings(data: SettingsData?) {
        var settingsData = data
        val meta = MetaInfo.a(GlobalConfig.b())

        if (settingsData == null) {
            val currSettingTime = meta.c(KEY_SETTINGS_GEN_TIME)
            // Reload the locally cached settings when the stored version differs from this one
            if (currSettingTime != KEY_HAS_REGISTER) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() holds, the marker is written only if cached data was
                    // actually loaded; otherwise it is written unconditionally.
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            meta.a(KEY_SETTINGS_GEN_TIME, KEY_HAS_REGISTER)
                        }
                    } else {
                        meta.a(KEY_SETTINGS_GEN_TIME, KEY_HAS_REGISTER)
                    }
                } catch (e: Throwable) {
                    settingsData?.let {
                        meta.a(KEY_SETTINGS_GEN_TIME, KEY_HAS_REGISTER)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (meta.c(KEY_SETTINGS_GEN_TIME, "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Reloads only when ExposedManager.b() holds and meta.e is false for the key,
                    // then calls meta.d on it.
                    if (settingsData == null && ExposedManager.b() && !meta.e(KEY_SETTINGS_GEN_TIME)) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        meta.d(KEY_SETTINGS_GEN_TIME)
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        // Without both data and storage nothing is written and the meta timestamp stays as it was.
        if (settingsData != null && storage != null) {
            val jsonObject = settingsData.a()
            if (jsonObject != null && jsonObject.has("dreamina_lynx_slide_config")) {
                storage.a("dreamina_lynx_slide_config", jsonObject.optString("dreamina_lynx_slide_config"))
                // Clears the parsed copy so the next cache miss re-parses the new JSON; the sticky
                // map is not cleared.
                cachedSettings.remove("dreamina_lynx_slide_config")
            }
            // storage.b() runs whether or not this key was present in the data.
            storage.b()
            meta.b(KEY_SETTINGS_GEN_TIME, settingsData.c())
        }
    }

    init {
        this.storage = storage
        exposedManager = ExposedManager.a(GlobalConfig.b())
    }

	private var mockManager: MockManager? = MockManager.f
	
	/**
	 * First non-null value returned for each key; read before cachedSettings.
	 */
	private val stickySettings = ConcurrentHashMap<String, Any?>()
	private val transientSettings = ConcurrentHashMap<String, Any?>()
	/**
	 * Values parsed from storage, removed per key by updateSettings.
	 */
	private val cachedSettings = ConcurrentHashMap<String, Any?>()
	
	/**
	 * Builds a default LynxSlideConfig for that class only, and returns null for any other class.
	 */
	private val instanceCreator = object : InstanceCreator {
		override fun <T> create(c: Class<T>?): T? {
			if (c == com.bytedance.dreamina.settings.lynx.LynxSlideConfig::class.java) {
				return com.bytedance.dreamina.settings.lynx.LynxSlideConfig() as T
			}
			return null
		}
	}
	
	private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()
	
	/**
	 * Meta key made of the group name and the interface name; its value is compared with
	 * KEY_HAS_REGISTER.
	 */
	private val KEY_SETTINGS_GEN_TIME = "common_settings_com.bytedance.dreamina.settings.lynx.LynxSlideConfigSettings"
	private val KEY_HAS_REGISTER = 1272655602

	companion object {
		/**
		 * One Gson instance shared by every instance of this class.
		 */
		private val GSON = Gson()
	}
}
