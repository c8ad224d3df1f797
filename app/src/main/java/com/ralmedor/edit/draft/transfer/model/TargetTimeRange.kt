/*
 * Gson-mapped start and end bounds of a time range, each defaulting to zero.
 */
package com.ralmedor.edit.draft.transfer.model

import com.google.gson.annotations.SerializedName

data class TargetTimeRange(
  @SerializedName("start")
  val start:Long = 0L,
  @SerializedName("end")
  val end:Long = 0L,
)
