// Stand-in for the image-monitor SDK's trace listener (com.optimize.statistics.ImageTraceListener),
// which no registry serves: told of each finished image request (success flag, request id and the
// collected trace as JSON) and of each network fetch it timed.
package com.optimize.statistics

import com.bytedance.ttnet.http.HttpRequestInfo
import org.json.JSONObject

interface ImageTraceListener {
    fun a(isSucceed: Boolean, requestId: String?, json: JSONObject?)

    fun a(startTime: Long, endTime: Long, url: String?, requestInfo: HttpRequestInfo?, throwable: Throwable?, json: JSONObject?)
}
