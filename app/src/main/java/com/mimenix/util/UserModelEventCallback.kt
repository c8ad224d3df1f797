/*
 * Receives a named event, with an optional parameter map and an optional JSON payload.
 */
package com.mimenix.util

import org.json.JSONObject

interface UserModelEventCallback {
    fun onEvent(eventName: String, params: Map<String, Any>?, extraObject: JSONObject?)
}
