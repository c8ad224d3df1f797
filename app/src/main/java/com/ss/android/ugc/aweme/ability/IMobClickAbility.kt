/*
 * Reports a named event with parameters as a string Map or JSONObject.
 */
package com.ss.android.ugc.aweme.ability

import org.json.JSONObject

interface IMobClickAbility {
    fun onEventV3(eventName: String, map: Map<String, String>)
    fun onEventV3(eventName: String, map: JSONObject)
}
