/*
 * Holds one report reason as a key and a label, each empty by default.
 */
package com.bytedance.dreamina.settings.main

import com.google.gson.annotations.SerializedName

data class PippitCommunityReportReasonItem(
  @SerializedName("key")
  val key: String = "",
  @SerializedName("label")
  val label: String = ""
)
