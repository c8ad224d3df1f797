/*
 * Streams audio to a speech recognition server over one OkHttp WebSocket and turns the server's
 * replies into SpeechAsrWebSocketEvent callbacks. connect opens the socket, and the shared
 * listener marks it connected on open and sends StartTask. A TaskStarted reply, or a bare
 * acknowledgement carrying a task id, triggers a single StartSession built from the session
 * options. Task and session ids learned from replies are stamped onto later control events and
 * audio frames, and sendAudio numbers the frames with a running counter. Send failures,
 * undecodable messages, non-success statuses and unexpected disconnects go through fail, which
 * cancels the socket, resets session state and reports to the error listener.
 */
package com.bytedance.pippit.inputbox.speech

import com.google.gson.Gson
import com.mimenix.log.BLog
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * Both dependencies can be injected; the defaults create a fresh OkHttpClient and Gson for each
 * client.
 */
class SpeechAsrWebSocketClient(
    private val okHttpClient: OkHttpClient = OkHttpClient(),
    private val gson: Gson = Gson()
) {
    private companion object {
        private const val TAG = "SpeechAsrWebSocket"
    }

    /**
     * Listeners run on whichever thread raises the event: the caller's thread for close and direct
     * fail calls, and OkHttp's listener thread for server messages.
     */
    private var eventListener: ((SpeechAsrWebSocketEvent) -> Unit)? = null
    private var errorListener: ((Throwable) -> Unit)? = null
    private var accessConfig: SpeechAsrAccessConfig? = null
    private var sessionOptions: SpeechAsrSessionOptions? = null
    private var webSocket: WebSocket? = null

    @Volatile
    private var connected = false

    /**
     * Starts true, so close and fail do nothing until connect runs; it also makes close or fail
     * report at most once per connection.
     */
    @Volatile
    private var closed = true

    /**
     * This flag and sessionStartRequested ensure StartTask and StartSession each go out only once
     * per connection, even if the server acknowledges the task twice.
     */
    @Volatile
    private var taskStartRequested = false

    @Volatile
    private var sessionStartRequested = false

    /**
     * Both ids come from server replies. A later reply with a non-blank id replaces the stored
     * one, and a blank or missing id leaves it unchanged.
     */
    private var taskId: String? = null
    private var sessionId: String? = null
    /**
     * Only audio frames are numbered; control events carry no seqId. The counter resets to 0, so
     * the first frame after connect is sent as 1.
     */
    private var requestSeq: Long = 0

    fun setEventListener(listener: ((SpeechAsrWebSocketEvent) -> Unit)?) {
        eventListener = listener
    }

    fun setErrorListener(listener: ((Throwable) -> Unit)?) {
        errorListener = listener
    }

    fun connect(
        accessConfig: SpeechAsrAccessConfig,
        sessionOptions: SpeechAsrSessionOptions
    ) {
        // A blank URL is reported through the error listener instead of throwing.
        if (accessConfig.webSocketUrl.isBlank()) {
            BLog.warn(
                TAG,
                "prefix: SpeechASR, action: websocket_connect, status: invalid_config, reason: empty_ws_url"
            )
            // closed is cleared first because fail ignores every call while closed is true.
            closed = false
            fail(SpeechAsrWebSocketException("invalid ws url"))
            return
        }
        this.accessConfig = accessConfig
        this.sessionOptions = sessionOptions
        // All per-connection state is reset before the socket is opened, because onOpen may run on
        // another thread as soon as newWebSocket returns.
        closed = false
        connected = false
        taskStartRequested = false
        sessionStartRequested = false
        taskId = null
        sessionId = null
        requestSeq = 0

        val request = Request.Builder()
            .url(accessConfig.webSocketUrl)
            .build()
        // Opening is asynchronous. Until onOpen sets connected, control events and audio are
        // dropped with a warning.
        webSocket = okHttpClient.newWebSocket(request, listener)
    }

    fun sendAudio(bytes: ByteArray) {
        // After close or fail, frames are dropped silently, as are empty chunks. Frames sent
        // before the socket opens or before a task id arrives are dropped with a warning, not
        // queued.
        if (closed || bytes.isEmpty()) {
            return
        }
        if (!connected) {
            BLog.warn(
                TAG,
                "prefix: SpeechASR, action: send_audio, status: skipped, reason: websocket_not_connected, bytes=${bytes.size}"
            )
            return
        }
        val taskId = this.taskId?.takeIf { it.isNotBlank() } ?: run {
            BLog.warn(
                TAG,
                "prefix: SpeechASR, action: send_audio, status: skipped, reason: missing_task_id, bytes=${bytes.size}"
            )
            return
        }
        // For example, the first three chunks after connect go out with seqId 1, 2 and 3.
        requestSeq += 1L
        sendRequest(
            SpeechAsrProtoCodec.Request(
                event = "TaskRequest",
                data = bytes,
                taskId = taskId,
                seqId = requestSeq
            )
        )
    }

    /**
     * Like finishTask, this only sends the event and leaves the socket open; any server answer
     * arrives through dispatchResponse.
     */
    fun finishSession() {
        sendControlEvent("FinishSession", payload = null)
    }

    fun finishTask() {
        sendControlEvent("FinishTask", payload = null)
    }

    /**
     * Unlike fail, this reports through the event listener rather than the error listener and
     * closes gracefully instead of cancelling.
     */
    fun close() {
        if (closed) {
            return
        }
        closed = true
        connected = false
        taskStartRequested = false
        sessionStartRequested = false
        taskId = null
        sessionId = null
        requestSeq = 0
        // Code 1000 is a normal closure. webSocket is nulled right after, so the later onClosed
        // for this socket sees it is no longer current and only logs.
        webSocket?.close(1000, null)
        webSocket = null
        SpeechAsrWebSocketEvent.Closed.instance?.let { eventListener?.invoke(it) }
    }

    /**
     * This is public, so callers can abort a live session with their own error. It is ignored when
     * already closed, so only the first failure reaches the error listener.
     */
    fun fail(error: Throwable) {
        if (closed) {
            return
        }
        closed = true
        connected = false
        taskStartRequested = false
        sessionStartRequested = false
        taskId = null
        sessionId = null
        requestSeq = 0
        // The field is cleared before cancel, so any callback the cancelled socket still delivers
        // is treated as coming from a stale socket.
        val current = webSocket
        webSocket = null
        current?.cancel()
        BLog.logThrowableWithMessage(
            TAG,
            "prefix: SpeechASR, action: websocket, status: failed, error=${error.message.orEmpty()}",
            error
        )
        errorListener?.invoke(error)
    }

    private fun startTask() {
        if (taskStartRequested) {
            return
        }
        taskStartRequested = true
        sendControlEvent("StartTask", payload = null)
    }

    /**
     * This runs on every task acknowledgement, and the flag makes repeated acknowledgements send
     * StartSession only once.
     */
    private fun startSessionOnce() {
        if (sessionStartRequested) {
            return
        }
        sessionStartRequested = true
        sendStartSession()
    }

    private fun sendStartSession() {
        // Without session options the server receives an empty JSON object.
        val payload = sessionOptions?.toJsonString() ?: "{}"
        sendControlEvent("StartSession", payload = payload)
    }

    private fun sendControlEvent(event: String, payload: String?) {
        if (!connected) {
            BLog.warn(
                TAG,
                "prefix: SpeechASR, action: send_control_event, status: blocked, reason: websocket_not_connected, event=$event"
            )
            return
        }
        val config = accessConfig ?: run {
            fail(SpeechAsrWebSocketException("missing access config"))
            return
        }
        // Only StartTask carries the token. Every control event carries appKey, namespace and the
        // ids learned so far, with blank ids sent as null.
        sendRequest(
            SpeechAsrProtoCodec.Request(
                token = if (event == "StartTask") config.token else null,
                appKey = config.appKey,
                namespace = config.namespace,
                event = event,
                payload = payload,
                taskId = taskId?.takeIf { it.isNotBlank() },
                sessionId = sessionId?.takeIf { it.isNotBlank() }
            )
        )
    }

    private fun sendRequest(request: SpeechAsrProtoCodec.Request) {
        val bytes = SpeechAsrProtoCodec.encodeRequest(request)
        // A null socket counts as a failed send, as does OkHttp returning false when the socket is
        // closing or its outgoing buffer is full. Either way the whole connection fails.
        val sent = webSocket?.send(bytes.toByteString()) == true
        if (!sent) {
            BLog.warn(
                TAG,
                "prefix: SpeechASR, action: send_proto_request, status: failed, event=${request.event.orEmpty()}, bytes=${bytes.size}, connected=$connected"
            )
            fail(SpeechAsrWebSocketException("send proto request failed, event=${request.event.orEmpty()}"))
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun handleTextMessage(text: String) {
        // A Gson exception and a null result, such as one from empty text, both count as an
        // undecodable message and fail the connection.
        val response = try {
            gson.fromJson(text, SpeechAsrWebSocketResponse::class.java)
        } catch (error: Throwable) {
            null
        }
        if (response == null) {
            BLog.warn(
                TAG,
                "prefix: SpeechASR, action: websocket_message, status: decode_failed, message_format: text_json, text_length=${text.length}"
            )
            fail(SpeechAsrWebSocketException("invalid text message"))
            return
        }
        dispatchResponse(response)
    }

    private fun handleBinaryMessage(bytes: ByteArray) {
        // A null from the codec fails the connection, just like unreadable JSON on the text path.
        val response = SpeechAsrProtoCodec.parseResponse(bytes)
        if (response == null) {
            BLog.warn(
                TAG,
                "prefix: SpeechASR, action: websocket_message, status: decode_failed, message_format: proto_binary, bytes=${bytes.size}"
            )
            fail(SpeechAsrWebSocketException("invalid proto message"))
            return
        }
        dispatchResponse(response)
    }

    private fun dispatchResponse(response: SpeechAsrWebSocketResponse) {
        val statusCode = response.statusCode
        // A server-side error status ends the whole connection, not just the current request.
        if (!isSuccessStatus(statusCode)) {
            BLog.warn(
                TAG,
                "prefix: SpeechASR, action: websocket_response, status: server_failed, ${describeResponse(response)}"
            )
            fail(
                SpeechAsrWebSocketException(
                    "server failure, statusCode=$statusCode, statusText=${response.statusText.orEmpty()}"
                )
            )
            return
        }
        // Ids are recorded before the event is handled, so the StartSession sent from
        // handleTaskStarted already carries the task id from this same reply.
        response.taskId?.takeIf { it.isNotBlank() }?.let { taskId = it }
        response.sessionId?.takeIf { it.isNotBlank() }?.let { sessionId = it }

        val event = response.event.orEmpty()
        // Branches are checked in order. A reply with no event name that is not an empty
        // acknowledgement falls through to else, where it becomes a Recognition event only if it
        // has a parsable payload.
        when {
            event == "TaskStarted" -> handleTaskStarted(response)
            event.isEmpty() && isEmptyAck(response) -> handleTaskStarted(response)
            event == "SessionStarted" -> eventListener?.invoke(SpeechAsrWebSocketEvent.SessionStarted(response))
            event == "SessionFinished" -> eventListener?.invoke(SpeechAsrWebSocketEvent.SessionFinished(response))
            event == "TaskFinished" -> eventListener?.invoke(SpeechAsrWebSocketEvent.TaskFinished(response))
            // TaskFailed is only forwarded as an event and does not call fail, so the socket stays
            // open.
            event == "TaskFailed" -> eventListener?.invoke(SpeechAsrWebSocketEvent.Failed(response))
            else -> {
                val payload = extractPayload(response)
                if (payload != null) {
                    eventListener?.invoke(SpeechAsrWebSocketEvent.Recognition(payload))
                } else {
                    BLog.warn(
                        TAG,
                        "prefix: SpeechASR, action: websocket_response, status: ignored_unknown, ${describeResponse(response)}"
                    )
                }
            }
        }
    }

    private fun handleTaskStarted(response: SpeechAsrWebSocketResponse) {
        // The listener hears TaskStarted before StartSession is sent.
        eventListener?.invoke(SpeechAsrWebSocketEvent.TaskStarted(response))
        startSessionOnce()
    }

    private fun isSuccessStatus(statusCode: Int?): Boolean {
        // A missing status code counts as success. For example, statusCode 0 passes, while 1 makes
        // dispatchResponse fail the connection.
        return statusCode == null || statusCode == 0 || statusCode == 20000000
    }

    // After StartTask, a bare response carrying only a task id is treated as the task start acknowledgement.
    private fun isEmptyAck(response: SpeechAsrWebSocketResponse): Boolean {
        // The check only applies between sending StartTask and sending StartSession. Once the
        // session has been requested, a bare reply is no longer taken as an acknowledgement.
        if (!taskStartRequested || sessionStartRequested) {
            return false
        }
        if (response.taskId.isNullOrBlank()) {
            return false
        }
        if (!response.payload.isNullOrBlank()) {
            return false
        }
        // A null payloadData counts as empty.
        return response.payloadData?.isEmpty() ?: true
    }

    private fun extractPayload(response: SpeechAsrWebSocketResponse): SpeechAsrRecognitionPayload? {
        // The string payload wins. payloadData is decoded as UTF-8 only when the string is
        // missing, blank or unparsable; for example, a payload of "{" logs a parse error and then
        // payloadData is tried.
        return parsePayload(response.payload)
            ?: parsePayload(
                response.payloadData
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { String(it, Charsets.UTF_8) }
            )
    }

    @Suppress("TooGenericExceptionCaught")
    private fun parsePayload(payload: String?): SpeechAsrRecognitionPayload? {
        if (payload.isNullOrBlank()) {
            return null
        }
        return try {
            gson.fromJson(payload, SpeechAsrRecognitionPayload::class.java)
        } catch (error: Throwable) {
            BLog.logThrowableWithMessage(
                TAG,
                "prefix: SpeechASR, action: recognition_payload, status: parse_failed, payload_length=${payload.length}",
                error
            )
            null
        }
    }

    /**
     * The log records only presence flags and lengths, not ids or payload content. An absent
     * status code or seqId appears as -1.
     */
    private fun describeResponse(response: SpeechAsrWebSocketResponse): String {
        return buildString {
            append("event=")
            append(response.event.orEmpty())
            append(", status_code=")
            append(response.statusCode ?: -1)
            append(", status_text=")
            append(response.statusText.orEmpty())
            append(", has_task_id=")
            append(!response.taskId.isNullOrBlank())
            append(", has_session_id=")
            append(!response.sessionId.isNullOrBlank())
            append(", has_message_id=")
            append(!response.messageId.isNullOrBlank())
            append(", namespace=")
            append(response.namespace.orEmpty())
            append(", payload_length=")
            append(response.payload?.length ?: 0)
            append(", payload_data_bytes=")
            append(response.payloadData?.size ?: 0)
            append(", seq_id=")
            append(response.seqId ?: -1L)
        }
    }

    /**
     * One listener object serves every socket this client opens, so callbacks compare the socket
     * they receive with the current field to ignore stale ones.
     */
    private val listener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // connected is set before StartTask so that sendControlEvent does not block it.
            connected = true
            startTask()
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            handleTextMessage(text)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            handleBinaryMessage(bytes.toByteArray())
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // A socket that is no longer the current one is only logged.
            val isCurrent = webSocket === this@SpeechAsrWebSocketClient.webSocket
            if (isCurrent) {
                connected = false
            }
            BLog.logThrowableWithMessage(
                TAG,
                "prefix: SpeechASR, action: websocket_connect, status: failed, code=${response?.code ?: -1}, error=${t.message.orEmpty()}",
                t
            )
            // fail is skipped when already closed, which covers failures that follow the client's
            // own close or fail.
            if (!closed && isCurrent) {
                fail(t)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answering the server's close frame lets onClosed follow.
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            // A close the client did not start is reported as a failure; a socket that is no
            // longer the current one is only logged.
            val isCurrent = webSocket === this@SpeechAsrWebSocketClient.webSocket
            val shouldReport = !closed && isCurrent
            BLog.warn(
                TAG,
                "prefix: SpeechASR, action: websocket_connect, status: closed, code=$code, has_reason=${reason.isNotBlank()}"
            )
            if (!isCurrent) {
                return
            }
            if (shouldReport) {
                fail(SpeechAsrWebSocketException("websocket disconnected, code=$code"))
            } else {
                // This runs when the current socket closes while closed is already true, and it
                // resets state without notifying either listener.
                closed = true
                connected = false
                taskStartRequested = false
                sessionStartRequested = false
                taskId = null
                sessionId = null
                requestSeq = 0
            }
        }
    }
}
