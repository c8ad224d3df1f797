/*
 * Supplies the payment failure message on/off switch to the settings framework: getSettingsInfo
 * describes the entry, and getValue decodes the stored JSON for its key into
 * PaymentFailureMessageEnableSettings, reporting any failure and returning defaults instead.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class PaymentFailureMessageEnableSettingsProviderImpl : ISettingsProvider {
    
    /**
     * Tolerant decoding: unknown keys are skipped, unquoted values are accepted, and a null or
     * unknown enum value falls back to the property default.
     */
    @OptIn(ExperimentalSerializationApi::class)
    private val json = Json {
        encodeDefaults = true
        isLenient = true
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
        useArrayPolymorphism = true
        coerceInputValues = true
    }
    
    override fun getSettingsInfo(): SettingsInfo = settingsInfo

    private val settingsInfo = SettingsInfo(
        key = "pippit_prod_dynamic_commerce_payment_toast_enable",
        desc = "Payment failure message enable switch",
        owner = "owner@mail.example",
        enableMock = false,
        exposeTime = ExposeTime.USE,
        isSticky = true,
        isOnlySettings = true,
    )
    
    // Falls back to the default settings when the stored value can't be parsed.
    override fun getValue(): PaymentFailureMessageEnableSettings {
        // Failures from both the read and the decode are caught here; isOnlySettings is true, so
        // required is false.
        return runCatching {
            json.decodeFromString<PaymentFailureMessageEnableSettings>(
                SettingsManager.readSetting(settingsInfo.key, required = settingsInfo.isOnlySettings.not())
            )
        }.also { result -> result.exceptionOrNull()?.let { SettingsManager.reportError(it.message) } }.getOrDefault(PaymentFailureMessageEnableSettings())
    }
}
