/*
 * Supplies the payment failure message overrides to the settings framework: getSettingsInfo
 * describes the entry, and getValue decodes the stored JSON for its key into
 * PaymentFailureMessageSettings, reporting any failure and returning the default settings instead.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal class PaymentFailureMessageSettingsProviderImpl : ISettingsProvider {
    
    /**
     * Lenient decoding keeps partial or extended config usable: unknown keys are skipped, unquoted
     * values are accepted, and a null or unknown enum value becomes the property default.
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
        key = "pippit_prod_dynamic_commerce_payment_toast",
        desc = "Payment failure message overrides",
        owner = "owner@mail.example",
        enableMock = false,
        exposeTime = ExposeTime.USE,
        isSticky = true,
        isOnlySettings = true,
    )
    
    // Falls back to the default settings when the stored value can't be parsed.
    override fun getValue(): PaymentFailureMessageSettings {
        // A failed read or decode is caught here; with isOnlySettings true, required is passed as
        // false.
        return runCatching {
            json.decodeFromString<PaymentFailureMessageSettings>(
                SettingsManager.readSetting(settingsInfo.key, required = settingsInfo.isOnlySettings.not())
            )
        }.also { result -> result.exceptionOrNull()?.let { SettingsManager.reportError(it.message) } }.getOrDefault(PaymentFailureMessageSettings())
    }
}
