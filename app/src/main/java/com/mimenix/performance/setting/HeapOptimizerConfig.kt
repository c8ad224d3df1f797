/*
 * Holds a Gson-mapped heap expansion switch and an expansion delta, read from heap_expand and
 * expand_deltamb. create supplies the default, with expansion off and a zero delta.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

public final data class HeapOptimizerConfig(
  @SerializedName("heap_expand")
  private val heapExpand : Boolean = false,
  @SerializedName("expand_deltamb")
  private val expandDeltaMb : Int = 0
) : IDefaultValueProvider<HeapOptimizerConfig> {
  override fun create(): HeapOptimizerConfig {
    return HeapOptimizerConfig()
  }
}
