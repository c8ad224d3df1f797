/*
 * Exposes the subscribe-page crash-fix switch to the settings framework: getValue calls
 * loadCrashFixSettings, which reads the cc_kmp_subscribe_crash_fix string and decodes it into
 * KmpSubscribeCrashFixSettings. Unlike the quality/perf provider, isOnlySettings is false here, so
 * the read is made with required = true.
 */
package com.lemon.clipmonetize.biz.payment.api.data.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.json.Json

class KmpSubscribeCrashFixSettingsProviderImpl : ISettingsProvider {
    /**
     * Extra keys are ignored and a null enable is coerced to its default, so {"enable":null,"x":1}
     * decodes to enable=false.
     */
    private val json = Json {
        encodeDefaults = true
        isLenient = true
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
        useArrayPolymorphism = true
        coerceInputValues = true
    }

    private val settingsInfo = SettingsInfo(
        key = "cc_kmp_subscribe_crash_fix",
        desc = "Unified switch for subscribe page crash fixes (one-shot resume / report snapshot / param normalize / page close / autofill compat)",
        owner = "crashfix-owner@mail.example",
        enableMock = true,
        exposeTime = ExposeTime.USE,
        isSticky = false,
        isOnlySettings = false,
    )

    override fun getSettingsInfo() = settingsInfo

    override fun getValue(): Any {
        return loadCrashFixSettings()
    }

    fun loadCrashFixSettings(): KmpSubscribeCrashFixSettings {
        return try {
            json.decodeFromString<KmpSubscribeCrashFixSettings>(
                SettingsManager.instance.readSetting(
                    settingsInfo.key,
                    required = !settingsInfo.isOnlySettings
                )
            )
        } catch (e: Throwable) {
            // Any Throwable, read or decode, is reported by its possibly null message and becomes
            // null, so the elvis yields enable=false.
            SettingsManager.instance.reportError(e.message)
            null
        } ?: KmpSubscribeCrashFixSettings()
    }
}
