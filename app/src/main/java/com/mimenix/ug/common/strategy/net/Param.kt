/*
 * Gson-mapped parameter made of a key, a list of string values, an expression and a value type,
 * all nullable.
 */
package com.mimenix.ug.common.strategy.net

import com.google.gson.annotations.SerializedName

data class Param(
    @SerializedName("param_key")
    val paramKey: String? = null,
    @SerializedName("param_value")
    val paramValue: List<String>? = null,
    @SerializedName("expr")
    val expr: String? = null,
    @SerializedName("value_type")
    val valueType: String? = null
)
