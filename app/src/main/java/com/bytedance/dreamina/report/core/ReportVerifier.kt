/*
 * Contract for checks that accept or reject a report's JSON parameters.
 */
package com.bytedance.dreamina.report.core

import org.json.JSONObject

interface ReportVerifier {
    fun verify(params: JSONObject, extra: JSONObject?): Boolean
}
