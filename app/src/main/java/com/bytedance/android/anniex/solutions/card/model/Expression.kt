/*
 * Holds one expression node that Gson reads from short JSON keys, and exposes its id, name and
 * default value.
 */
package com.bytedance.android.anniex.solutions.card.model

import com.google.gson.annotations.SerializedName

data class Expression(
    @SerializedName("\$t") val id: String? = null,
    @SerializedName("n") val name: String? = null,
    @SerializedName("d") private val defaultValue: Any? = null,
    @SerializedName("p") private val param: Any? = null,
) {
    fun getDefaultValue(): Any? {
        return defaultValue
    }
}
