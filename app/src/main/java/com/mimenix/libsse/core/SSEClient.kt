/*
 * Opens a server-sent-events stream through SSENetworkRequester and turns its callbacks into
 * SSEListener notifications. A connectWithBody or connectWithHeaders call builds RequestParams
 * with event-stream headers and stores them. startRequest then cancels any previous call and
 * issues a new one with a fresh requester. The requester reports back through the
 * ISSENetworkListener methods, which move state between opening, open and closed and pass each
 * change to every listener. A retry strategy built from remote settings and an optional
 * tech-report listener are registered as listeners in init. The last received event id is kept so
 * that connect can ask the server to resume from it.
 */
package com.mimenix.libsse.core

import com.bytedance.dreamina.settings.message.SSEConfigSetting
import com.bytedance.dreamina.settings.message.SSESettingConfig
import com.bytedance.retrofit2.Call
import com.bytedance.retrofit2.RequestBuilder
import com.bytedance.retrofit2.SsResponse
import com.bytedance.retrofit2.mime.TypedInput
import com.bytedance.ttnet.http.RequestContext
import com.ttnet.org.chromium.net.urlconnection.TTRequestCanceledException
import com.mimenix.config.obtainConfig
import com.mimenix.libsse.core.retry.ExponentialBackoffRetryStrategy
import com.mimenix.libsse.core.retry.RetryStrategy
import com.mimenix.libsse.core.workflow.data.SSEResponseData
import com.mimenix.libsse.core.workflow.data.SSEResponseResult
import com.mimenix.libsse.core.workflow.network.ISSENetworkListener
import com.mimenix.libsse.core.workflow.network.RequestParams
import com.mimenix.libsse.core.workflow.network.SSENetworkRequester
import com.mimenix.libsse.log.info
import com.mimenix.libsse.log.debug
import com.mimenix.libsse.log.warn
import com.mimenix.libsse.log.logConnectionResult
import com.mimenix.libsse.log.logDisconnect
import com.mimenix.libsse.log.logError
import com.mimenix.libsse.log.logEvent
import com.mimenix.libsse.log.logThrowable
import com.mimenix.libsse.metrics.SSETechReportListener
import com.mimenix.log.BLog
import org.json.JSONObject
import java.net.ConnectException

/**
 * SSE Client
 */
class SSEClient(private val config: SSEConfig): ISSENetworkListener {

    companion object {
        private const val TAG = "SSEClient"
    }

    /**
     * Guarded by this object's lock. The notify methods iterate over a copy taken under the lock,
     * so a listener may add or remove itself during a callback.
     */
    private val listeners = mutableListOf<SSEListener>()
    /**
     * Headers from SSEConfig, copied once in init and merged into every request that buildParams
     * creates.
     */
    private val headers = HashMap<String, String>()

    // connection state
    @Volatile private var state = STATE_NETWORK_CLOSED
    /**
     * Set only by buildParams and cleared by close. The notify methods log it, falling back to a
     * label once it is null.
     */
    private var url: String? = null
    /**
     * Updated from each received event that has a non-empty id, and sent back as last-event-id on
     * the next request built or reconnected. Cleared by close.
     */
    private var lastEventId: String? = null
    /**
     * Parameters of the latest started request. connect reuses them, so connect has nothing to
     * send until connectWithBody or connectWithHeaders has run once.
     */
    private var requestParams: RequestParams? = null
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this is set
     * before init reads maxRetry, retryInterval, retryStep and reportEnable from it.
     */
    private var settings: SSESettingConfig = obtainConfig(SSEConfigSetting::class)

    // dependencies
    private lateinit var requester: SSENetworkRequester
    private lateinit var retryStrategy: RetryStrategy
    private var techReportListener: SSETechReportListener? = null
    /**
     * The in-flight call. isStaleCall compares incoming callbacks with it by identity.
     */
    private var call: Call<TypedInput>? = null

    init {
        retryStrategy = ExponentialBackoffRetryStrategy(settings.maxRetry, settings.retryInterval, settings.retryStep)
        techReportListener = if (settings.reportEnable) SSETechReportListener() else null
        headers.putAll(config.getHeaders())

        // Assigned here so the lateinit field is initialized from the start. startRequest swaps in
        // a new instance for each request.
        requester = createRequester()

        (retryStrategy as? SSEListener)?.let {
            // The retry strategy gets connection events only if it also implements SSEListener. It
            // is bound below either way.
            addListener(it)
        }

        techReportListener?.let {
            addListener(it)
        }
        // Runs last, after both listeners have been registered.
        retryStrategy.bindClient(this)
    }

    fun getUrl(): String? {
        return url
    }

    /**
     * Reconnect using the current request parameters
     */
    @Synchronized
    fun connect(url: String) {
        // Reuses the stored params and writes the latest event id into their header map. The url
        // argument appears only in the warning logged when nothing has been requested yet.
        requestParams?.let { params ->
            appendLastEventId(params, lastEventId)
            startRequest(params)
        } ?: warn("connect 没有当前请求, 无法连接 {$url}")
    }

    /**
     * Create with custom headers and connect
     */
    @Synchronized
    fun connectWithHeaders(url: String, requestMethod: String, requestHeaders: Map<String, String>?) {
        connectWithBody(url, requestMethod, requestHeaders, null)
    }

    @Synchronized
    fun connectWithHeaders(url: String, requestMethod: String, requestHeaders: Map<String, String>?, body: JSONObject?) {
        connectWithBody(url, requestMethod, requestHeaders, body)
    }

    @Synchronized
    fun connectWithBody(url: String,
                        requestMethod: String,
                        requestHeaders: Map<String, String>?,
                        body: JSONObject?
    ) {
        // buildParams also records url as a side effect, and startRequest and the notify methods
        // read it.
        val requestParams = buildParams(url, requestMethod, requestHeaders, body)
        startRequest(requestParams)
    }

    @Synchronized
    fun addListener(listener: SSEListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    /**
     * Called before request is made
     * @param requestBuilder The request builder that will be used
     */
    override fun onPreRequest(requestBuilder: RequestBuilder) {
        debug("on request started..")
        // Not synchronized. state is volatile, so this write is visible to isConnected on other
        // threads.
        state = STATE_NETWORK_OPENING
        notifyConnecting()
    }

    /**
     * Called when response is received
     */
    override fun onResponse(call: Call<TypedInput>, response: SsResponse<TypedInput>) {
        debug("onResponse")
        // Callbacks from a call that has since been replaced are ignored, so an old stream cannot
        // change the state of the new one.
        if (isStaleCall(call)) return
        state = STATE_NETWORK_OPEN
        notifyConnected()
    }


    /**
     * SSE response data
     */
    override fun onResponseData(call: Call<TypedInput>, response: SsResponse<TypedInput>, sseResponseData: SSEResponseData) {
        if (isStaleCall(call)) return
        // An exception while building or dispatching the event is logged and reported through
        // onError instead of escaping into the requester callback.
        runCatching {
            val event = SSEEvent().apply {
                this.id = sseResponseData.sseId.trim()
                // The check is on the raw id. An id of " 7 " is stored as "7", while a missing or
                // empty id leaves the previous lastEventId in place.
                if (!sseResponseData.sseId.isNullOrEmpty()) {
                    lastEventId = this.id
                }
                this.event = sseResponseData.eventName.trim()
                this.data = sseResponseData.eventData.trim()
                this.timestamp = System.currentTimeMillis()
            }
            dispatchEvent(event)
        }.onFailure {
            BLog.logThrowableWithMessage(TAG, "onWorkflowResponse error", it)
            notifyError(it)
        }
    }

    /**
     * SSE 结束
     */
    override fun onResponseResult(call: Call<TypedInput>, response: SsResponse<TypedInput>, result: SSEResponseResult) {
        // A normal end of stream. Listeners see onClosed before the retry strategy is stopped.
        if (isStaleCall(call)) return
        state = STATE_NETWORK_CLOSED
        notifyClosed()
        retryStrategy.stopReconnection(true)
    }

    /**
     * Called when request fails
     */
    override fun onFailure(call: Call<TypedInput>, t: Throwable) {
        if (isStaleCall(call)) return
        when {
            // Only a cancel exception on a call marked canceled, as close and startRequest
            // produce, is logged quietly. Any other failure reaches listeners as onError.
            t is TTRequestCanceledException && call.isCanceled -> {
                info("onCanceled, error is: $t")
            }
            else -> notifyError(t)
        }
        // Both paths end closed, so listeners receive onClosed even after a cancellation.
        state = STATE_NETWORK_CLOSED
        notifyClosed()
    }

    /**
     * @return Whether SSE connection is currently connected
     */
    fun isConnected(): Boolean {
        // Only the open state counts. While opening this returns false, so startRequest will
        // cancel a pending attempt and start over.
        return state == STATE_NETWORK_OPEN
    }

    /**
     * Create an SSE requester instance
     *
     * @return SSENetworkRequester instance
     */
    fun createRequester(): SSENetworkRequester {
        return SSENetworkRequester()
    }

    /**
     * Notify connecting event
     */
    private fun notifyConnecting() {
        // Copied under the lock and iterated outside it, so listener code never runs while this
        // client's monitor is held.
        val listenersCopy = synchronized(this) {
            ArrayList(listeners)
        }
        for (listener in listenersCopy) {
            try {
                // An exception from one listener is logged, and the remaining listeners are still
                // notified.
                listener.onConnecting()
            } catch (e: Exception) {
                logThrowable("通知连接开始事件时发生错误", e)
            }
        }
    }

    /**
     * Notify connected event
     */
    private fun notifyConnected() {
        val listenersCopy = synchronized(this) {
            ArrayList(listeners)
        }

        logConnectionResult(url ?: "unknown", true)
        for (listener in listenersCopy) {
            try {
                listener.onConnected()
            } catch (e: Exception) {
                logThrowable("通知连接建立事件时发生错误", e)
            }
        }
    }

    /**
     * Notify closed event
     */
    private fun notifyClosed() {
        val listenersCopy = synchronized(this) {
            ArrayList(listeners)
        }

        logDisconnect(url ?: "unknown", "连接已关闭")
        for (listener in listenersCopy) {
            try {
                listener.onClosed()
            } catch (e: Exception) {
                logThrowable("通知连接断开事件时发生错误", e)
            }
        }
    }

    /**
     * Close the SSE Client and clean up resources
     */
    @Synchronized
    fun close() {
        // The report listener is told first, then the live call is canceled, and only then are
        // state and stored request data cleared. A later connect(url) therefore finds no params
        // and only warns.
        techReportListener?.disconnect()

        if (call != null && !call!!.isCanceled) {
            requester.cancel(call!!)
        }

        state = STATE_NETWORK_CLOSED
        retryStrategy.stopReconnection(true)
        call = null
        lastEventId = null
        url = null
        requestParams = null

    }

    /**
     * Remove listener
     * @param listener SSE event listener
     */
    @Synchronized
    fun removeListener(listener: SSEListener) {
        listeners.remove(listener)
    }

    /**
     * Build RequestContext from SSEConfig
     *
     * @param config The SSE configuration
     * @return Configured RequestContext instance
     */
    private fun buildRequestContext(config: SSEConfig): RequestContext {
        // The guard timeout is ten times the connect timeout. With the builder default of 300_000
        // it is 3_000_000, in whatever unit RequestContext applies.
        return RequestContext().apply {
            // Set connection timeout
            timeout_connect = config.getConnectTimeout()

            // Set read timeout
            timeout_read = config.getReadTimeout()

            // Set write timeout (using read timeout)
            timeout_write = config.getReadTimeout()

            // Set protection timeout (connect timeout * 10)
            protect_timeout = config.getConnectTimeout() * 10


            // The socket-level timeouts mirror the request-level values set above, with write
            // again taken from the read timeout.
            socket_connect_timeout = config.getConnectTimeout()
            socket_read_timeout = config.getReadTimeout()
            socket_write_timeout = config.getReadTimeout()
        }
    }

    private fun dispatchEvent(event: SSEEvent) {
        val listenersCopy = synchronized(this) {
            ArrayList(listeners)
        }
        // Events without a name are still delivered to listeners but are not logged.
        event.event?.let { logEvent(it, event.id, event.data) }
        for (listener in listenersCopy) {
            try {
                listener.onEvent(event)
            } catch (e: Exception) {
                logThrowable("通知事件时发生错误", e)
            }
        }
    }

    /**
     * Start network request
     */
    private fun startRequest(requestParams: RequestParams) {
        // Returns silently while open, so a connect issued during a live stream replaces neither
        // the stream nor its params.
        if (isConnected()) {
            return  // Already connected
        }

        // Stored before the call starts, so connect can retry with the same params even if this
        // attempt fails.
        this.requestParams = requestParams

        // The old call is canceled first. Once the new call is assigned, isStaleCall drops
        // anything the old one still reports.
        call?.let { if (!it.isCanceled) requester.cancel(it) }
        call = null
        // A cancelled requester stops reading every stream, so each request gets a fresh one.
        requester = createRequester()

        try {
            techReportListener?.connect(url)
            debug("start request.. $config")

            // The client passes itself as the listener, so every callback is checked against the
            // call returned here.
            call = requester.request(url!!, requestParams.method, requestParams, buildRequestContext(config), this)

            // A null call and a thrown exception both reach listeners as onError but leave state
            // unchanged, so no onClosed follows an attempt that never started.
            if (call != null) {
                state = STATE_NETWORK_OPENING
                notifyConnecting()
            } else {
                notifyError(ConnectException("Failed to start SSE connection"))
            }
        } catch (e: Exception) {
            notifyError(e)
        }
    }

    /**
     * Notify error event
     */
    private fun notifyError(throwable: Throwable?) {
        val listenersCopy = synchronized(this) {
            ArrayList(listeners)
        }
        // A null throwable notifies no listener.
        throwable?.let { logError("SSE连接错误", it) }
        for (listener in listenersCopy) {
            throwable?.let {
                try {
                    listener.onError(it)
                } catch (e: Exception) {
                    logThrowable("通知错误事件时发生错误", e)
                }
            }
        }
    }

    private fun isStaleCall(call: Call<TypedInput>): Boolean {
        val current = this.call
        // With no current call, as right after close, no callback counts as stale.
        return current != null && current !== call
    }

    private fun appendLastEventId(params: RequestParams, eventId: String?) {
        eventId?.let {
            debug("appendLastEventId: $it")
            // Written into the params' own header map, so a repeated connect overwrites the
            // previous id rather than adding a second header.
            params.headerMap["last-event-id"] = it
        }
    }

    private fun buildParams(
        url: String,
        requestMethod: String,
        requestHeaders: Map<String, String>?,
        customBody: JSONObject?
    ): RequestParams {
        this.url = url
        return RequestParams(
                requestMethod,
                false,
                -1L,
                HashMap(),
                customBody ?: JSONObject(),
                HashMap()
            ).apply {
                // These two defaults are set first, then config headers, then per-call headers,
                // and later values win. For example, config "Accept: a" with request "Accept: b"
                // sends "b".
                headerMap["Accept"] = "text/event-stream"
                headerMap["Cache-Control"] = "no-cache"

                if (headers.isNotEmpty()) {
                    headerMap.putAll(headers)
                }

                if (requestHeaders != null && requestHeaders.isNotEmpty()) {
                    headerMap.putAll(requestHeaders)
                }

                queryMap["dont_reset_timeout"] = "1"
                // A new connection still carries the id from the previous stream unless close has
                // cleared it.
                appendLastEventId(this, lastEventId)
            }
    }

}

/**
 * State codes stored in SSEClient.state. Only STATE_NETWORK_OPEN makes isConnected return true.
 */
const val STATE_NETWORK_OPENING = 0 // 正在尝试连接
const val STATE_NETWORK_OPEN = 1 // 网络连接已开启
const val STATE_NETWORK_CLOSED = 2 // 网络连接已关闭
