/*
 * Forwards activity lifecycle calls and analytics events to the TeaAgent, AppLogNewUtils,
 * MobClickCombiner and AppLog libraries, keeping no state beyond a fixed log tag and divider line.
 * The two map-based report methods copy their arguments into a new JSONObject, log the event id
 * and payload through ReportManager.logger when one is set, and then send the object with
 * onEventV3. reportEventJson logs and sends the given object without converting it, and the
 * remaining methods pass their arguments straight through.
 */
package com.lm.components.report.applog

import android.content.Context
import com.lm.components.report.ReportManager
import com.ss.android.common.applog.AppLog
import com.ss.android.common.applog.TeaAgent
import com.ss.android.common.lib.AppLogNewUtils
import com.ss.android.common.lib.MobClickCombiner
import org.json.JSONException
import org.json.JSONObject

class ReportImpl {

    /**
     * Both fields are set once in init and only serve as the logger tag and the divider printed
     * after each logged event.
     */
    private var tag = ""
    private var separator = ""

    init {
        tag = "yxcore-yxreport-ReportImpl"
        separator = "-------------------------------------------------------------------------------------------------"
    }

    fun onActivityCreate(context: Context) {
        TeaAgent.onActivityCreate(context)
    }

    fun onPause(context: Context) {
        TeaAgent.onPause(context)
    }

    fun onResume(context: Context) {
        TeaAgent.onResume(context)
    }

    fun reportEventV3(eventId: String, argument: JSONObject) {
        AppLogNewUtils.onEventV3(eventId, argument)
    }

    fun reportEventMap(eventId: String, argument: HashMap<String, Any?>?) {

        val jsonObject = JSONObject()

        // A null or empty map still sends the event, just with an empty JSON object.
        if (argument != null && !argument.isEmpty()) {
            try {

                val keySet = argument.keys

                for (key in keySet) {
                    // Null values are stored as empty strings so every key stays in the payload,
                    // e.g. {a=1, b=null} becomes {"a":1,"b":""}.
                    jsonObject.put(key, argument[key] ?: "")
                }

            } catch (e: JSONException) {
                // If put throws, the keys added so far remain in the object and the event is still
                // logged and sent.
                e.printStackTrace()
            }

        }

        // Logging is skipped when ReportManager.logger is null, but the event is sent either way.
        ReportManager.logger?.warn(tag, "report---> eventId:$eventId\nargument:${jsonObject}" )
        ReportManager.logger?.warn(tag, separator )

        AppLogNewUtils.onEventV3(eventId, jsonObject)
    }

    /**
     * Same conversion and logging as reportEventMap, for maps whose values are strings.
     */
    fun reportEventStringMap(eventId: String, argument: Map<String, String?>?) {

        val jsonObject = JSONObject()


        if (argument != null && !argument.isEmpty()) {
            try {

                val keySet = argument.keys

                for (key in keySet) {
                    jsonObject.put(key, argument[key] ?: "")
                }

            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        ReportManager.logger?.warn(tag, "report---> eventId:$eventId\nargument:${jsonObject}" )
        ReportManager.logger?.warn(tag, separator )


        AppLogNewUtils.onEventV3(eventId, jsonObject)
    }

    fun reportEventJson(eventId: String, argument: JSONObject?) {
        // The argument is neither copied nor converted, so a null argument reaches onEventV3 as
        // null.
        ReportManager.logger?.warn(tag, "report---> eventId:$eventId\nargument:$argument\n" )

        ReportManager.logger?.warn(tag, separator )
        AppLogNewUtils.onEventV3(eventId, argument)
    }

    fun reportMobClickEvent(context: Context?,
                            event: String?, label: String?) {
        MobClickCombiner.onEvent(context, event, label)
    }

    fun reportMobClickEventDetailed(context: Context?, category: String?, action: String?,
                                    label: String?, value: Long, extValue: Long, extValue1: JSONObject?) {
        MobClickCombiner.onEvent(context, category, action, label, value, extValue, extValue1)

    }

    fun reportAppLogEvent(context: Context?, category: String?, action: String?,
                          label: String?, value: Long?, extValue: Long?, extValue1: JSONObject?) {


        // Null value and extValue are replaced by 0L before the call.
        AppLog.onEvent(context, category, action, label, value
                ?: 0L, extValue ?: 0L, extValue1)

    }

}
