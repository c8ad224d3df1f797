/*
 * Builds the credit check-in config by reading this provider's settings key through
 * SettingsManager and decoding the JSON into CreditCheckInConfig. getValue calls loadConfig afresh
 * each time, with no caching. Failures are reported and replaced by the default config.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class CreditCheckInConfigProviderImpl : ISettingsProvider {

    private val json = Json {
        configureJson()
    }

    private val settingsInfo2 = SettingsInfo(
        "credit_check_in_config",
        "Credit check in dialog",
        "settings-owner@mail.example",
        true,
        ExposeTime.USE,
        false,
        false
    )

    override fun getSettingsInfo() = settingsInfo2

    override fun getValue() = loadConfig()

    fun loadConfig(): CreditCheckInConfig {
        // The read and the decode share one runCatching, so an exception from either takes the
        // same path below.
        val result = kotlin.runCatching {
            val jsonContent =
                SettingsManager.instance.readSetting(
                    getSettingsInfo().key,
                    !getSettingsInfo().isOnlySettings
                )
            json.decodeFromString(
                CreditCheckInConfig.serializer(),
                jsonContent
            )
        }
        result.exceptionOrNull()?.let {
            SettingsManager.instance.reportError(it.message)
        }
        // A failure returns the default config, so malformed content gives enable = false and
        // never null.
        return result.getOrNull() ?: CreditCheckInConfig()
    }

    private fun JsonBuilder.configureJson() {
        encodeDefaults = true
        isLenient = true
        // Unknown keys are skipped, and coerceInputValues turns a null enable into its default of
        // false.
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
        useArrayPolymorphism = true
        coerceInputValues = true
    }
}
