/*
 * Exposes the ug_invite_activity_config setting by reading its stored JSON through SettingsManager
 * and decoding it into UgInviteActivityConfig, with getValue delegating to loadConfig.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.json.Json

class UgInviteActivityConfigProviderImpl : ISettingsProvider {

    /**
     * ignoreUnknownKeys lets the stored JSON carry fields beyond creditsCenterEntranceSchema, and
     * isLenient accepts relaxed syntax, so only input that still can't be read reaches the failure
     * path.
     */
    private val json: Json = Json {
        encodeDefaults = true
        isLenient = true
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
        useArrayPolymorphism = true
        coerceInputValues = true
    }

    private val settingsInfo = SettingsInfo(
        "ug_invite_activity_config",
        "Ug Invite Entrance",
        "settings-owner@corp.example",
        true,
        ExposeTime.USE,
        false,
        true)

    override fun getSettingsInfo(): SettingsInfo = settingsInfo

    override fun getValue(): Any? {
        return loadConfig()
    }

    // Falls back to the default config when the stored value can't be read or parsed.
    fun loadConfig(): UgInviteActivityConfig {
        // Any exception from reading or decoding is passed to reportError as its message, then
        // getOrNull turns it into null, so the elvis operator yields a default-built config.
        return runCatching {
            SettingsManager.instance.readSetting(getSettingsInfo().key, !getSettingsInfo().isOnlySettings).let { json.decodeFromString<UgInviteActivityConfig>(it) }
        }.onFailure { SettingsManager.instance.reportError(it.message) }.getOrNull()
            ?: UgInviteActivityConfig()
    }
}
