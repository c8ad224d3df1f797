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

    /** [reportEventJson] under the name the reporter calls. */
    fun onJsonEvent(event: String, params: JSONObject?) = reportEventJson(event, params)

    /** [reportEventJson] for a map of params (null values included as JSON null). */
    fun onMapEvent(event: String, params: Map<String, Any?>?) = reportEventJson(event, params?.let { JSONObject(it) })
}
