/*
 * Gives two static entry points that forward custom report events, one keyed by a bid and one by a
 * container id, where the container form also carries an extra message. Each passes its arguments
 * on unchanged, but places the identifier before errorCode.
 */
package com.bytedance.salamander.anniex

import org.json.JSONObject

open class SLAnnieXCustomReportUtils {
    companion object {
        /**
         * Forwards to reportBidEvent with bid moved ahead of errorCode; the nullable JSON and
         * debug arguments go through as given.
         */
        fun reportCustomEvent(
            eventName: String,
            errorCode: Int,
            bid: String,
            category: JSONObject?,
            metric: JSONObject?,
            extra: JSONObject?,
            debugInfo: String?
        ) {
            reportBidEvent(
                eventName,
                bid,
                errorCode,
                category,
                metric,
                extra,
                debugInfo
            )
        }

        /**
         * Forwards to reportContainerEvent, moving containerId ahead of errorCode and adding
         * extraMessage at the end.
         */
        fun reportCustomEventWithContainer(
            eventName: String,
            errorCode: Int,
            containerId: String,
            category: JSONObject?,
            metric: JSONObject?,
            extra: JSONObject?,
            debugInfo: String?,
            extraMessage: String?
        ) {
            reportContainerEvent(
                eventName,
                containerId,
                errorCode,
                category,
                metric,
                extra,
                debugInfo,
                extraMessage
            )
        }
    }
}
