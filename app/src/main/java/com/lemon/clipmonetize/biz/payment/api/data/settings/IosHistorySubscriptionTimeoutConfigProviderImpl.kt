/*
 * Supplies the iOS history subscription timeout setting to the settings system. It exposes fixed
 * metadata, and each value request reads the raw setting string under that metadata's key and
 * decodes it as JSON into IosHistorySubscriptionTimeoutConfig. If reading or decoding throws, it
 * returns a default instance.
 */
package com.lemon.clipmonetize.biz.payment.api.data.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.json.Json

class IosHistorySubscriptionTimeoutConfigProviderImpl : ISettingsProvider {
    /**
     * Lenient decoding skips unknown keys, and coerceInputValues lets a null or unknown enum value
     * for a non-null field take the property default instead of failing.
     */
    private val json =
        Json {
            encodeDefaults = true
            isLenient = true
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
            useArrayPolymorphism = true
            coerceInputValues = true
        }

    private var settingsInfo =
        SettingsInfo(
            "kmp_ios_history_subscription_timeout",
            "Timeout for querying iOS history subscription records",
            "settings-owner@corp.example",
            true,
            ExposeTime.USE,
            false,
            true,
        )

    override fun getSettingsInfo(): SettingsInfo {
        return settingsInfo
    }

    override fun getValue(): Any {
        // Reads and parses on every call because this class caches nothing, so a changed setting
        // shows on the next read.
        return loadConfig()
    }

    fun loadConfig(): IosHistorySubscriptionTimeoutConfig {
        // Any failure while reading or parsing is reported and falls back to the default config
        val value: IosHistorySubscriptionTimeoutConfig? =
            try {
                json.decodeFromString<IosHistorySubscriptionTimeoutConfig>(
                    SettingsManager.instance.readSetting(
                        settingsInfo.key,
                        !settingsInfo.isOnlySettings,
                    ),
                )
            } catch (e: Throwable) {
                SettingsManager.instance.reportError(e.message)
                null
            }
        return value ?: IosHistorySubscriptionTimeoutConfig()
    }
}
