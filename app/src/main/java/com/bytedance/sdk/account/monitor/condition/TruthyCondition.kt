/*
 * Passes when the value under key is not falsy, so a missing key fails.
 */
package com.bytedance.sdk.account.monitor.condition

import org.json.JSONObject

class TruthyCondition(private val key: String) : SimpleCondition() {
    override fun evaluate(params: JSONObject): Boolean = !params.opt(key).isFalsy()
}
