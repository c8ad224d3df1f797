/*
 * Reads the commerce_add_query_status_task setting as a JSON string and decodes it into
 * PaymentQueryStatusTaskConfig, which getValue hands to the settings framework along with the
 * metadata from getSettingsInfo. Any read or decode failure is reported through SettingsManager
 * and replaced by a default-constructed config, so getConfig never returns null.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.json.Json

class PaymentQueryStatusTaskConfigProviderImpl : ISettingsProvider {
    /**
     * Lenient parsing: unknown keys are skipped, and with coerceInputValues a null or invalid
     * value for a field that has a default takes that default.
     */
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
        key = "commerce_add_query_status_task",
        desc = "commerce add query status task",
        owner = "settings.owner.one@mail.example",
        enableMock = true,
        exposeTime = ExposeTime.APP_LAUNCH,
        isSticky = true,
        isOnlySettings = false,
    )

    override fun getValue(): Any = getConfig()

    fun getConfig(): PaymentQueryStatusTaskConfig {
        return runCatching {
            val jsonString = SettingsManager.readSetting(settingsInfo.key, !settingsInfo.isOnlySettings)
            json.decodeFromString<PaymentQueryStatusTaskConfig>(jsonString)
        }.onFailure {
            SettingsManager.reportError(it.message)
        }.getOrNull() ?: PaymentQueryStatusTaskConfig()
    }
}
