/*
 * Holds the "data" block of a strategy response: a model score with its threshold, a show type, a
 * frequency-control value and optional form data.
 */
package com.bytedance.android.push.permission.boot.model

import com.google.gson.annotations.SerializedName
import org.json.JSONObject

internal data class PermissionBootResponseData(
    @SerializedName("model_score")
    val modelScore: Float,
    @SerializedName("threshold")
    val threshold: Float,
    @SerializedName("show_type")
    val showType: String,
    @SerializedName("frequency_control")
    val frequencyControl: Int,
    @SerializedName("form_data")
    val formData: JSONObject?
)
