/*
 * Performance payload: a mutable timings map keyed by mark name, plus optional JSON context,
 * params, extra and resource sections.
 */
package com.bytedance.salamander.anniex

import org.json.JSONObject

class SLPerformanceEventInfo(var timings: MutableMap<String, Long> = mutableMapOf()) {
    var contextInfo: JSONObject? = null
    var paramsInfo: JSONObject? = null

    var extraInfo: JSONObject? = null

    var resourceInfo: MutableMap<String, MutableMap<String, Any>>? = null
}
