/*
 * Exposes one stored setting through ISettingsProvider and decodes it into an
 * Iap102RecoveryGuideOptimization. getSettingsInfo supplies the key and metadata. getValue
 * delegates to loadOptimization, which reads the raw string for that key from SettingsManager and
 * decodes it. If anything fails, it returns a disabled flag instead.
 */
package com.lemon.clipmonetize.biz.payment.impl.main.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.json.Json

class Iap102RecoveryGuideOptimizationProviderImpl : ISettingsProvider {
    private val json = Json {
        encodeDefaults = true
        isLenient = true
        ignoreUnknownKeys = true
        allowSpecialFloatingPointValues = true
        useArrayPolymorphism = true
        // With coerceInputValues, a JSON null for enable falls back to its default false, and
        // ignoreUnknownKeys lets extra fields in the stored string pass.
        coerceInputValues = true
    }

    private var settingsInfo = SettingsInfo(
        "enable_102_error_recovery_guide_optimization",
        "Enable IAP error 102 recovery guide optimization",
        "settings.owner@mail.example",
        true, ExposeTime.USE, false, false
    )

    override fun getSettingsInfo(): SettingsInfo = settingsInfo

    override fun getValue(): Any = loadOptimization()

    /**
     * 获取方法
     * 可单独定义获取方法，供功能单独调用
     */
    fun loadOptimization(): Iap102RecoveryGuideOptimization {
        return kotlin.runCatching {
            json.decodeFromString<Iap102RecoveryGuideOptimization>(
                SettingsManager.instance.readSetting(
                    settingsInfo.key, !settingsInfo.isOnlySettings
                )
            )
        }.onFailure {
            // A read or decode error is reported and then swallowed, so callers get enable = false
            // rather than an exception.
            SettingsManager.instance.reportError(it.message)
        }.getOrDefault(Iap102RecoveryGuideOptimization(false))
    }
}
