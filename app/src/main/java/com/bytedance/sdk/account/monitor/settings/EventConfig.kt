/*
 * Holds per-event sampling and logging settings read from one JSON object, each linked back to the
 * MonitorConfig that owns it. Parser.parse reads optional keys with fixed defaults, hands
 * sample_if to ConditionParser, and turns empty strings into null or drops them.
 */
package com.bytedance.sdk.account.monitor.settings

import com.bytedance.sdk.account.monitor.condition.ConditionParser
import com.bytedance.sdk.account.monitor.condition.ICondition
import org.json.JSONObject

data class EventConfig(
  val parent: MonitorConfig,
  val sampleRate: Int = 1,
  private val configVersion: String = "",
  val sampleMode: Int = 0,
  val sampleIf: ICondition? = null,
  val sampleGroup: String? = null,
  val logParams: Set<String>? = null,
  val logAllParams: Boolean = false,
) {
  companion object Parser {
    fun parse(element: Any?, parent: MonitorConfig): EventConfig {
      // Any element that is not a JSONObject, null included, throws, which aborts the caller's
      // whole parse.
      if (element !is JSONObject) throw IllegalArgumentException("Invalid JSON object")

      val sampleRate = element.optInt("sample_rate", 1)
      val sampleMode = element.optInt("sample_mode", 0)

      val sampleIf = if (element.has("sample_if")) {
        ConditionParser.parse(element.get("sample_if"))
      } else {
        null
      }

      // A missing or empty sample_group becomes null.
      val sampleGroup = element.optString("sample_group", "").takeIf { it.isNotEmpty() }

      // A missing log_params array gives null, while a present array gives a set, possibly empty;
      // empty entries are skipped and duplicates collapse.
      val logParams = element.optJSONArray("log_params")?.let { array ->
        buildList {
          for (i in 0 until array.length()) {
            array.optString(i).takeIf { it.isNotEmpty() }?.let(::add)
          }
        }.toSet()
      }

      val logAllParams = element.optBoolean("log_all_params", false)

      return EventConfig(
        parent = parent,
        sampleRate = sampleRate,
        sampleMode = sampleMode,
        sampleIf = sampleIf,
        sampleGroup = sampleGroup,
        logParams = logParams,
        logAllParams = logAllParams,
      )
    }
  }
}
