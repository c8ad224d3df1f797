/*
 * Holds GC free-ratio tuning values and heap-expansion switches that Gson fills from the gc_* and
 * heap_* JSON fields. Every field is private and defaults to zero or false.
 */
package com.mimenix.performance.setting

import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.google.gson.annotations.SerializedName

public final data class HeapGCOptimizerConfig(
  @SerializedName("gc_optimizer")
  private val gcOptimizer : Boolean = false,
  @SerializedName("gc_minFreeRatio")
  private val minFreeRatio : Float = 0.0F,
  @SerializedName("gc_maxFreeRatio")
  private val maxFreeRatio : Float = 0.0F,
  @SerializedName("gc_startupRatio")
  private val startupRatio : Float = 0.0F,
  @SerializedName("heap_expand")
  private val heapExpand : Boolean = false,
  @SerializedName("expand_deltamb")
  private val expandDeltaMb : Int = 0
) : IDefaultValueProvider<HeapGCOptimizerConfig> {
  /**
   * Default provider that returns a fresh instance with every option off and every ratio and the
   * delta at zero.
   */
  override fun create(): HeapGCOptimizerConfig {
    return HeapGCOptimizerConfig()
  }
}
