/*
 * Hooks into a log session's start, events and end, each keyed by the same sessionId.
 */
package com.lm.components.report

import org.json.JSONObject

interface ILogSessionHookWrap {
    fun onSessionStart(sessionId: Long)

    fun onSessionEvent(sessionId: Long, event: String?, params: JSONObject?)

    fun onSessionEnd(sessionId: Long, event: String?, extras: JSONObject?)
}
