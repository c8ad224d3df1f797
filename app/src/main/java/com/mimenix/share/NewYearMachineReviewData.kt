/*
 * Holds the boolean that Gson maps from a JSON "result" field.
 */
package com.mimenix.share

import com.google.gson.annotations.SerializedName

data class NewYearMachineReviewData(
    @SerializedName("result")
    val result: Boolean = false,
)
