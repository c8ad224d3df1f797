package com.lm.components.push.depend

import android.content.Context
import org.json.JSONObject

/**
 * Where the push component sends its events and reads the report ids, injected by the host through
 * IPushDependency.
 */
interface IPushReport {
    fun getSessionId(): String?

    fun getSsids(): Map<String, String>

    fun reportEvent(eventId: String, keyValue: MutableMap<String, String>?)

    fun reportJsonEvent(event: String?, json: JSONObject?)

    fun reportSlardarEvent(event: String?, metrics: JSONObject?, category: JSONObject?, extra: JSONObject?)

    fun reportEventWithContext(
        context: Context?,
        tag: String?,
        label: String?,
        eventName: String?,
        duration: Long?,
        value: Long?,
        extraJson: JSONObject?
    )
}
