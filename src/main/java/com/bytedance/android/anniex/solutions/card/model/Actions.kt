/*
 * Models card actions as Gson-mapped nested types. A JSBAction names a method with params and a
 * HighExec callback, whose if, then and else blocks each hold Expression lists. parse separately
 * splits a call-like string into a method name and a parameter map.
 */
package com.bytedance.android.anniex.solutions.card.model

import com.bytedance.android.anniex.solutions.card.util.JsonUtil
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class Actions {
    data class HighExec(
        @SerializedName("expression")val expression: List<Expression>? = null,
        @SerializedName("if") val ifBlock: ConditionBlock? = null,
        @SerializedName("else") val elseBlock:ConditionBlock? = null,
        @SerializedName("then") val thenBlock:ConditionBlock? = null
    )

    data class ConditionBlock(
        @SerializedName("expression")val block: List<Expression>? = null,
    )

    data class JSBAction (
        @SerializedName("method") val method: String? = null,
        @SerializedName("params") val params: Map<String, Any>? = null,
        @SerializedName("callback") val highExec: HighExec? = null
    )

    companion object {
        fun parse(jsonString: String): Pair<String, Map<String, Any>> {
            // A missing quote makes start 0, which counts as absent. For example, "call('m',
            // {\"a\":1})" gives start 5 and end 6, so the method is "m".
            val start = jsonString.indexOf("'") + 1
            val end = jsonString.indexOf("',")
            val methodName = if (start != 0 && end != -1) {
                jsonString.substring(start, end)
            } else ""

            var paramMap: Map<String, Any> = emptyMap();
            val paramStart = jsonString.indexOf("{")
            // Params run from the first { to the last }, so nested objects stay whole. If either
            // brace is missing the map stays empty.
            val paramEnd =  jsonString.lastIndexOf("}") + 1
            if (paramStart != -1 && paramEnd != 0) {
                val jsonParam = jsonString.substring(paramStart, paramEnd)
                paramMap = JsonUtil.jsonToMap(JSONObject(jsonParam))
            }

            return methodName to paramMap
        }
    }
}
