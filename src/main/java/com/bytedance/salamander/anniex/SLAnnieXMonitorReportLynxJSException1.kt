/*
 * Builds a JS exception event from a Lynx error and forwards it to the monitor with the stored
 * callback. The error message is kept on the native info and is also parsed as JSON for
 * root_cause, bid and a context object. Each context value is stringified into a map, and the
 * native info receives an error code before the event is timestamped and passed to
 * doReportJSException.
 */
package com.bytedance.salamander.anniex

import com.bytedance.anniex.bd.foundation.impl.jsonUtils
import com.bytedance.rts.foundation.Date
import com.bytedance.rts.foundation.Float64
import com.bytedance.rts.foundation.arrayCount
import com.bytedance.rts.foundation.createMap
import com.bytedance.rts.foundation.mapSet

internal class SLAnnieXMonitorReportLynxJSException1(
    private val params: SLLynxJSExceptionParams,
    private val monitor: SLAnnieXMonitor,
    private val callback: Function1<Map<String, Any>, Unit>
) : Function1<Boolean, Any?> {
    @Override
    override fun invoke(flag: Boolean): Any? {
        return report(flag)
    }

    fun report(flag: Boolean): Any? {
        val nativeInfo = NativeInfo()
        val eventInfo = SLJSExceptionEventInfo()
        val errorMsg = params.getErrorMsg()
        nativeInfo.setErrorMsg(errorMsg)
        val json = jsonUtils.parseJson(errorMsg)
        val rootCause = jsonUtils.getString(json, "root_cause", "")
        // An empty root_cause is left unset rather than stored as an empty string.
        if (rootCause.length > 0) {
            eventInfo.setRootCause(rootCause)
        }
        val bid = jsonUtils.getString(json, "bid", "")
        // If context is missing, the default is an empty object, so the loop below adds no
        // entries.
        val context = jsonUtils.getJsonObject(
            json,
            "context",
            jsonUtils.getEmptyJson()
        )
        val contextMap = createMap()
        val contextKeys = jsonUtils.keys(context)
        var i = 0
        while (i < arrayCount(contextKeys)) {
            val key = contextKeys[i]
            val value = jsonUtils.getValue(
                context,
                key,
                jsonUtils.getEmptyJson()
            )
            mapSet(contextMap, key, stringUtils.stringify(value))
            i++
        }
        eventInfo.setContext(contextMap)
        val errorCode = params.getErrorCode()
        // 201 is the default code; 1101 from the params is passed through
        nativeInfo.setErrorCode(201)
        if (errorCode == 1101) {
            nativeInfo.setErrorCode(1101)
        }
        eventInfo.setNativeInfo(nativeInfo)
        eventInfo.setTimestamp(Float64.valueOf(Date.now()))
        // bid falls back to an empty string when the JSON has no bid key.
        monitor.doReportJSException(eventInfo, callback, bid)
        return null
    }
}
