/*
 * Reads the daily login gift dialog setting as JSON and decodes it into a
 * DailyLoginGiftDialogConfig, which getValue returns. A failed read or decode is reported to
 * SettingsManager and replaced by an all-default config, so callers never receive null.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.json.Json

class DailyLoginGiftDialogConfigProviderImpl : ISettingsProvider {

    private val json = Json {
        encodeDefaults = true
        isLenient = true
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
        useArrayPolymorphism = true
        // coerceInputValues turns null or unknown values for non-nullable fields into their
        // declared defaults instead of failing.
        coerceInputValues = true
    }

    private val settingsInfo = SettingsInfo(
        "daily_login_gift_dialog_config",
        "Daily login gift dialog config",
        "settings-owner@mail.example",
        true,
        ExposeTime.USE,
        false,
        true
    )

    override fun getSettingsInfo() = settingsInfo

    override fun getValue(): Any = loadConfig()

    fun loadConfig(): DailyLoginGiftDialogConfig {
        // The second readSetting argument is the inverse of isOnlySettings from settingsInfo.
        return try {
            json.decodeFromString(
                DailyLoginGiftDialogConfig.serializer(),
                SettingsManager.readSetting(
                    getSettingsInfo().key,
                    !getSettingsInfo().isOnlySettings
                )
            )
        } catch (t: Throwable) {
            SettingsManager.reportError(t.message)
            null
        } ?: DailyLoginGiftDialogConfig()
    }
}
