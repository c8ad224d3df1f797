package com.bytedance.pippit.inputbox.commerce

import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.SubmitRunParams
import com.lemon.clipmonetize.biz.agent_ui_core.model.SubmitRunResult
import com.lemon.clipmonetize.biz.agent_ui_core.util.toJsonElement
import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.lv.clipmonetize.data.Response
import com.lemon.lv.clipmonetize.util.NetworkError
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

/**
 * Only a business rejection has a known server outcome, so its NetworkError is returned; any other
 * error becomes an unknown-outcome failure that keeps the cause.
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
        Json.parseToJsonElement(extra) as? JsonObject
    }.getOrNull() ?: return emptyMap()
    val element = root["babi_param"] ?: return emptyMap()
    if (element is JsonNull) {
        return emptyMap()
    }
    // A string primitive gives its unquoted text, while objects and arrays keep their JSON text,
    // e.g. {"babi_param":{"a":1}} yields {"a":1}.
    val value = if (element is JsonPrimitive) element.contentOrNull else element.toString()
    return value?.let { mapOf("babi_param" to it) } ?: emptyMap()
}

internal fun parseSubmitResponse(
    replyText: String,
    hasSubmitResponse: Boolean,
    sourceMessage: PPMessage,
): Result<SubmitRunResult> = runCatching {
    // Without a submit response the transport result is unknown, so the reply text is never
    // parsed.
    if (!hasSubmitResponse) {
        error("Canvas submission transport outcome is unknown")
    }
    val response = getJson().decodeFromString<Response<SubmitRunResult>>(replyText)
    // A non-numeric or empty ret counts as a missing status, not as success.
    val businessCode = response.ret.toIntOrNull()
        ?: throw IllegalArgumentException("Canvas submission response has no business status")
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
    validateSubmitResult(result, sourceMessage)
}

internal fun buildSubmitPayload(
    params: SubmitRunParams,
    projectId: Long,
    threadId: String,
): JsonObject {
    require(projectId > 0L) { "Invalid canvas project identity" }
    val message = requireNotNull(params.message) { "Canvas submission requires a message" }
    require(threadId.isNotBlank() && message.threadId == threadId) { "Stale canvas thread binding" }
    require(message.messageId.isNotBlank()) { "Canvas submission requires a stable message identity" }
    // Added keys override same-named keys from params; request_id is the message id, so one
    // message always maps to one request id.
    return JsonObject(
        (params.toJsonElement(SubmitRunParams.serializer()) as JsonObject) + mapOf(
            "project_id" to JsonPrimitive(projectId),
            "request_id" to JsonPrimitive(message.messageId),
        ),
    )
}
