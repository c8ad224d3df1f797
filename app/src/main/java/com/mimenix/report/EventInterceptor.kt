/*
 * A hook given an event name and its JSON params, which it may edit in place.
 */
package com.mimenix.report

import org.json.JSONException
import org.json.JSONObject

interface EventInterceptor {
    @Throws(JSONException::class)
    fun intercept(eventName: String, params: JSONObject)
}
