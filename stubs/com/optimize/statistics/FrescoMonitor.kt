// Stand-in for the image-monitor SDK's entry point (com.optimize.statistics.FrescoMonitor), which
// no registry serves: holds the switches, the trace listener and the registered load listeners, and
// hands each finished Fresco request (reported by FrescoTraceListener) on to them.
package com.optimize.statistics

import android.util.Pair
import com.facebook.imagepipeline.request.ImageRequest
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

object FrescoMonitor {

    /**
     * Told of each finished request: the request, its id, the caller context, the collected trace
     * ("is_request_network", "uri", "duration"), whether it succeeded and the failure. The answer's
     * first value says whether the listener consumed the event; its map is extra trace data.
     */
    fun interface ImageLoadListener {
        fun onImageLoaded(
            request: ImageRequest?,
            requestId: String?,
            callerContext: Any?,
            attachInfo: JSONObject?,
            success: Boolean,
            throwable: Throwable?,
        ): Pair<Boolean, MutableMap<String, Any>>
    }

    private val listeners = CopyOnWriteArrayList<ImageLoadListener>()

    @Volatile
    var imageTraceListener: ImageTraceListener? = null
        private set

    @Volatile
    var isMonitorEnabled: Boolean = false
        private set

    @Volatile
    var isTraceEnabled: Boolean = false
        private set

    @JvmStatic
    fun setImageTraceListener(listener: ImageTraceListener?) {
        imageTraceListener = listener
    }

    @JvmStatic
    fun setMonitorEnabled(enabled: Boolean) {
        isMonitorEnabled = enabled
    }

    @JvmStatic
    fun setTraceEnabled(enabled: Boolean) {
        isTraceEnabled = enabled
    }

    @JvmStatic
    fun registerListener(listener: ImageLoadListener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun unregisterListener(listener: ImageLoadListener) {
        listeners.remove(listener)
    }

    internal fun dispatch(
        request: ImageRequest?,
        requestId: String?,
        callerContext: Any?,
        attachInfo: JSONObject,
        success: Boolean,
        throwable: Throwable?,
    ) {
        if (!isMonitorEnabled) return
        listeners.forEach { it.onImageLoaded(request, requestId, callerContext, attachInfo, success, throwable) }
        if (isTraceEnabled) {
            imageTraceListener?.a(success, requestId, attachInfo)
        }
    }
}
