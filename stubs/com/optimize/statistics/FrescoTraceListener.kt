// Stand-in for the image-monitor SDK's Fresco request listener (com.optimize.statistics), which no
// registry serves: times each image request, notes whether it went to the network, and reports
// the finished request to FrescoMonitor.
package com.optimize.statistics

import android.os.SystemClock
import com.facebook.imagepipeline.listener.BaseRequestListener
import com.facebook.imagepipeline.request.ImageRequest
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

class FrescoTraceListener : BaseRequestListener() {

    private class Trace(val callerContext: Any?, val startMs: Long) {
        @Volatile
        var requestedNetwork = false
    }

    private val traces = ConcurrentHashMap<String, Trace>()

    override fun onRequestStart(request: ImageRequest, callerContext: Any, requestId: String, isPrefetch: Boolean) {
        traces[requestId] = Trace(callerContext, SystemClock.uptimeMillis())
    }

    override fun onProducerStart(requestId: String, producerName: String) {
        if (producerName.contains("NetworkFetch")) {
            traces[requestId]?.requestedNetwork = true
        }
    }

    override fun onRequestSuccess(request: ImageRequest, requestId: String, isPrefetch: Boolean) {
        finish(request, requestId, true, null)
    }

    override fun onRequestFailure(request: ImageRequest, requestId: String, throwable: Throwable, isPrefetch: Boolean) {
        finish(request, requestId, false, throwable)
    }

    override fun onRequestCancellation(requestId: String) {
        traces.remove(requestId)
    }

    private fun finish(request: ImageRequest, requestId: String, success: Boolean, throwable: Throwable?) {
        val trace = traces.remove(requestId) ?: return
        val attachInfo = JSONObject()
            .put("uri", request.sourceUri.toString())
            .put("is_request_network", trace.requestedNetwork)
            .put("duration", SystemClock.uptimeMillis() - trace.startMs)
        FrescoMonitor.dispatch(request, requestId, trace.callerContext, attachInfo, success, throwable)
    }
}
