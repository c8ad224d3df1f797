/*
 * Two Gson-mapped flags, exclude_los and exclude_los_new_free, both false when missing from JSON;
 * this is the value type that HeapLargeObjectExclusionConfigSetting serves.
 */
package com.mimenix.performance.setting

import com.google.gson.annotations.SerializedName
import com.mimenix.config.IConfig

public final data class HeapLargeObjectExclusionConfig(
  @SerializedName("exclude_los")
  val excludeLos : Boolean = false,
  @SerializedName("exclude_los_new_free")
  val excludeLosNewFree : Boolean = false
) : IConfig<HeapLargeObjectExclusionConfig>
