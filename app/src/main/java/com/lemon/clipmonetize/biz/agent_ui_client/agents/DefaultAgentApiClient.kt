/*
 * Implements the agent API with direct HTTP POSTs to fetch a thread, fetch a run, submit a run and
 * cancel a run, and hands out SSE-backed observers for live thread and run events. Each request
 * makes a new client, builds a JSON body and posts on Dispatchers.IO. It then decodes the reply as
 * a Response envelope and returns its data only when the envelope reports success and data is
 * present; otherwise it returns a NetworkError. The constructor values are sent only with
 * submissions. getRun and cancelRun also unwrap the run from RunResponse.
 */
package com.lemon.clipmonetize.biz.agent_ui_client.agents

import com.lemon.clipmonetize.biz.agent_ui_client.currentPlatformName
import com.lemon.clipmonetize.biz.agent_ui_client.event_source.SSEEventSourceFactory
import com.lemon.clipmonetize.biz.agent_ui_core.api.AgentApiClient
import com.lemon.clipmonetize.biz.agent_ui_core.defaults.DefaultRunMessageObserver
import com.lemon.clipmonetize.biz.agent_ui_core.defaults.DefaultThreadRunObserver
import com.lemon.clipmonetize.biz.agent_ui_core.model.BasePPThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.GetRunParams
import com.lemon.clipmonetize.biz.agent_ui_core.model.GetThreadParams
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.PippitUserInfo
import com.lemon.clipmonetize.biz.agent_ui_core.model.RunResponse
import com.lemon.clipmonetize.biz.agent_ui_core.model.SubmitRunParams
import com.lemon.clipmonetize.biz.agent_ui_core.model.SubmitRunResult
import com.lemon.clipmonetize.biz.agent_ui_core.model.SubmitRunType
import com.lemon.clipmonetize.biz.agent_ui_core.observer.RunMessageObserver
import com.lemon.clipmonetize.biz.agent_ui_core.observer.ThreadRunObserver
import com.lemon.clipmonetize.biz.agent_ui_core.util.toJsonElement
import com.lemon.clipmonetize.infra.json.json
import com.lemon.clipmonetize.infra.json.mapToJsonObject
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.platform.IHttpClient
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.util.NetworkError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 直接请求的AgentApiClient实现, 基于 KMPHttpClient 实现
 */
class DefaultAgentApiClient(
    /**
     * agent 名称
     */
    val agentName: String,

    /**
     * 用户信息
     */
    val userInfo: PippitUserInfo,

    /**
     * 入口来源
     */
    val entranceFrom: String,

    /**
     * thread维度的额外信息
     */
    val threadExtra: String?,
) : AgentApiClient {

    /**
     * Scopes arrive as a non-null list here, so the request body always carries a "scopes" key,
     * even an empty array for an empty list; a null limit leaves "limit" out.
     */
    override suspend fun getThread(
        threadId: String,
        scopes: List<String>,
        limit: Int?,
    ): Result<BasePPThread> {
        return get_threadImpl(GetThreadParams(threadId), scopes, limit)
    }

    /**
     * Each call builds a new observer with its own new SSEEventSourceFactory, so observers
     * returned by separate calls do not share an event-source factory.
     */
    override fun getThreadRunObserver(threadId: String): ThreadRunObserver {
        return DefaultThreadRunObserver(threadId = threadId, eventSourceFactory = SSEEventSourceFactory())
    }

    /**
     * Passes null scopes, which leaves the "scopes" key out of the get_run body entirely, unlike
     * an empty list.
     */
    override suspend fun getRun(runId: String, threadId: String): Result<PPRun> = getRun(runId, threadId, null)

    /**
     * mapCatching leaves an earlier failure unchanged and turns a successful response with a null
     * run into a failure carrying IllegalArgumentException.
     */
    override suspend fun getRun(runId: String, threadId: String, scopes: List<String>?): Result<PPRun> =
        get_runImpl(GetRunParams(runId, threadId), scopes).mapCatching {
            it.run ?: throw IllegalArgumentException("get_run response is missing data.run")
        }

    /**
     * The only difference from plain submitRun is the submit type: this sends GUIDANCE's value,
     * while the plain path passes null.
     */
    override suspend fun submitGuidanceRun(
        message: PPMessage,
        threadId: String?,
        messages: List<PPMessage>?,
    ): Result<SubmitRunResult> =
        submitRun(message, threadId, messages, SubmitRunType.GUIDANCE)

    override suspend fun submitRun(message: PPMessage, threadId: String?, messages: List<PPMessage>?): Result<SubmitRunResult> =
        submitRun(message, threadId, messages, null)

    /**
     * Combines the per-call message and prepended messages with the client's fixed agent name,
     * user info, entrance and thread extra. The threadId is not placed in the params; it goes to
     * submit_runImpl separately, where it shapes the URL.
     */
    suspend fun submitRun(
        message: PPMessage,
        threadId: String?,
        messages: List<PPMessage>?,
        type: SubmitRunType?,
    ): Result<SubmitRunResult> {
        return submit_runImpl(
            params = SubmitRunParams(
                message = message,
                userInfo = userInfo,
                agentName = agentName,
                entranceFrom = entranceFrom,
                threadExtra = threadExtra,
                prependMessages = messages,
                submitType = type?.value,
            ),
            threadId = threadId,
        )
    }

    /**
     * Like the thread observer, this creates a fresh observer and event-source factory on every
     * call.
     */
    override fun getRunMessageObserver(threadId: String, runId: String): RunMessageObserver {
        return DefaultRunMessageObserver(
            runId = runId,
            threadId = threadId,
            eventSourceFactory = SSEEventSourceFactory(),
        )
    }

    /**
     * The cancel body carries only run_id and thread_id; no user or agent fields are sent.
     */
    override suspend fun cancelRun(runId: String, threadId: String): Result<PPRun> {
        val client = createClient()
        val body = mapOf(
            "run_id" to runId,
            "thread_id" to threadId
        )
        val result: Result<RunResponse> = withContext(Dispatchers.IO) {
            val value = client.post(
                url = "/api/biz/v1/agent/cancel_run",
                body = body.mapToJsonObject().toString()
            )
            // isSuccess only covers the transport result. A reply that arrives but reports a
            // business failure still goes down the first branch and is judged by the envelope.
            if (value.isSuccess) {
                // A decode exception is logged and becomes null rather than being thrown, so a
                // malformed body ends in the failure branch with the transport status code and
                // message.
                val response = runCatching {
                    json.decodeFromString<Response<RunResponse>>(value.data)
                }.onFailure {
                    KMPLog.e("NetworkRequestExt", it.message.toString())
                }.getOrNull()
                val data = response?.data
                // 解析失败或业务失败时, 用服务端的 ret/error 组装错误
                if (response != null && response.success() && data != null) {
                    Result.success(data)
                } else {
                    // For example, an envelope with ret "1001" and error "bad run" yields
                    // NetworkError(1001, "bad run") with the envelope's logID. A non-numeric ret
                    // makes toIntOrNull return null, so value.statusCode is used instead.
                    Result.failure(
                        NetworkError(
                            response?.ret?.toIntOrNull() ?: value.statusCode,
                            response?.error ?: value.message,
                            logId = response?.logID
                        )
                    )
                }
            } else {
                // A transport failure has no envelope, so this error carries no logId.
                Result.failure(NetworkError(value.statusCode, value.message))
            }
        }
        // Same unwrapping as getRun: a success whose RunResponse lacks run becomes an
        // IllegalArgumentException failure.
        return result.mapCatching {
            it.run ?: throw IllegalArgumentException("cancel_run response is missing data.run")
        }
    }

    /**
     * Submission differs from the other requests in two ways: the body comes from SubmitRunParams'
     * serializer instead of a hand-built map, and the URL comes from buildSubmitRunUrl(threadId)
     * instead of a fixed path.
     */
    private suspend fun submit_runImpl(params: SubmitRunParams, threadId: String?): Result<SubmitRunResult> {
        // Serialization runs on the caller's context before the switch to Dispatchers.IO, so a
        // serialization exception is thrown to the caller rather than returned as a Result
        // failure.
        val element = params.toJsonElement(SubmitRunParams.serializer())
        val client = createClient()
        val url = buildSubmitRunUrl(threadId)
        return withContext(Dispatchers.IO) {
            val value = client.post(
                url = url,
                body = element.toString(),
            )
            if (value.isSuccess) {
                val response = runCatching {
                    json.decodeFromString<Response<SubmitRunResult>>(value.data)
                }.onFailure {
                    KMPLog.e("NetworkRequestExt", it.message.toString())
                }.getOrNull()
                val data = response?.data
                // 解析失败或业务失败时, 用服务端的 ret/error 组装错误
                if (response != null && response.success() && data != null) {
                    Result.success(data)
                } else {
                    Result.failure(
                        NetworkError(
                            response?.ret?.toIntOrNull() ?: value.statusCode,
                            response?.error ?: value.message,
                            logId = response?.logID
                        )
                    )
                }
            } else {
                Result.failure(NetworkError(value.statusCode, value.message))
            }
        }
    }

    /**
     * Keys are added only for non-null arguments, so the smallest body is just thread_id. Decoding
     * and error handling follow the same envelope rules as cancelRun.
     */
    private suspend fun get_threadImpl(
        params: GetThreadParams,
        scopes: List<String>? = null,
        limit: Int? = null,
    ): Result<BasePPThread> {
        val client = createClient()
        val body = mutableMapOf<String, Any?>(
            "thread_id" to params.threadId,
        )
        if (scopes != null) {
            // The list is stored as a typed array rather than as the list itself before
            // mapToJsonObject converts the map.
            body["scopes"] = scopes.toTypedArray()
        }
        if (limit != null) {
            body["limit"] = limit
        }
        return withContext(Dispatchers.IO) {
            val value = client.post(
                url = "/api/biz/v1/agent/get_thread",
                body = body.mapToJsonObject().toString()
            )
            if (value.isSuccess) {
                val response = runCatching {
                    json.decodeFromString<Response<BasePPThread>>(value.data)
                }.onFailure {
                    KMPLog.e("NetworkRequestExt", it.message.toString())
                }.getOrNull()
                val data = response?.data
                // 解析失败或业务失败时, 用服务端的 ret/error 组装错误
                if (response != null && response.success() && data != null) {
                    Result.success(data)
                } else {
                    Result.failure(
                        NetworkError(
                            response?.ret?.toIntOrNull() ?: value.statusCode,
                            response?.error ?: value.message,
                            logId = response?.logID
                        )
                    )
                }
            } else {
                Result.failure(NetworkError(value.statusCode, value.message))
            }
        }
    }

    /**
     * Returns the whole RunResponse rather than the run; getRun does the unwrapping and the
     * missing-run check.
     */
    private suspend fun get_runImpl(params: GetRunParams, scopes: List<String>? = null): Result<RunResponse> {
        val client = createClient()
        val body = mutableMapOf<String, Any?>(
            "run_id" to params.runId,
            "thread_id" to params.threadId,
        )
        if (scopes != null) {
            body["scopes"] = scopes.toTypedArray()
        }
        return withContext(Dispatchers.IO) {
            val value = client.post(
                url = "/api/biz/v1/agent/get_run",
                body = body.mapToJsonObject().toString()
            )
            if (value.isSuccess) {
                val response = runCatching {
                    json.decodeFromString<Response<RunResponse>>(value.data)
                }.onFailure {
                    KMPLog.e("NetworkRequestExt", it.message.toString())
                }.getOrNull()
                val data = response?.data
                // 解析失败或业务失败时, 用服务端的 ret/error 组装错误
                if (response != null && response.success() && data != null) {
                    Result.success(data)
                } else {
                    Result.failure(
                        NetworkError(
                            response?.ret?.toIntOrNull() ?: value.statusCode,
                            response?.error ?: value.message,
                            logId = response?.logID
                        )
                    )
                }
            } else {
                Result.failure(NetworkError(value.statusCode, value.message))
            }
        }
    }

    /**
     * Every request calls this, so no HTTP client instance is reused between calls.
     */
    private fun createClient(): IHttpClient {
        return KMPHttpClient.createHttpClient(currentPlatformName(), false)
    }
}
