/*
 * Option is a Gson-mapped typed, named entry whose params list goes through DataTypeAdapter.
 * isTruthy turns any value into a Boolean.
 */
package com.bytedance.android.anniex.solutions.card.model

import com.bytedance.android.anniex.solutions.card.util.DataTypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("\$t") val type: String? = null,
    @SerializedName("n") val name: String? = null,
    @SerializedName("p")  @JsonAdapter(DataTypeAdapter::class) val params: List<Any>? = null,
)

/**
 * Null and empty strings are false, a Boolean stays as it is, and non-numeric other types are
 * true.
 */
fun Any?.isTruthy(): Boolean {
    return when (this) {
        null -> false
        is Boolean -> this
        is Number -> this != 0
        is String -> isNotEmpty()
        else -> true
    }
}
