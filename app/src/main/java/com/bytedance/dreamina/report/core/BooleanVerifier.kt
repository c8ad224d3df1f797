/*
 * Fails verification when any top-level value in the payload is a Boolean and its key is not
 * allowed. It logs the event name and that key.
 */
package com.bytedance.dreamina.report.core

import com.mimenix.log.BLog
import org.json.JSONObject

open class BooleanVerifier(private val event: String) : ReportVerifier {

    companion object {}

    // Keys that may carry boolean values without failing verification.
    open fun getAllowedFields(): List<String> {
        return emptyList()
    }

    override fun verify(params: JSONObject, extra: JSONObject?): Boolean {
        val keys: Iterator<String> = params.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            // getAllowedFields is called again for each key. Only top-level values are inspected,
            // so a Boolean nested in an object or array passes.
            if (!getAllowedFields().contains(key) && params.opt(key) is Boolean) {
                BLog.e(
                    "BooleanVerifier",
                    "[verify] invalid reporter[$event] with boolean field[$key]"
                )
                return false
            }
        }
        return true
    }
}
