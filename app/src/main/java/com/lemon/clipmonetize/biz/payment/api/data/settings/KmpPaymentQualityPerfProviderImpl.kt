/*
 * Supplies the quality/perf master switch to the settings framework: getValue delegates to
 * loadQualityPerf, which reads the raw string for settingsInfo.key and decodes it into
 * KmpPaymentQualityPerf. A failed read or decode is reported and replaced by default values, so
 * callers never get null.
 */
package com.lemon.clipmonetize.biz.payment.api.data.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.json.Json

class KmpPaymentQualityPerfProviderImpl : ISettingsProvider {
    /**
     * Unknown keys are skipped, and coerceInputValues maps a null or unknown enum value for a
     * non-null field to that field's default.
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
        key = "enable_quality_perf_master_switch",
        desc = "Subscribe page + payment quality / perf optimizations",
        owner = "payment-owner@mail.example",
        enableMock = true,
        exposeTime = ExposeTime.USE,
        isSticky = false,
        isOnlySettings = true,
    )

    override fun getSettingsInfo() = settingsInfo

    override fun getValue(): Any {
        return loadQualityPerf()
    }

    fun loadQualityPerf(): KmpPaymentQualityPerf {
        return try {
            json.decodeFromString<KmpPaymentQualityPerf>(
                SettingsManager.instance.readSetting(
                    settingsInfo.key,
                    required = !settingsInfo.isOnlySettings
                )
            )
        } catch (e: Throwable) {
            SettingsManager.instance.reportError(e.message)
            // decodeFromString returns a non-null value, so the elvis default below is reached
            // only through this catch.
            null
        } ?: KmpPaymentQualityPerf()
    }
}
