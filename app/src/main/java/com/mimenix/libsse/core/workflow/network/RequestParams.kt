/*
 * Carries the per-request settings that createCall reads; method only returns requestMethod, and a
 * Content-Type in headerMap also sets the type of the POST body.
 */
package com.mimenix.libsse.core.workflow.network

import org.json.JSONObject

class RequestParams(
    val requestMethod: String,
    val addCommonParam: Boolean,
    val maxLength: Long,
    val queryMap: MutableMap<String, String>,
    val bodyParams: JSONObject,
    val headerMap: MutableMap<String, String>
) {
    val method: String
        get() = requestMethod
}
