/*
 * Gson-mapped script item with an optional time range read from the "target_timerange" key.
 */
package com.ralmedor.edit.draft.transfer.model

import com.google.gson.annotations.SerializedName

data class MMLScriptItem(
    @SerializedName("target_timerange")
    val targetTimeRange: TargetTimeRange? = null,
)
