/*
 * Describes one report event whose identity, hash and printed form rest only on its event name.
 */
package com.bytedance.ies.argus.api.interfaces

import org.json.JSONObject

class SecureReportInfo(
    val eventName: String,
) {
    /**
     * Payload, extras, level and category are ignored by equals, so reports that differ only in
     * those compare equal; level starts at 3.
     */
    var payload: JSONObject? = null
    var extras: JSONObject? = null
    var group: String? = null
        private set

    var level: Int = 3
    var category: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecureReportInfo) return false

        if (eventName != other.eventName) return false

        return true
    }

    override fun hashCode(): Int {
        return eventName.hashCode()
    }

    override fun toString(): String {
        return "SecureReportInfo(eventName=$eventName)"
    }

    companion object
}
