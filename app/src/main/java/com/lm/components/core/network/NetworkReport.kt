/*
 * Forwards network-layer analytics events to ReportManager in two forms: a short one carrying a
 * JSON string, and a detailed one carrying a label, an action, group and log ids and a JSON
 * object. Both methods, like the constructor, check the shared companion redirect first. A patch
 * replaces the forwarding whenever the dispatch reports that it supports the call.
 */
package com.lm.components.core.network

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.network.INetWorkReport
import com.lm.components.report.ReportManager
import org.json.JSONObject

/**
 * INetWorkReport backed by ReportManager. Arguments are forwarded unchanged.
 */
class NetworkReport : INetWorkReport {
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.dispatch(this, changeQuickRedirect, false, 137575)
        }
    }

    override fun reportEvent(context: Context, eventName: String, json: String) {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(
                    context,
                    eventName,
                    json,
                    this,
                    changeQuickRedirect,
                    false,
                    137574
                )
            if (patchProxy.isSupported) {
                return
            }
        }
        // Every parameter is non-null in Kotlin, so a null passed from Java fails the generated
        // parameter check before this call is reached.
        ReportManager.reportEvent(context, eventName, json)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun reportEventDetail(
        context: Context,
        eventName: String,
        label: String,
        action: String,
        groupId: Long,
        logId: Long,
        extra: JSONObject
    ) {
        if (changeQuickRedirect != null) {
            // The seven arguments, including the two boxed Long ids, are packed into one array for
            // the dispatch.
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(
                    arrayOf<Any?>(context, eventName, label, action, groupId, logId, extra),
                    this,
                    changeQuickRedirect,
                    false,
                    137576
                )
            if (patchProxy.isSupported) {
                return
            }
        }
        // Resolves to the seven-argument reportEvent overload on ReportManager, not the
        // three-argument one used by reportEvent above.
        ReportManager.reportEvent(
            context,
            eventName,
            label,
            action,
            groupId,
            logId,
            extra
        )
    }
}
