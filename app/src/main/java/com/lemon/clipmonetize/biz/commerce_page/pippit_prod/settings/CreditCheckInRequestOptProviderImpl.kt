/*
 * Serves the credit check-in options as a settings provider: getValue delegates to loadOpt, which
 * reads the raw string stored under settingsInfo's key from SettingsManager and decodes it into
 * CreditCheckInRequestOpt. Each call reads and decodes again, with no caching.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class CreditCheckInRequestOptProviderImpl : ISettingsProvider {

    private val json: Json = Json {
        encodeDefaults = true
        isLenient = true
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
        useArrayPolymorphism = true
        // With ignoreUnknownKeys, an extra key is skipped, and with coerceInputValues a JSON null
        // for a non-null field such as enable takes its default instead of failing the decode.
        coerceInputValues = true
    }

    override fun getValue(): Any = loadOpt()

    override fun getSettingsInfo(): SettingsInfo = settingsInfo

    private val settingsInfo = SettingsInfo(
        key = "credit_check_opt_config",
        desc = "Credit check in dialog",
        owner = "settings.owner@mail.example",
        enableMock = true,
        exposeTime = ExposeTime.USE,
        isSticky = true,
        isOnlySettings = false,
    )

    fun loadOpt(): CreditCheckInRequestOpt {
        val opt: CreditCheckInRequestOpt? = try {
            json.decodeFromString<CreditCheckInRequestOpt>(
                SettingsManager.instance.readSetting(settingsInfo.key, !settingsInfo.isOnlySettings)
            )
        } catch (e: Throwable) {
            SettingsManager.instance.reportError(e.message)
            null
        }
        // Any Throwable from reading or decoding is reported and yields the all-default instance,
        // e.g. enable true and delay 8000.
        return opt ?: CreditCheckInRequestOpt()
    }
}
