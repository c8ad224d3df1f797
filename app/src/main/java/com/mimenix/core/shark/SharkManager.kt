package com.mimenix.core.shark

import org.json.JSONObject

/**
 * Both methods are no-ops; any event and params passed in are dropped.
 */
object SharkManager {

    fun reportEvent(event: String, params: Map<String, Any>?) {
        // do nothing.
    }

    fun reportEventJson(event: String, params: JSONObject?) {
        // do nothing.
    }
}
