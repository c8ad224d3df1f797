/*
 * Declares the logging hooks DBDepend forwards to: plain messages, named events with JSON params,
 * and exceptions.
 */
package com.lemon.lv.database

import org.json.JSONObject

interface IDBDepend {

    fun logMessage(content: String)

    fun logEvent(event: String, params: JSONObject)

    fun logException(throwable: Throwable)
}
