/*
 * Mutable report record: eventName is fixed at construction, and every other field can be set
 * later.
 */
package com.bytedance.ies.bullet.service.base

import com.bytedance.ies.bullet.service.base.utils.Identifier
import org.json.JSONObject

class ReportInfo(
    val eventName: String,
    var url: String? = null,
    var platform: String? = null,
    var category: JSONObject? = null,
    var metrics: JSONObject? = null,
    var highFrequency: Boolean? = false,
    var common: JSONObject? = null,
    var extra: JSONObject? = null
) {
    /**
     * Empty companion object, which extension functions can target as ReportInfo.Companion.
     */
    companion object
    var containerId: String? = null
    var sessionId: String? = null
    var identifier: Identifier? = null

    /**
     * Error fields stay null unless set after construction.
     */
    var errorCode: Int? = null
    var errorMessage: String? = null
}
