// Stand-in for the hybrid monitor SDK's report data base (com.bytedance.android.monitorV2.base),
// which no registry serves: each piece of a report writes its fields into a JSON object.
package com.bytedance.android.monitorV2.base

import org.json.JSONObject

abstract class BaseMonitorData {
    abstract fun fillJson(json: JSONObject)

    /** A new JSON object holding what fillJson writes. */
    fun toJson(): JSONObject = JSONObject().also { fillJson(it) }
}
