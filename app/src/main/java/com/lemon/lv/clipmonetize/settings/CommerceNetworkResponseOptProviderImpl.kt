/*
 * Supplies the CommerceNetworkResponseOpt setting by reading its raw string from SettingsManager
 * and decoding it with a lenient Json instance built in init. Every getValue call reads and
 * decodes again, and any read or decode failure is reported and replaced by the default, group
 * "v0".
 */
package com.lemon.lv.clipmonetize.settings

import com.lemon.clipmonetize.infra.settings.ExposeTime
import com.lemon.clipmonetize.infra.settings.ISettingsProvider
import com.lemon.clipmonetize.infra.settings.SettingsInfo
import com.lemon.clipmonetize.infra.settings.SettingsManager
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

class CommerceNetworkResponseOptProviderImpl: ISettingsProvider {

  override fun getSettingsInfo(): SettingsInfo = settingsInfo

    private val settingsInfo = SettingsInfo(
    "commerce_network_response_opt",
    "Commerce network response optimization rollback experiment",
    "settings-owner@corp.example",
    true, ExposeTime.USE, false, false)

  override fun getValue(): CommerceNetworkResponseOpt = loadOpt()

  private lateinit var json:Json

  private fun loadOpt(): CommerceNetworkResponseOpt {
    return try {
      val settings = SettingsManager.readSetting(
          settingsInfo.key, !settingsInfo.isOnlySettings)
      json.decodeFromString<CommerceNetworkResponseOpt>(settings)
    } catch (err: Throwable) {
      // The error is reported, and the null returned here makes the elvis fall back to a default
      // instance.
      SettingsManager.reportError(err.message)
      null
    } ?: CommerceNetworkResponseOpt()
  }

  init {
    json = Json(builderAction = ::configureJson)
  }

  private fun configureJson(builder: JsonBuilder) {
    with(builder) {
      encodeDefaults = true
      isLenient = true
      // Extra keys in the stored JSON are skipped, and with coerceInputValues a null group falls
      // back to "v0".
      ignoreUnknownKeys = true
      allowSpecialFloatingPointValues = true
      useArrayPolymorphism = true
      coerceInputValues = true
    }
  }
}
