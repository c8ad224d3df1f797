/*
 * Holds a single enable flag that Gson reads from the "enable" field and that is false by default.
 * Both create and createDefault return a fresh default instance.
 */
package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class UnifiedAgentHistoryWindowConfig(
  @SerializedName("enable")
  val enable: Boolean = false
) : IConfig<UnifiedAgentHistoryWindowConfig> {
  override fun create(): UnifiedAgentHistoryWindowConfig {
    return createDefault()
  }

  fun createDefault(): UnifiedAgentHistoryWindowConfig {
    return UnifiedAgentHistoryWindowConfig()
  }
}
