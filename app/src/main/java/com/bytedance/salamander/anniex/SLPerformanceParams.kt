/*
 * Input bag for performance reporting; every field is nullable and null by default.
 */
package com.bytedance.salamander.anniex

import org.json.JSONObject

class SLPerformanceParams {
    var timings: Map<String, Long>? = null
    var params: Map<String, Any>? = null
    var contextInfo: JSONObject? = null
    var extraInfo: JSONObject? = null
    var reportEnabled: Boolean? = null
}
