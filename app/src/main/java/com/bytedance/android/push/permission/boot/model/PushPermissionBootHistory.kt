/*
 * Keeps show history in two string-keyed mutable maps, last show timestamp and accumulated show
 * count, both empty by default.
 */
package com.bytedance.android.push.permission.boot.model

import com.google.gson.annotations.SerializedName

data class PushPermissionBootHistory(
  @SerializedName("last_show_timestamp")
  val lastShowTimeStamp: MutableMap<String, Long> = mutableMapOf(),
  @SerializedName("accum_show_count")
  val accumShowCount: MutableMap<String, Int> = mutableMapOf()
)
