/*
 * Contract for a reporter that is set up with initReporter and then started and paused against a
 * Context. It sends events in several forms: a bare name, JSON, a map of any values, a string map,
 * a single user-property value or a boolean flag.
 */
package com.mimenix.report.api

import android.content.Context
import org.json.JSONObject

interface IReporter {
    fun initReporter(context: Context)
    fun startReporter(context: Context)
    fun pauseReporter(context: Context)
    fun reportEventWithContext(context: Context?, eventName: String?, valuesMap: JSONObject?)
    fun onEvent(eventName: String)
    fun reportEvent(eventId: String, params: JSONObject?)
    fun reportEventValue(userPropertyName: String?, value: String?)
    fun reportEventMap(eventName: String, valuesMap: HashMap<String, Any?>?)
    fun reportEventStringMap(eventName: String, valuesMap: Map<String, String>?)
    fun reportEventWithFlag(flag: String?, value: Boolean, context: Context?)
    fun reportEventWithJson(event: String, param: JSONObject)
}
