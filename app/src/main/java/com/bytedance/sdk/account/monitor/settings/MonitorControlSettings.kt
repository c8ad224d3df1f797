/*
 * Turns the account_monitor_config setting JSON into a MonitorConfig. It falls back to the
 * injected default service's config when the JSON is null, empty or lacks event_config. The seed
 * comes from sample_seed or a random per-process value.
 */
package com.bytedance.sdk.account.monitor.settings

import com.bytedance.sdk.account.log.AccountLog
import com.bytedance.sdk.account.service.manager.NullableServiceDelegate
import com.bytedance.sdk.account.settings.BaseSettings
import java.util.concurrent.ThreadLocalRandom
import org.json.JSONObject

public object MonitorControlSettings : BaseSettings() {
  /**
   * Drawn once on first access and then reused.
   */
  val defaultSeed by lazy { ThreadLocalRandom.current().nextInt() }
  private val defaultConfig by NullableServiceDelegate(IAccountMonitorDefaultConfigService::class.java)

  val monitorConfig: MonitorConfig? by setting(::parseMonitorConfig)

  fun parseMonitorConfig(obj: JSONObject?): MonitorConfig? {
    if (obj == null || obj.length() == 0) {
      // Gives null when defaultConfig is null.
      return defaultConfig?.getDefaultMonitorConfig()
    }
    // 无新配置时,使用内置配置
    val eventConfig = obj.optJSONObject("event_config") ?: return defaultConfig?.getDefaultMonitorConfig()

    val configVersion = obj.optString("config_version", "<no version>")
    val enabled = obj.optBoolean("enable_monitor_config", true)
    // Text with a minus sign parses as a signed int and other text as unsigned, so "4294967295"
    // becomes -1; unparsable text yields 0.
    val sampleSeed = obj.optString("sample_seed", defaultSeed.toString()).let {  seed2 ->
      if (seed2.contains('-')) {
        seed2.toIntOrNull() ?: 0
      } else {
        seed2.toUIntOrNull()?.toInt() ?: 0
      }
    }

    // A parse failure is logged and gives null, not the built-in default.
    return try {
      MonitorConfig.Parser.parse(enabled, eventConfig, sampleSeed, configVersion)
    } catch (e: Exception) {
      AccountLog.error("AccountMonitorSettings", "parse monitor config failed", e)
      null
    }
  }

  override fun getModuleName(): String {
    return "account_monitor_config"
  }
}
