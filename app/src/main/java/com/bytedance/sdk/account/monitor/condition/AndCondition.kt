/*
 * Conjunction of child conditions, all checked against the same params; an empty list passes.
 * fromExpressions parses each string with SimpleCondition.parse.
 */
package com.bytedance.sdk.account.monitor.condition

import org.json.JSONObject

class AndCondition(private val conditions: List<ICondition>) : BaseCondition() {
    override fun evaluate(params: JSONObject): Boolean = conditions.all { it.evaluate(params) }

    companion object {
        fun fromExpressions(expressions: List<String>): AndCondition =
            AndCondition(expressions.map { SimpleCondition.parse(it) })
    }
}
