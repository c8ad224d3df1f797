/*
 * Forwards monitoring logs and network timing records to static methods on ApmAgent, passing each
 * argument through unchanged. The log and both network methods catch any Throwable and only print
 * its stack trace, so an agent failure never reaches their caller.
 */
package com.lm.components.monitor.service

import com.bytedance.apm.ApmAgent
import org.json.JSONObject

class MonitorImpl {

    fun sendLog(type: String, logJson: JSONObject) {
        try {
            ApmAgent.a(type, logJson)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun sendLogWithParams(
            type: String?,
            basicLog: JSONObject?,
            params: JSONObject?,
            category: JSONObject?
    ) {
        // Unlike the other methods, this call has no try/catch, so anything the agent throws
        // propagates to the caller.
        ApmAgent.a(type, basicLog, params, category)
    }

    fun reportNetworkSample(
            startTs: Long,
            endTs: Long,
            sendUrl: String,
            sendIp: String,
            traceCode: String,
            errorCode: Int,
            size: Int,
            extJson: JSONObject
    ) {
        try {
            // The sample and trace methods call different ApmAgent overloads with the same
            // argument list.
            ApmAgent.b(startTs, endTs, sendUrl, sendIp, traceCode, errorCode, extJson)

        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun reportNetworkTrace(
            startTs: Long,
            endTs: Long,
            sendUrl: String,
            sendIp: String,
            traceCode: String,
            errorCode: Int,
            size: Int,
            extJson: JSONObject
    ) {
        try {
            ApmAgent.a(startTs, endTs, sendUrl, sendIp, traceCode, errorCode, extJson)
        } catch (t: Throwable) {
            t.printStackTrace()
        }

    }
}
