/*
 * A JSON callback whose invoke leaves the given object unchanged.
 */
package com.bytedance.ralmedor

import org.json.JSONObject

internal object ReportJsonProducer : (JSONObject) -> Unit {

    override fun invoke(json: JSONObject) {
        // 不附加任何字段
    }


}
