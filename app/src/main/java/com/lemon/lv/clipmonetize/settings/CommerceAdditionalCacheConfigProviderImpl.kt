/*
 * Supplies the commerce_additional_cache_config setting. getValue reads the raw string via
 * SettingsManager and decodes it into CommerceAdditionalCacheConfig with a permissive Json. If
 * reading or decoding fails, it reports the error and falls back to defaults. getSettingsInfo
 * exposes the same SettingsInfo that readConfig reads its key from. Nothing is cached, so each
 * getValue call reads and decodes again.
 */
package com.lemon.lv.clipmonetize.settings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Settings provider for the commerce additional-benefit cache capacity knobs.
 *
 * Settings key: `commerce_additional_cache_config`.
 *
 * Field schema: see [CommerceAdditionalCacheConfig].
 *
 * When the setting cannot be read or parsed, the provider reports the error
 * and returns the defaults of [CommerceAdditionalCacheConfig].
 */
class CommerceAdditionalCacheConfigProviderImpl : ISettingsProvider {
    /**
     * settingsInfo and json are initialized after this block, in declaration order, so this block
     * must not read them.
     */
    init {
        val chatQuickRedirect = changeQuickRedirect
        if (chatQuickRedirect == null || !PatchProxy.a(this, chatQuickRedirect, false, 132982).a) {
        }
    }

    override fun getValue(): CommerceAdditionalCacheConfig = readConfig()

    override fun getSettingsInfo(): SettingsInfo = settingsInfo

    /**
     * Holds the key and isOnlySettings flag that readConfig passes to SettingsManager, so what
     * getSettingsInfo reports and what is read stay in step.
     */
    private val settingsInfo = SettingsInfo(
        key = "commerce_additional_cache_config",
        desc = "Additional benefit cache capacity tuning",
        owner = "settings-owner@corp.example",
        enableMock = false,
        exposeTime = ExposeTime.USE,
        isSticky = true,
        isOnlySettings = true,
    )

    private val json = Json { configureJson() }

    private fun readConfig(): CommerceAdditionalCacheConfig {
        val chatQuickRedirect2 = changeQuickRedirect
        if (chatQuickRedirect2 != null) {
            val chatRedirectResult = PatchProxy.a(this, chatQuickRedirect2, false, 132981)
            if (chatRedirectResult.a) {
                return chatRedirectResult.b as CommerceAdditionalCacheConfig
            }
        }
        // Failures from both the read and the decode are caught. The message is reported and the
        // defaults (maxEntries 2000, ttlHours 48, materialBuckets 8) are returned; values are not
        // range-checked until toStoreConfig.
        return kotlin.runCatching {
            val raw = SettingsManager.readSetting(
                key = settingsInfo.key,
                required = !settingsInfo.isOnlySettings,
            )
            json.decodeFromString(CommerceAdditionalCacheConfig.serializer(), raw)
        }.onFailure { exception ->
            SettingsManager.reportError(exception.message)
        }.getOrNull() ?: CommerceAdditionalCacheConfig()
    }

    public companion object {
        private var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * JSON builder configured for lenient, forward-compatible reads:
         * - `ignoreUnknownKeys = true` — unknown fields are ignored
         * - `coerceInputValues = true` — invalid values fall back to defaults
         */
        private fun JsonBuilder.configureJson() {
            val chatQuickRedirect2 = changeQuickRedirect
            if (chatQuickRedirect2 != null) {
                val chatRedirectResult = PatchProxy.a(this, null, chatQuickRedirect2, true, 132980)
                if (chatRedirectResult.a) {
                    return chatRedirectResult.b as Unit
                }
            }
            encodeDefaults = true
            isLenient = true
            // Fields the data class does not declare are skipped instead of failing the whole
            // decode.
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
            useArrayPolymorphism = true
            // A JSON null for a field with a default takes that default, e.g. {"ttl_hours": null}
            // decodes to ttlHours 48.
            coerceInputValues = true
        }
    }
}
