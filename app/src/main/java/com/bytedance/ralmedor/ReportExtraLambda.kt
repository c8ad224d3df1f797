/*
 * A callback that takes a JSONObject and leaves it unchanged.
 */
package com.bytedance.ralmedor

import org.json.JSONObject

object ReportExtraLambda : Function1<JSONObject, Unit> {
    override fun invoke(it: JSONObject) {}
}
