/*
 * Passes when the value under key, as a string, differs from value; a missing key compares as
 * "null".
 */
package com.bytedance.sdk.account.monitor.condition

import org.json.JSONObject

class NotEqualsCondition(private val key: String, private val value: String) :
    SimpleCondition() {
    override fun evaluate(params: JSONObject): Boolean = params.opt(key).toString() != value
}
