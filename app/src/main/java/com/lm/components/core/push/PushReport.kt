/*
 * Implements the push component's reporting hooks by forwarding events and device data to
 * ReportManager and metrics to SlardarManager. Every method first checks changeQuickRedirect.
 * Getters return the redirect object's b field when PatchProxy.a reports its a flag true, and the
 * void methods simply return. Without a redirect, nullable arguments are replaced with defaults
 * before ReportManager is called, while the Slardar path passes them through unchanged.
 */
package com.lm.components.core.push

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.core.PreCoreConfig
import com.lm.components.logservice.alog.BLog
import com.lm.components.monitor.SlardarManager
import com.lm.components.push.depend.IPushReport
import com.lm.components.report.ReportManager
import org.json.JSONObject

class PushReport(config: PreCoreConfig) : IPushReport {
    private lateinit var coreConfig: PreCoreConfig
    init {
        val redirect = changeQuickRedirect
        if(redirect == null || !PatchProxy.a(config, this, redirect, false, 137655).a){
            this.coreConfig = config
        }
    }

    companion object {
        /**
         * Hotfix hook: when a patch is loaded, it may take over each method
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun getSessionId(): String? {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137653)
            if(result.a){
                return result.b as String?
            }
        }
        // The session id returned is ReportManager's device id.
        return ReportManager.getDeviceId()
    }

    override fun getSsids(): Map<String, String> {
        val redirect = changeQuickRedirect
        if(redirect != null){
            val result = PatchProxy.a(this, redirect, false, 137647)
            if(result.a){
                return result.b as Map<String, String>
            }
        }
        // Logs the map size at debug level. Because size is read through a safe call, a null map
        // appears as null in the message.
        BLog.d("yxcore-core", "yxcore-yxpush- getSSIDs = " + ReportManager.getAppLogInfoHolder().getSsids()?.size)
        // ReportManager is queried a second time for the return value, and a null result becomes a
        // new empty mutable map.
        return ReportManager.getAppLogInfoHolder().getSsids() ?: mutableMapOf()
    }

    override fun reportEvent(eventId: String, keyValue: MutableMap<String, String>?) {
        val redirect = changeQuickRedirect
        if(redirect != null && PatchProxy.a(eventId, keyValue, this, redirect, false, 137648).a){
            return
        }
        ReportManager.reportEvent(eventId, keyValue)
    }

    override fun reportJsonEvent(event: String?, json: JSONObject?) {
        val redirect = changeQuickRedirect
        if(redirect != null && PatchProxy.a(event, json, this, redirect, false, 137651).a){
            return
        }
        // A null event becomes an empty string and a null json becomes a new empty JSONObject, so
        // ReportManager never receives null from this method.
        ReportManager.reportEvent(event.orEmpty(), json ?: JSONObject())
    }

    override fun reportSlardarEvent(
        event: String?,
        metrics: JSONObject?,
        category: JSONObject?,
        extra: JSONObject?
    ) {
        val redirect = changeQuickRedirect
        if(redirect != null && PatchProxy.a(event, metrics, category, extra, this, redirect, false, 137650).a){
            return
        }
        // The arguments reach SlardarManager exactly as given, nulls included.
        SlardarManager.reportMetrics(event, metrics, category, extra)
    }

    override fun reportEventWithContext(
        context: Context?,
        tag: String?,
        label: String?,
        eventName: String?,
        duration: Long?,
        value: Long?,
        extraJson: JSONObject?
    ) {
        val redirect = changeQuickRedirect
        if(redirect != null && PatchProxy.a(context, tag, label, eventName, duration, value, extraJson, this, redirect, false, 137654).a){
            return
        }
        // A null duration or value is reported as 0L. For example, duration null and value 5 are
        // sent as 0 and 5.
        ReportManager.reportEvent(context, tag, label, eventName, duration?:0L, value?:0L ,extraJson)
    }
}
