/*
 * Matches when the value under key, as a string, equals value; a missing key becomes the string
 * "null".
 */
package com.bytedance.sdk.account.monitor.condition

import org.json.JSONObject

class EqualsCondition(private val key: String, private val value: String) :
    SimpleCondition() {
    override fun evaluate(params: JSONObject): Boolean = params.opt(key).toString() == value
}
