/*
 * Holds the top-level switch, seed and version for monitoring, plus a mutable map from event name
 * to EventConfig. Parser.parse builds the config first so each EventConfig can point back to it,
 * then fills events only when enabled.
 */
package com.bytedance.sdk.account.monitor.settings

import org.json.JSONObject

public class MonitorConfig private constructor(
  val enable: Boolean,
  val sampleSeed: Int,
  val configVersion: String,
) {
  @JvmField
  val events: MutableMap<String, EventConfig> = mutableMapOf()

  fun getEvent(eventName: String): EventConfig? {
    return events[eventName]
  }

  fun putEvent(eventName: String, eventConfig: EventConfig) {
    events[eventName] = eventConfig
  }

  companion object Parser {
    fun parse(enabled: Boolean, element: JSONObject, sampleSeed: Int, configVersion: String): MonitorConfig {
      val config = MonitorConfig(
        enable = enabled,
        sampleSeed = sampleSeed,
        configVersion = configVersion,
      )
      if (enabled) {
        // Each value must be a JSON object; otherwise getJSONObject or EventConfig.parse throws
        // and no config is returned.
        element.keys().forEach { key ->
          config.events[key] = EventConfig.Parser.parse(
            element.getJSONObject(key),
            config
          )
        }
      }
      return config
    }

  }
}
