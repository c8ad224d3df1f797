/*
 * Disjunction of child conditions that stops at the first one that passes; an empty list fails.
 * fromExpressions makes one AndCondition per inner string list.
 */
package com.bytedance.sdk.account.monitor.condition

import org.json.JSONObject

class OrCondition(private val conditions: List<ICondition>) :
    BaseCondition() {
    override fun evaluate(params: JSONObject): Boolean = conditions.any { it.evaluate(params) }

    companion object {
        fun fromExpressions(expressions: List<List<String>>): OrCondition {
            return OrCondition(expressions.map { AndCondition.fromExpressions(it) })
        }
    }
}
