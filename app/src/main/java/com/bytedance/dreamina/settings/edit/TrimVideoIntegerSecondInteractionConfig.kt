/*
 * Holds a single enable flag, true by default, as a config whose create and createDefault both
 * return a fresh default instance.
 */
package com.bytedance.dreamina.settings.edit

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig
import com.mimenix.config.IConfigInterceptor

public data class TrimVideoIntegerSecondInteractionConfig(@SerializedName("enable") val enable: Boolean = true) : IConfig<TrimVideoIntegerSecondInteractionConfig> {

  public override fun create(): TrimVideoIntegerSecondInteractionConfig {
    return createDefault()
  }

  public override fun interceptor(): IConfigInterceptor? {
    // Keeps the IConfig interface's own interceptor behaviour unchanged.
    return super.interceptor()
  }

  public fun createDefault(): TrimVideoIntegerSecondInteractionConfig {
    return TrimVideoIntegerSecondInteractionConfig()
  }
}
