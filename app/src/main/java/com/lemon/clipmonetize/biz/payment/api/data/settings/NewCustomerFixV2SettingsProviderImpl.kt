/*
 * Supplies the new-customer price correction V2 settings to the settings framework. It describes
 * the setting's key and exposure metadata, and on each value request reads the raw JSON string
 * from SettingsManager and decodes it with a permissive Json instance. Any decoding failure is
 * reported, and an all-false default object is returned instead.
 */
package com.lemon.clipmonetize.biz.payment.api.data.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class NewCustomerFixV2SettingsProviderImpl : ISettingsProvider {

    private val json = Json {
        configureJson()
    }

    private val settingsInfo = SettingsInfo(
        key = "cc_new_customer_fix_v2",
        desc = "New customer price correction V2",
        owner = "owner@payments.example",
        enableMock = false,
        exposeTime = ExposeTime.APP_LAUNCH,
        isSticky = false,
        isOnlySettings = true,
    )

    override fun getSettingsInfo(): SettingsInfo {
        return settingsInfo
    }

    override fun getValue(): Any {
        return decodeSettings()
    }

    fun decodeSettings(): NewCustomerFixV2Settings {
        // Exceptions from reading or parsing are caught, so callers always get an object and never
        // an exception or null.
        return runCatching {
            json.decodeFromString<NewCustomerFixV2Settings>(
                SettingsManager.instance.readSetting(getSettingsInfo().key, !getSettingsInfo().isOnlySettings)
            )
        }.onFailure {
            SettingsManager.instance.reportError(it.message)
        }.getOrNull() ?: NewCustomerFixV2Settings()
    }

    private fun JsonBuilder.configureJson() {
        this.encodeDefaults = true
        this.isLenient = true
        // Extra fields in the payload are skipped instead of failing the whole decode.
        this.ignoreUnknownKeys = true
        this.allowSpecialFloatingPointValues = true
        this.useArrayPolymorphism = true
        // A null value for one of the Boolean fields falls back to its declared default of false
        // instead of throwing.
        this.coerceInputValues = true
    }
}
