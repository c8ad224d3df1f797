package com.bytedance.dreamina.settings.inputbox

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class UnifiedAgentHistoryWindowConfig(
  @SerializedName("enable")
  val enable: Boolean = false
) : IConfig {
  override fun create(): Any {
    return createDefault()
  }

  fun createDefault(): UnifiedAgentHistoryWindowConfig {
    return UnifiedAgentHistoryWindowConfig()
  }
}
