/*
 * Immutable Gson-mapped record pairing a scene, its optional category, a request id, a timestamp
 * and a strategy version, all under snake_case JSON names.
 */
package com.bytedance.android.push.permission.boot.model

import com.google.gson.annotations.SerializedName

data class LeaveAppHistory(
  @SerializedName("scene")
  val scene: String,
  @SerializedName("scene_category")
  val sceneCategory: String?,
  @SerializedName("request_id")
  val requestId: String,
  @SerializedName("time_stamp")
  val timeStamp: Long,
  @SerializedName("strategy_version")
  val strategyVersion: Int
)
