/*
 * Contract for a predicate that decides from an event's JSON params.
 */
package com.bytedance.sdk.account.monitor.condition

import org.json.JSONObject

interface ICondition {
    fun evaluate(params: JSONObject): Boolean
}
