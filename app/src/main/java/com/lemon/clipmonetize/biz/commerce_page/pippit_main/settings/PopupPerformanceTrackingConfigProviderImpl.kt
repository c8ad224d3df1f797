/*
 * Supplies the popup performance tracking switch to the settings framework. It reads the raw
 * stored string for its key, decodes it leniently into PopupPerformanceTrackingConfig, and falls
 * back to the enabled default when reading or decoding fails.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_main.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

// stable_version: 8
/**
 * Popup 性能埋点开关配置。默认开启。
 */
class PopupPerformanceTrackingConfigProviderImpl : ISettingsProvider {

    /**
     * The Json instance is built once per provider and reused for every loadConfig call.
     */
    private val json = Json {
        configureJson(this)
    }

    private val settingsInfo = SettingsInfo(
        key = "pippit_popup_performance_sampling_config",
        desc = "Pippit popup performance tracking control",
        owner = "settings-owner@mail.example",
        enableMock = true,
        exposeTime = ExposeTime.USE,
        isSticky = true,
        isOnlySettings = false,
    )

    override fun getSettingsInfo(): SettingsInfo {
        return settingsInfo
    }

    override fun getValue(): Any {
        return loadConfig()
    }

    fun loadConfig(): PopupPerformanceTrackingConfig {
        // A throw from the read or the decode is reported to SettingsManager and replaced by a
        // default config, so a missing or malformed value gives enable = true.
        return runCatching {
            // The second argument is true here because isOnlySettings is false.
            val raw = SettingsManager.instance.readSetting(
                settingsInfo.key,
                !settingsInfo.isOnlySettings
            )
            json.decodeFromString<PopupPerformanceTrackingConfig>(raw)
        }.onFailure { throwable ->
            SettingsManager.instance.reportError(throwable.message)
        }.getOrElse {
            PopupPerformanceTrackingConfig()
        }
    }

    private fun configureJson(builder: JsonBuilder) {
        builder.apply {
            encodeDefaults = true
            isLenient = true
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
            useArrayPolymorphism = true
            // ignoreUnknownKeys lets extra stored fields pass, and coerceInputValues turns an
            // explicit null enable into its default true instead of failing.
            coerceInputValues = true
        }
    }
}
