/*
 * Holds three strings and an extra JSON object, which defaults to a new empty one, with equality,
 * hashing and a string form built over all four fields.
 */
package com.bytedance.dreamina.account

import org.json.JSONObject

class ReportTraceInfo(
    val ucEnterFrom: String,
    val ucEnterMethod: String,
    val panelType: String,
    val extra: JSONObject = JSONObject(),
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReportTraceInfo) return false

        if (ucEnterFrom != other.ucEnterFrom) return false
        if (ucEnterMethod != other.ucEnterMethod) return false
        if (panelType != other.panelType) return false
        if (extra != other.extra) return false

        return true
    }

    /**
     * Folds each field's hash with the multiplier 31, in the same order that equals checks them,
     * so objects that are equal under equals also hash alike.
     */
    override fun hashCode(): Int {
        var result = ucEnterFrom.hashCode()
        result = 31 * result + ucEnterMethod.hashCode()
        result = 31 * result + panelType.hashCode()
        result = 31 * result + extra.hashCode()
        return result
    }

    override fun toString(): String {
        return "ReportTraceInfo(ucEnterFrom=$ucEnterFrom, ucEnterMethod=$ucEnterMethod, panelType=$panelType, extra=$extra)"
    }
}
