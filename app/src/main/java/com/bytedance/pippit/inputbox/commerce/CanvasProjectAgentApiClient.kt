/*
 * Sends agent runs for one canvas project and thread through a custom submit path, and hands every
 * other agent call to a default client. A submission binds the message to an identity taken from
 * the coroutine context and builds a validated JSON payload carrying project and request ids. It
 * then posts the payload on the IO dispatcher and parses the reply into a checked result. Errors
 * come back as `Result` failures: setup errors unchanged, business rejections as their
 * `NetworkError`, cancellation unchanged, and any other failure wrapped as an unknown outcome.
 */
package com.bytedance.pippit.inputbox.commerce

import com.lemon.clipmonetize.biz.agent_ui_client.agents.DefaultAgentApiClient
import com.lemon.clipmonetize.biz.agent_ui_client.agents.buildSubmitRunUrl
import com.lemon.clipmonetize.biz.agent_ui_client.currentPlatformName
import com.lemon.clipmonetize.biz.agent_ui_core.api.AgentApiClient
import com.lemon.clipmonetize.biz.agent_ui_core.model.BasePPThread
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.PPRun
import com.lemon.clipmonetize.biz.agent_ui_core.model.SubmitRunParams
import com.lemon.clipmonetize.biz.agent_ui_core.model.SubmitRunResult
import com.lemon.clipmonetize.biz.agent_ui_core.model.SubmitRunType
import com.lemon.clipmonetize.biz.agent_ui_core.observer.RunMessageObserver
import com.lemon.clipmonetize.biz.agent_ui_core.observer.ThreadRunObserver
import com.lemon.clipmonetize.biz.agent_ui_core.util.toJsonElement
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.util.NetworkError
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * `projectId` and the constructor `threadId` are fixed per instance and every submitted message is
 * bound to them; the `threadId` argument of `submitRun` is used only to build the request URL.
 */
class CanvasProjectAgentApiClient(
    private val delegate: DefaultAgentApiClient,
    private val projectId: Long,
    private val threadId: String
) : AgentApiClient {
    /**
     * A null thread id becomes an empty string and null extra messages an empty list; a null type
     * leaves `submitType` null in the params.
     */
    override suspend fun submitRun(
        message: PPMessage,
        threadId: String?,
        additionalMessages: List<PPMessage>?
    ): Result<SubmitRunResult> = submit(message, threadId.orEmpty(), additionalMessages.orEmpty(), type = null)

    /**
     * Same path as `submitRun`, except the run is tagged with `GUIDANCE`'s value.
     */
    override suspend fun submitGuidanceRun(
        message: PPMessage,
        threadId: String?,
        messages: List<PPMessage>?
    ): Result<SubmitRunResult> =
        submit(
            message = message,
            babiParams = threadId.orEmpty(),
            messages = messages.orEmpty(),
            type = SubmitRunType.GUIDANCE
        )

    suspend fun submit(
        message: PPMessage,
        babiParams: String,
        messages: List<PPMessage>,
        type: SubmitRunType?
    ): Result<SubmitRunResult> {
        // The identity is read from the calling coroutine's context and may be null if the caller
        // did not install one; any error here is returned before anything is sent.
        val boundMessage = runCatching {
            bindMessageIdentity(
                message = message,
                identity = coroutineContext[CanvasProjectSubmissionIdentity.Key],
                projectId = projectId,
                threadId = threadId
            )
        }.getOrElse { error -> return Result.failure(error) }
        // User info, agent name, entrance and thread extra come from the delegate, and the extra
        // messages travel as `prependMessages`.
        val params = SubmitRunParams(
            message = boundMessage,
            userInfo = delegate.userInfo,
            agentName = delegate.agentName,
            entranceFrom = delegate.entranceFrom,
            threadExtra = delegate.threadExtra,
            prependMessages = messages,
            submitType = type?.value
        )
        // Validation errors from the payload builder are returned as they are, not passed through
        // `unwrapFailure`.
        val payload = runCatching {
            buildSubmitPayload(
                params = params,
                projectId = projectId,
                threadId = threadId
            )
        }.getOrElse { error -> return Result.failure(error) }
        return withContext(Dispatchers.IO) {
            // A `CancellationException` is kept unchanged inside the failure so cancellation stays
            // recognisable; every other error goes through `unwrapFailure`.
            runCatching {
                // A new HTTP client is created for each submission.
                val response = KMPHttpClient.createHttpClient(currentPlatformName(), false).post(
                    url = buildSubmitRunUrl(babiParams),
                    body = payload.toString()
                )
                // The bound message, not the original one, is what the result is validated
                // against.
                parseSubmitResponse(
                    replyText = response.data,
                    hasSubmitResponse = response.isSuccess,
                    sourceMessage = boundMessage
                ).getOrThrow()
            }.fold(
                onSuccess = { result -> Result.success(result) },
                onFailure = { error ->
                    Result.failure(if (error is CancellationException) error else unwrapFailure(error))
                }
            )
        }
    }

    /**
     * Observers, lookups and cancellation below go straight to the delegate and ignore this
     * client's `projectId` and `threadId`.
     */
    override fun getRunMessageObserver(
        threadId: String,
        runId: String
    ): RunMessageObserver = delegate.getRunMessageObserver(
        threadId = threadId,
        runId = runId
    )

    override fun getThreadRunObserver(
        threadId: String
    ): ThreadRunObserver = delegate.getThreadRunObserver(
        threadId = threadId
    )

    override suspend fun getRun(
        threadId: String,
        runId: String,
        include: List<String>?
    ): Result<PPRun> = delegate.getRun(threadId, runId, include)

    override suspend fun getRun(
        threadId: String,
        runId: String
    ): Result<PPRun> = delegate.getRun(threadId, runId)

    override suspend fun getThread(
        threadId: String,
        include: List<String>,
        index: Int?
    ): Result<BasePPThread> = delegate.getThread(threadId, include, index)

    override suspend fun cancelRun(runId: String, threadId: String): Result<PPRun> =
        delegate.cancelRun(runId, threadId)
}

/**
 * Only a business rejection yields a concrete `NetworkError`. Transport failure, undecodable JSON
 * or missing data become an `IllegalStateException` with the cause attached, because the server
 * may or may not have accepted the run.
 */
internal fun unwrapFailure(error: Throwable): Throwable {
    return if (error is CanvasBusinessSubmissionFailure) {
        error.networkError
    } else {
        IllegalStateException("Canvas submission outcome is unknown", error)
    }
}

/**
 * Reads the "babi_param" entry of a JSON object string; yields an empty map when it is absent or unparsable.
 */
internal fun extractBabiParam(extra: String?): Map<String, String> {
    if (extra.isNullOrBlank()) {
        return emptyMap()
    }
    val root = runCatching {
        // A valid but non-object root such as `[1]` also yields an empty map, and parse errors are
        // swallowed.
        Json.parseToJsonElement(extra) as? JsonObject
    }.getOrNull() ?: return emptyMap()
    val element = root["babi_param"] ?: return emptyMap()
    if (element is JsonNull) {
        return emptyMap()
    }
    // A string primitive yields its unquoted content, so `{"babi_param":"x"}` gives `x`. An object
    // or array yields its JSON text, so `{"babi_param":{"a":1}}` gives `{"a":1}`.
    val value = if (element is JsonPrimitive) element.contentOrNull else element.toString()
    return value?.let { mapOf("babi_param" to it) } ?: emptyMap()
}

internal fun parseSubmitResponse(
    replyText: String,
    hasSubmitResponse: Boolean,
    sourceMessage: PPMessage,
): Result<SubmitRunResult> = runCatching {
    // An unsuccessful transport response fails before decoding, and `unwrapFailure` later reports
    // it as an unknown outcome.
    if (!hasSubmitResponse) {
        error("Canvas submission transport outcome is unknown")
    }
    val response = getJson().decodeFromString<Response<SubmitRunResult>>(replyText)
    // `ret` is a string; a non-numeric value such as an empty one leaves the status unknown.
    val businessCode = response.ret.toIntOrNull()
        ?: throw IllegalArgumentException("Canvas submission response has no business status")
    // A non-zero code, for example `ret` of `"1001"`, fails with code 1001 plus the server's error
    // text and log id.
    if (businessCode != 0) {
        throw CanvasBusinessSubmissionFailure(
            NetworkError(
                code = businessCode,
                message = response.error,
                logId = response.logID,
            ),
        )
    }
    val result = response.data
        ?: throw IllegalArgumentException("Canvas submission result is missing")
    // Whatever `validateSubmitResult` returns becomes the success value.
    validateSubmitResult(result, sourceMessage)
}

internal fun buildSubmitPayload(
    params: SubmitRunParams,
    projectId: Long,
    threadId: String,
): JsonObject {
    // A zero or negative project id is rejected.
    require(projectId > 0L) { "Invalid canvas project identity" }
    val message = requireNotNull(params.message) { "Canvas submission requires a message" }
    // The bound message must name exactly this client's non-blank thread.
    require(threadId.isNotBlank() && message.threadId == threadId) { "Stale canvas thread binding" }
    require(message.messageId.isNotBlank()) { "Canvas submission requires a stable message identity" }
    // The `as JsonObject` cast throws if the params do not serialize to an object. On a key clash
    // the added entries win, and `request_id` reuses the message id, so resending the same bound
    // message sends the same `request_id`.
    return JsonObject(
        (params.toJsonElement(SubmitRunParams.serializer()) as JsonObject) + mapOf(
            "project_id" to JsonPrimitive(projectId),
            "request_id" to JsonPrimitive(message.messageId),
        ),
    )
}
