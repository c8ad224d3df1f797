/*
 * The network code uses this monitor to send typed JSON logs, check whether a log type is enabled,
 * and report network sample and trace records. Both report methods share one signature, and unlike
 * MonitorImpl's, all their reference parameters are nullable.
 */
package com.lm.components.network

import org.json.JSONObject

interface IMonitor {

    fun sendLog(type: String?, logJson: JSONObject?)

    fun isTypeEnabled(type: String?): Boolean

    fun reportNetworkSample(
            startTs: Long,
            endTs: Long,
            updateUrl: String?,
            updateIp: String?,
            extraType: String?,
            errorCode: Int,
            size: Int,
            otherParam: JSONObject?
    )

    fun reportNetworkTrace(
            startTs: Long,
            endTs: Long,
            updateUrl: String?,
            updateIp: String?,
            extraType: String?,
            errorCode: Int,
            size: Int,
            otherParam: JSONObject?
    )

}
