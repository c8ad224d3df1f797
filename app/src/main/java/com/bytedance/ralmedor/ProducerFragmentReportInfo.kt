/*
 * Singleton usable wherever a (JSONObject) -> Unit callback is expected, as a no-op.
 */
package com.bytedance.ralmedor

import org.json.JSONObject

internal object ProducerFragmentReportInfo : (JSONObject) -> Unit {
    override fun invoke(p1: JSONObject) {
        // Adds no fields.
    }
}
