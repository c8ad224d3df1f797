/*
 * Singleton that reads the "monitor" config from TMConfigService when it is constructed. It parses
 * that config with Gson as HeliosSettingsModelV2 and converts it with toModelV1. getSettings
 * returns the parsed model, or a shared default built from a no-argument HeliosSettingsModelV2 if
 * nothing has parsed.
 */
package com.bytedance.timon_monitor_impl.settings

import com.bytedance.helios.api.config.SettingsModel
import com.bytedance.timonbase.TMEnv
import com.bytedance.timonbase.TMLogger
import com.bytedance.timonbase.config.TMConfigService
import com.google.gson.Gson
import com.google.gson.JsonObject

class HeliosSettings {

    /**
     * Stays null until a config parses successfully.
     */
    private var model: SettingsModel? = null

    private fun currentModel(): SettingsModel {
        return model ?: getDefaultSettings()
    }

    init {
        loadConfig()
    }

    fun getSettings(): SettingsModel {
        return currentModel()
    }

    /**
     * Can be called again to reload. If no config is returned, or parsing fails outside debug, the
     * previous model is kept.
     */
    fun loadConfig() {
        TMConfigService.getConfig("monitor")?.let {
            TMLogger.d("HeliosSettings", "helios-config:", it)
            applyConfig(it)
        }
    }

    private fun applyConfig(jsonObject: JsonObject?) {
        jsonObject?.let {
            try {
                model = Gson().fromJson(it, HeliosSettingsModelV2::class.java).toModelV1()
                TMLogger.d("HeliosSettings", "settingmodel:", currentModel())
            } catch (e: Exception) {
                // Debug builds rethrow parse errors so they surface; otherwise the error is
                // silently ignored.
                if (TMEnv.isDebug()) {
                    throw e
                }
            }
        }
    }

    companion object {
        /**
         * The instance is created once under a lock, which also runs the initial loadConfig.
         */
        private val instanceLazy: Lazy<HeliosSettings> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            HeliosSettings()
        }

        private val defaultSettingsLazy: Lazy<SettingsModel> = lazy {
            HeliosSettingsModelV2().toModelV1()
        }

        fun getInstance(): HeliosSettings {
            return instanceLazy.value
        }

        fun getDefaultSettings(): SettingsModel {
            return defaultSettingsLazy.value
        }
    }
}
