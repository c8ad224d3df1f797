/*
 * Reads the subscription_page_default_landing_tab_config setting and decodes it into
 * SubscriptionPageDefaultLandingTabConfig. getValue delegates to loadConfig, which fetches the raw
 * string through SettingsManager, parses it with a lenient Json instance and reports any failure,
 * then returns a config with every field null instead of throwing.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

public class SubscriptionPageDefaultLandingTabConfigProviderImpl : ISettingsProvider {
  private val json: Json = Json { configureJson() }

  override fun getSettingsInfo(): SettingsInfo = settingsInfo

    private val settingsInfo = SettingsInfo(
    "subscription_page_default_landing_tab_config",
    "Subscription page default landing tab config",
    "settings.owner@mail.example",
    true,
    ExposeTime.APP_LAUNCH,
    false,
    true
  )

  override fun getValue(): Any = loadConfig()

  public fun loadConfig(): SubscriptionPageDefaultLandingTabConfig {
    // Both the read and the decode run inside runCatching, so an exception from either one ends in
    // the fallback below instead of reaching the caller.
    val result = runCatching {
      val raw = SettingsManager.readSetting(settingsInfo.key, settingsInfo.isOnlySettings == false)
      json.decodeFromString<SubscriptionPageDefaultLandingTabConfig>(raw)
    }
    val error = result.exceptionOrNull()
    if (error != null) {
      // Only the message is passed on, and a Throwable's message may be null.
      SettingsManager.reportError(error.message)
    }
    // Fall back to an empty config when the setting is missing or malformed
    return result.getOrNull() ?: SubscriptionPageDefaultLandingTabConfig()
  }

  private fun JsonBuilder.configureJson() {
    encodeDefaults = true
    isLenient = true
    // Keys the config class does not declare, such as another tier, are skipped instead of failing
    // the whole decode.
    ignoreUnknownKeys = true
    allowSpecialFloatingPointValues = true
    useArrayPolymorphism = true
    coerceInputValues = true
  }
}
