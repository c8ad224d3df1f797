/*
 * Provides the GP callback timeout switch to the settings system: getValue delegates to
 * loadConfig, which reads this provider's key from SettingsManager as a string and decodes it into
 * GpCallbackTimeoutConfig. Any read or decode failure, even an Error since Throwable is caught, is
 * reported and yields the default config with enable false.
 */
package com.lemon.clipmonetize.biz.payment.api.data.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class GpCallbackTimeoutConfigProviderImpl : ISettingsProvider {
    private val settingsInfo = SettingsInfo(
        "enable_gp_callback_timeout_extension",
        "Extend GP onPurchasesUpdated callback timeout after panel dismiss (control 5s / experiment 10s)",
        "settings.owner@company.example",
        true,
        ExposeTime.USE,
        false,
        true
    )

    /**
     * Ignoring unknown keys and coercing input values let payloads with extra fields or a null
     * enable still decode, and a missing enable field takes its default false.
     */
    private val json = Json {
        encodeDefaults = true
        isLenient = true
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
        useArrayPolymorphism = true
        coerceInputValues = true
    }

    override fun getSettingsInfo(): SettingsInfo {
        return settingsInfo
    }

    override fun getValue(): Any = loadConfig()

    fun loadConfig(): GpCallbackTimeoutConfig {
        return try {
            val settingStr = SettingsManager.instance.readSetting(settingsInfo.key, !settingsInfo.isOnlySettings)
            json.decodeFromString<GpCallbackTimeoutConfig>(settingStr)
        } catch (e: Throwable) {
            SettingsManager.instance.reportError(e.message)
            GpCallbackTimeoutConfig()
        }
    }
}
