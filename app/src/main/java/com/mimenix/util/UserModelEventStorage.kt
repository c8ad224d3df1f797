/*
 * Passes each event to a single callback. While callback is null, dispatchEvent drops events
 * silently.
 */
package com.mimenix.util

import org.json.JSONObject

object UserModelEventStorage {

    private var callback: UserModelEventCallback? = null

    fun dispatchEvent(eventName: String, params: Map<String, Any>? = null, extraObject: JSONObject? = null) {

       callback?.onEvent(eventName,params,extraObject)
    }
}
