/*
 * Reads the kmp_payment_request_config setting as JSON and decodes it into PaymentRequestConfig
 * for getValue. Any failure is reported to SettingsManager and replaced by PaymentRequestConfig(),
 * which has 3 retries and query time 10.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.json.Json

class PaymentRequestConfigProviderImpl : ISettingsProvider {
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
        key = "kmp_payment_request_config",
        desc = "Payment Request Config",
        owner = "settings.owner.two@mail.example",
        enableMock = true,
        exposeTime = ExposeTime.USE,
        isSticky = true,
        isOnlySettings = false,
    )

    override fun getValue(): Any {
        return getConfig()
    }

    fun getConfig(): PaymentRequestConfig {
        return runCatching {
            // isOnlySettings is false, so the second argument passed here is true.
            val jsonString = SettingsManager.readSetting(settingsInfo.key, !settingsInfo.isOnlySettings)
            json.decodeFromString<PaymentRequestConfig>(jsonString)
        }.onFailure {
            // runCatching also catches decode errors such as malformed JSON, so a bad setting
            // value falls back to the defaults instead of throwing.
            SettingsManager.reportError(it.message)
        }.getOrNull() ?: PaymentRequestConfig()
    }
}
