/*
 * RequestEvent records one network call: the service it went through, the request, the response or
 * throwable, and start and end times in milliseconds. Values derived from these, such as URI
 * parts, duration, success flag, log id and error message, are computed lazily on first read and
 * then cached. Builder stamps the start time when it is created and the end time when a response
 * or throwable is attached; build() then logs the event. The companion holds a MaxSizeLinkedQueue
 * of events sized 20 and reads recent entries from it.
 */
package com.bytedance.dreamina.utils.network

import android.net.Uri
import com.bytedance.dreamina.utils.collection.MaxSizeLinkedQueue
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.client.Header
import com.bytedance.retrofit2.client.Request
import com.bytedance.retrofit2.mime.TypedOutput
import com.mimenix.core.net.Response
import com.mimenix.log.BLog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The constructor is internal, so code outside this module creates events through Builder.
 */
class RequestEvent internal constructor(
    service: Any,
    request: Request?,
    response: SsResponse<*>?,
    startTime: Long,
    endTime: Long,
    throwable: Throwable?
) {
    val request: Request?
    val response: SsResponse<*>?
    val startTime: Long
    val endTime: Long

    val throwable: Throwable?

    private val methodLazy: Lazy<String?>
    val method: String?
        get() = methodLazy.value

    val service: Any

    // Name of the first interface implemented by the service, or "" when there is none
    val serviceClass: String

    private val headersLazy: Lazy<List<Header>?>
    val headers: List<Header>?
        get() = headersLazy.value

    private val bodyLazy: Lazy<TypedOutput?>

    private val uriLazy: Lazy<Uri?>
    val uri: Uri?
        get() = uriLazy.value

    private val hostLazy: Lazy<String?>
    val host: String?
        get() = hostLazy.value

    private val pathLazy: Lazy<String?>
    val path: String?
        get() = pathLazy.value

    private val queryLazy: Lazy<String?>
    val query: String?
        get() = queryLazy.value

    private val durationLazy: Lazy<Long>
    val duration: Long
        get() = durationLazy.value

    private val successfulLazy: Lazy<Boolean>
    val isSuccessful: Boolean
        get() = successfulLazy.value

    private val respBodyLazy: Lazy<Response<*>?>
    val respBody: Response<*>?
        get() = respBodyLazy.value

    private val respDataLazy: Lazy<Any?>

    private val logIdLazy: Lazy<String?>
    val logId: String?
        get() = logIdLazy.value

    private val respErrorMsgLazy: Lazy<String?>
    val respErrorMsg: String?
        get() = respErrorMsgLazy.value

    init {
        this.service = service
        this.request = request
        this.response = response
        this.startTime = startTime
        this.endTime = endTime
        this.throwable = throwable

        // Only the first declared interface is used; a service class implementing none gets "".
        val intefaces = service.javaClass.interfaces
        this.serviceClass = if (intefaces.isNotEmpty()) {
            intefaces[0].name
        } else {
            ""
        }

        // Each lazy block reads fields assigned just above and runs only on first access, for
        // example when toString is called during build().
        methodLazy = lazy { this.request?.method }
        headersLazy = lazy { this.request?.headers }
        bodyLazy = lazy { this.request?.body }
        // Host, path and query all derive from this parsed Uri, so a null request makes all three
        // null.
        uriLazy = lazy { this.request?.let { Uri.parse(it.url) } }
        hostLazy = lazy { this.uri?.host }
        pathLazy = lazy { this.uri?.pathSegments?.joinToString(prefix = "/", separator = "/") }
        queryLazy = lazy { this.uri?.query }
        // When neither a response nor a throwable was attached, endTime stays at the Builder
        // default of 0 and this difference is negative.
        durationLazy = lazy { endTime - startTime }
        // A null response counts as not successful.
        successfulLazy = lazy { response?.isSuccessful() ?: false }
        // The safe cast yields null when the body is some other type, and then data, logId and
        // errmsg are also null.
        respBodyLazy = lazy { (response?.body() as? Response<*>) }
        respDataLazy = lazy { respBody?.data }
        logIdLazy = lazy { respBody?.logId }
        respErrorMsgLazy = lazy { respBody?.errmsg }
    }

    /** The api the request went through (its service) and the action it called (its path). */
    val api: Any
        get() = service

    val action: String?
        get() = path

    /**
     * Building this string reads every lazy property, so all of them are computed and cached here.
     */
    override fun toString(): String {
        return "RequestEvent(" +
            "serviceClass= $serviceClass, " +
            "method= $method, " +
            "header= $headers, " +
            "host= $host, " +
            "path= $path, " +
            "query= $query, " +
            "isSuccessful= $isSuccessful, " +
            "logId= $logId, " +
            "respErrorMsg= $respErrorMsg, " +
            "throwable= $throwable, " +
            "startTime= $startTime" +
            "[${formatTime(startTime)}], " +
            "endTime= $endTime" +
            "[${formatTime(endTime)}]" +
            " )"
    }

    private fun formatTime(time: Long): String {
        // A new formatter is created on each call, using the device's default locale.
        val sdf = SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒", Locale.getDefault())

        return sdf.format(Date(time))
    }

    /**
     * Equality compares only the six constructor inputs; every derived value follows from them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestEvent) return false

        if (service != other.service) return false
        if (request != other.request) return false
        if (response != other.response) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (throwable != other.throwable) return false

        return true
    }

    /**
     * Combines the same six fields as equals with the usual 31 multiplier, keeping equal events at
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = service.hashCode()
        result = 31 * result + (request?.hashCode() ?: 0)
        result = 31 * result + (response?.hashCode() ?: 0)
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + (throwable?.hashCode() ?: 0)
        return result
    }

    companion object {

        @JvmField
        val events = MaxSizeLinkedQueue<RequestEvent>(20)

        internal fun clearEvents() {
            events.clear()
        }

        /**
         * Returns at most count events in the queue's iteration order; a count larger than the
         * size returns all of them, and a negative count throws IllegalArgumentException.
         */
        fun recentEvents(count: Int): List<RequestEvent> {
            return events.take(count)
        }
    }

    class Builder(private val service: Any) {
        private var request: Request? = null
        private var response: SsResponse<*>? = null
        /**
         * The start time is taken when the builder is constructed, not when the request is
         * attached.
         */
        private var startTime: Long = System.currentTimeMillis()
        private var endTime: Long = 0
        private var throwable: Throwable? = null

        /**
         * Events that are not successful, including those with only a throwable, are logged at
         * error level; the others at info level.
         */
        fun build(): RequestEvent {
            val event = RequestEvent(service, request, response, startTime, endTime, throwable)
            if (event.isSuccessful) {
                BLog.i("RequestEvent", "[build] $event")
            } else {
                BLog.e("RequestEvent", "[build] $event")
            }
            return event
        }

        /**
         * Each call restamps endTime, so the last response or throwable attached sets the
         * duration.
         */
        fun withResponse(response: SsResponse<*>?): Builder {
            endTime = System.currentTimeMillis()
            this.response = response
            return this
        }

        fun withRequest(req: Request): Builder {
            this.request = req
            return this
        }

        /**
         * The set-prefixed methods are aliases that delegate to the matching with-prefixed
         * methods.
         */
        fun setRequest(req: Request): Builder = withRequest(req)

        fun setResponse(response: SsResponse<*>?): Builder = withResponse(response)

        fun setThrowable(t: Throwable): Builder = withThrowable(t)

        /**
         * Attaching a throwable does not clear an earlier response, and isSuccessful still depends
         * only on the response.
         */
        fun withThrowable(t: Throwable): Builder {
            endTime = System.currentTimeMillis()
            this.throwable = t
            return this
        }
    }
}
