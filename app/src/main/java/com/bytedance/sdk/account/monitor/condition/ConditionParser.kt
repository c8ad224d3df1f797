/*
 * Turns a JSON condition spec into an ICondition tree: a string is one expression, a flat string
 * array is an AND, and an array of arrays is an OR of ANDs.
 */
package com.bytedance.sdk.account.monitor.condition

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ConditionParser {

    fun parse(any: Any?): ICondition {
        return when (any) {
            // JSONObject.NULL means no condition, so everything passes; unsupported types throw
            // IllegalArgumentException.
            JSONObject.NULL -> AlwaysTrueCondition
            is String -> SimpleCondition.parse(any)
            is JSONArray -> parseArray(any)
            else -> throw IllegalArgumentException("Unknown condition format")
        }
    }

    private fun parseArray(array: JSONArray): ICondition {
        if (array.length() == 0) {
            return AlwaysTrueCondition
        }
        val first = array.opt(0)
        // The first element alone decides the shape, e.g. [["a","b=1"],["!c"]] means (a truthy and
        // b equals "1") or c falsy.
        return when (first) {
            is String -> {
                AndCondition.fromExpressions(array.toStringList())
            }
            is JSONArray -> {
                OrCondition.fromExpressions((0 until array.length()).map { index ->
                    array.getJSONArray(index).toStringList()
                }.toList())
            }
            else -> AlwaysTrueCondition
        }
    }

    // Entries that cannot be read as strings are skipped
    private fun JSONArray.toStringList(): List<String> = (0 until this.length()).mapNotNull {
        try {
            this.getString(it)
        } catch (e: JSONException) {
            null
        }
    }.toList()
}
