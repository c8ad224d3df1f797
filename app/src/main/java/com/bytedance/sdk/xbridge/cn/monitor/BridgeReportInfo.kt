/*
 * Carries one monitoring report for a bridge event: an immutable event name fixed at construction,
 * plus mutable outcome fields that callers set afterwards.
 */
package com.bytedance.sdk.xbridge.cn.monitor

import org.json.JSONObject

class BridgeReportInfo (
        val eventName: String
) {

    var success: Boolean = false
    var type: String? = null
    var extra: JSONObject? = null
    var metrics: JSONObject? = null
    var statusCode: Int? = null

    /**
     * Equality and hashCode use eventName only, so reports with the same name compare equal
     * whatever their outcome fields hold.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is BridgeReportInfo -> this.eventName == other.eventName
            else -> false
        }
    }

    override fun hashCode(): Int {
        return eventName.hashCode()
    }

    override fun toString(): String {
        return "BridgeReportInfo(eventName=$eventName)"
    }
}
