/*
 * Reads the "cc_subscribe_sign_info_prefetch" setting through SettingsManager and turns it into
 * the two-flag prefetch config. getValue delegates to loadPrefetch, which reads the raw string and
 * decodes it with a lenient Json instance. On any exception it reports the message and falls back
 * to both flags off.
 */
package com.lemon.clipmonetize.biz.payment.api.data.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.json.Json

class CcSubscribeSignInfoPrefetchProviderImpl : ISettingsProvider {
    override fun getSettingsInfo(): SettingsInfo = settingsInfo

    private val settingsInfo = SettingsInfo(
        key = "cc_subscribe_sign_info_prefetch",
        desc = "Subscribe sign info prefetch + free-user local shortcut for same-level switch precheck",
        owner = "settings-owner@example.com",
        enableMock = false,
        exposeTime = ExposeTime.USE,
        isSticky = false,
        isOnlySettings = true,
    )

    override fun getValue(): CcSubscribeSignInfoPrefetch = loadPrefetch()

    fun loadPrefetch(): CcSubscribeSignInfoPrefetch {
        return runCatching {
            // The second argument is the negation of isOnlySettings, so with the configuration
            // above it is false.
            val raw = SettingsManager.instance.readSetting(
                settingsInfo.key,
                !settingsInfo.isOnlySettings,
            )
            // For example, {"enable":true,"extra":1} decodes to enable=true and
            // freeShortcut=false: unknown keys are ignored, and missing fields keep their
            // defaults. A null flag is coerced to false.
            json.decodeFromString(CcSubscribeSignInfoPrefetch.serializer(), raw)
        }.getOrElse { e ->
            SettingsManager.instance.reportError(e.message)
            // decode 失败时返回两个开关都关的默认值
            CcSubscribeSignInfoPrefetch()
        }
    }

    private val json = Json {
        // Encode properties with default values
        encodeDefaults = true
        // Configure to accept loosely formatted JSON
        isLenient = true
        // Ignore unknown keys
        ignoreUnknownKeys = true
        // Allow special floating point values (Infinity, NaN)
        allowSpecialFloatingPointValues = true
        // Use array polymorphism
        useArrayPolymorphism = true
        // Coerce invalid input values to default values when deserializing
        coerceInputValues = true
    }
}
