/*
 * Gson model pairing a parameter operator with a list of parameters. Its empty companion lets
 * extension functions be declared on it.
 */
package com.mimenix.ug.common.strategy.net

import com.google.gson.annotations.SerializedName

data class ConfigFieldValue(
    @SerializedName("param_operator") val paramOperator: String? = null,
    @SerializedName("params_list") val paramsList: List<Param>? = null
) {
    companion object
}
