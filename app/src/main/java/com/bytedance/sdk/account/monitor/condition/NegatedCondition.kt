/*
 * Wraps a condition and inverts its result; SimpleCondition.parse builds it for a leading "!".
 */
package com.bytedance.sdk.account.monitor.condition

import org.json.JSONObject

class NegatedCondition(private val condition: ICondition) :
    SimpleCondition() {
    override fun evaluate(params: JSONObject): Boolean {
        return !condition.evaluate(params)
    }
}
