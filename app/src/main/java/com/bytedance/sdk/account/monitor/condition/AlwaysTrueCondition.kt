/*
 * Condition that accepts any params, returned for null or empty condition specs.
 */
package com.bytedance.sdk.account.monitor.condition

import org.json.JSONObject

object AlwaysTrueCondition : ICondition {
    override fun evaluate(params: JSONObject): Boolean = true
}
