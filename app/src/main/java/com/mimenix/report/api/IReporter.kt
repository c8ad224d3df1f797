package com.mimenix.report.api

import android.content.Context
import org.json.JSONObject

/**
 * Sends an event name with its payload as JSON, a single value, a map, a string map or a flag.
 */
interface IReporter {
    fun init(context: Context)
    fun onResume(context: Context)
    fun onPause(context: Context)
    fun reportWithContext(context: Context, event: String, params: JSONObject)
    fun onEvent(eventName: String)
    fun reportJson(event: String, params: JSONObject)
    fun reportValue(event: String, value: String)
    fun reportMap(event: String, params: HashMap<String, Any>)
    fun reportStringMap(event: String, params: Map<String, String>)
    fun reportFlag(event: String, flag: Boolean, ctx: Context)
    fun reportEventJson(event: String, json: JSONObject)
}
