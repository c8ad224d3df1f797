/*
 * Builds a JS exception event from a web error message given as JSON and passes it to the monitor
 * without a callback. rawMessage is serialised back to text for JsInfo, and root_cause and bid are
 * read as strings. Each context entry is stringified into a map before the timestamp is set.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.jsonUtils
import com.bytedance.rts.foundation.Date
import com.bytedance.rts.foundation.Float64
import com.bytedance.rts.foundation.arrayCount
import com.bytedance.rts.foundation.createMap
import com.bytedance.rts.foundation.mapSet

internal class SLAnnieXMonitorReportWebJSException1(
    private val message: String,
    private val monitor: SLAnnieXMonitor
) : Function1<Boolean, Any?> {
    @Override
    override fun invoke(flag: Boolean): Any? {
        return report(flag)
    }

    fun report(flag: Boolean): Any? {
        val json = jsonUtils.parseJson(message)
        val rawMessage = jsonUtils.getJsonObject(
            json,
            "rawMessage",
            jsonUtils.getEmptyJson()
        )
        val rawMessageText = jsonUtils.jsonToString(rawMessage)
        val rootCause = jsonUtils.getString(json, "root_cause", "")
        val context = jsonUtils.getJsonObject(
            json,
            "context",
            jsonUtils.getEmptyJson()
        )
        val bid = jsonUtils.getString(json, "bid", "")
        val eventInfo = SLJSExceptionEventInfo()
        val jsInfo = JsInfo()
        // JsInfo is attached only when the rawMessage text is non-empty. Otherwise the event
        // carries no JsInfo at all.
        if (rawMessageText.length > 0) {
            jsInfo.setRawMessage(rawMessageText)
            eventInfo.setJsInfo(jsInfo)
        }
        if (rootCause.length > 0) {
            eventInfo.setRootCause(rootCause)
        }
        val contextMap = createMap()
        val contextKeys = jsonUtils.keys(context)
        var i = 0
        while (i < arrayCount(contextKeys)) {
            val key = contextKeys[i]
            // Each context entry is read with getJsonObject and defaults to an empty object,
            // whereas the Lynx builder reads entries with getValue.
            val value = jsonUtils.getJsonObject(
                context,
                key,
                jsonUtils.getEmptyJson()
            )
            mapSet(contextMap, key, stringUtils.stringify(value))
            i++
        }
        eventInfo.setContext(contextMap)
        eventInfo.setTimestamp(Float64.valueOf(Date.now()))
        // No callback is passed here, and bid is an empty string when the JSON lacks it.
        monitor.doReportJSException(eventInfo, null, bid)
        return null
    }
}
