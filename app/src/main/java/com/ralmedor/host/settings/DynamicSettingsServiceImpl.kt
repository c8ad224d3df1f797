/*
 * Exposes dynamic settings read through SettingsObtainer, creating the DynamicSettings instance on
 * first use and reusing it after that. getSettings2 returns one value by key, with null turned
 * into an empty string. reportAbSettingsExposed logs the exposure type, then reads each AB setting
 * key that carries that type's prefix.
 */
package com.ralmedor.host.settings

import com.bytedance.dreamina.settings.dynamic.AbSettingsExposedType
import com.bytedance.dreamina.settings.dynamic.DynamicSettings
import com.bytedance.dreamina.settings.dynamic.DynamicSettingsService
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

class DynamicSettingsServiceImpl : DynamicSettingsService {

  private val settingsLazy: Lazy<DynamicSettings>

  init {
    // The first read of settingsLazy.value calls SettingsObtainer, and every later call gets that
    // same instance; Kotlin's default lazy mode synchronizes this first read.
    settingsLazy = lazy {
      SettingsObtainer.obtain<DynamicSettings>(DynamicSettings::class.java)
    }
  }

  private fun getDynamicSettings(): DynamicSettings {
    return settingsLazy.value
  }

  override fun getSettings2(key: String): String {
    // A missing key or a null value comes back as "", so callers never receive null.
    return getDynamicSettings().getSettings(key).orEmpty()
  }

  override fun reportAbSettingsExposed(type: AbSettingsExposedType) {
    logExposedSettings(type)
  }

  private fun logExposedSettings(type: AbSettingsExposedType) {
    // For a type whose key is k, the filter keeps only keys that begin with "lv_dynamic_ab_k_".
    BLog.debug("StartOpt.Dynamic", "exposedSettings, type = $type")
    // Reads every dynamic AB setting under this type's prefix
    getDynamicSettings().allAbSettings().filter { settingKey ->
      settingKey.startsWith("lv_dynamic_ab_${type.key}_")
    }.forEach { exposedKey ->
      val tryKey = getDynamicSettings().getSettings(exposedKey)
      // Each key and its value is logged only while splashOptEnabled is set.
      if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info("DynamicSettingsService", "exposed ab test: $exposedKey  $tryKey")
      }
    }
  }
}
