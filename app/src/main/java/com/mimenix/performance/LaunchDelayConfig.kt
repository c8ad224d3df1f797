/*
 * Gson maps the JSON keys enable, delay_time and stage onto these fields, and each field defaults
 * to off or zero.
 */
package com.mimenix.performance

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

/**
 * 启动阶段延迟启动配置
 */
data class LaunchDelayConfig(
    @SerializedName("enable")
    var enable: Boolean = false,

    @SerializedName("delay_time")
    var delayTime: Long = 0L,

    @SerializedName("stage")
    var delayStage: Int = 0,
) : IDefaultValueProvider<LaunchDelayConfig> {
  /**
   * Returns a fresh instance built from the constructor defaults: disabled, zero delay, stage
   * zero.
   */
  override fun create(): LaunchDelayConfig {
    return LaunchDelayConfig()
  }
}
