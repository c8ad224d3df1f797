/*
 * Carries one flag, read from the JSON field "enable", which stays false unless set.
 */
package com.bytedance.dreamina.settings.main

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

data class PippitInspirationTabLazyLoadConfig(
  @SerializedName("enable")
  val enable: Boolean = false
) : IConfig<PippitInspirationTabLazyLoadConfig>
