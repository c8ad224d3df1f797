/*
 * Contract for passing a named event with JSON parameters to an implementation.
 */
package cn.lorriren.utils.config

import org.json.JSONObject

interface DependApplog {
    fun logEvent(eventName: String, params: JSONObject)
}
