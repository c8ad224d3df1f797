/*
 * Leaves the report JSON object unchanged and adds no extra parameters.
 */
package com.bytedance.ralmedor

import org.json.JSONObject

object ReportExtraNoop : Function1<JSONObject, Unit> {
    override fun invoke(params: JSONObject) = Unit
}
