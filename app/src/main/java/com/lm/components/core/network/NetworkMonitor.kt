/*
 * Connects the network layer's monitoring interface to SlardarManager, covering report-type
 * checks, log events and per-request timing samples. Each method first offers its arguments to the
 * hotfix dispatch through the shared companion redirect; the two eight-argument methods pack their
 * arguments into an array for that call. After that check, nullable strings become empty strings
 * and a null JSON object becomes a new empty one, so SlardarManager never receives null from this
 * class. reportNetworkSample is forwarded to sendTrace, and reportNetworkTrace to sendTraceLegacy.
 */
package com.lm.components.core.network

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lm.components.monitor.SlardarManager
import com.lm.components.network.IMonitor
import org.json.JSONObject

class NetworkMonitor : IMonitor {
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.dispatch(this, changeQuickRedirect, false, 137571)
        }
    }

    override fun isTypeEnabled(type: String?): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(type, this, changeQuickRedirect, false, 137569)
            if (patchProxy.isSupported) {
                return patchProxy.booleanResult
            }
        }
        // A null type is checked as an empty string rather than short-circuiting to false; the
        // answer is whatever SlardarManager reports for that string.
        return SlardarManager.isReportTypeEnabled(type ?: "")
    }

    override fun sendLog(eventName: String?, extras: JSONObject?) {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(eventName, extras, this, changeQuickRedirect, false, 137568)
            if (patchProxy.isSupported) {
                return
            }
        }
        // A null event name becomes an empty string, and null extras become a new empty JSONObject
        // on each call.
        SlardarManager.reportLog(eventName ?: "", extras ?: JSONObject())
    }

    override fun reportNetworkSample(
        startTime: Long,
        endTime: Long,
        scene: String?,
        url: String?,
        logId: String?,
        errorType: Int,
        httpCode: Int,
        customMetrics: JSONObject?
    ) {
        if (changeQuickRedirect != null) {
            // The eight values go to the dispatch as one array in parameter order, with the Long
            // and Int values boxed into it.
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(
                    arrayOf<Any?>(
                        startTime,
                        endTime,
                        scene,
                        url,
                        logId,
                        errorType,
                        httpCode,
                        customMetrics
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    137572
                )
            if (patchProxy.isSupported) {
                return
            }
        }
        // A null scene, url or logId is sent as an empty string. Null custom metrics become an
        // empty JSONObject. The remaining values pass through as given.
        SlardarManager.sendTrace(
            startTime,
            endTime,
            scene ?: "",
            url ?: "",
            logId ?: "",
            errorType,
            httpCode,
            customMetrics ?: JSONObject()
        )
    }

    override fun reportNetworkTrace(
        startTime: Long,
        endTime: Long,
        scene: String?,
        url: String?,
        logId: String?,
        errorType: Int,
        httpCode: Int,
        customMetrics: JSONObject?
    ) {
        if (changeQuickRedirect != null) {
            val patchProxy: PatchProxyResult =
                PatchProxy.dispatch(
                    arrayOf<Any?>(
                        startTime,
                        endTime,
                        scene,
                        url,
                        logId,
                        errorType,
                        httpCode,
                        customMetrics
                    ),
                    this,
                    changeQuickRedirect,
                    false,
                    137570
                )
            if (patchProxy.isSupported) {
                return
            }
        }
        // Uses the same null handling as reportNetworkSample but sends through the legacy trace
        // call; start and end times pass as given, with no check that the end comes after the
        // start.
        SlardarManager.sendTraceLegacy(
            startTime,
            endTime,
            scene ?: "",
            url ?: "",
            logId ?: "",
            errorType,
            httpCode,
            customMetrics ?: JSONObject()
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
