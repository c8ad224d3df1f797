/*
 * Checks and carries the identity of a Canvas submission across a suspended call.
 * withSubmissionIdentity puts the message's IDs into the coroutine context around block.
 * bindMessageIdentity checks a message against such an identity and stamps the request ID in as
 * its messageId. validateSubmitResult checks that a result's thread and run match the source
 * message. Any failed check throws IllegalArgumentException.
 */
package com.bytedance.pippit.inputbox.commerce

import com.lemon.clipmonetize.biz.agent_ui_core.model.PPMessage
import com.lemon.clipmonetize.biz.agent_ui_core.model.SubmitRunResult
import kotlinx.coroutines.withContext

internal fun validateSubmitResult(
    result: SubmitRunResult,
    sourceMessage: PPMessage,
): SubmitRunResult {
    // A result with neither thread nor run is rejected, and one with both must match on each.
    require(result.thread != null || result.run != null) {
        "Canvas submission result has no identity"
    }
    result.thread?.let {
        require(it.threadId == sourceMessage.threadId) {
            "Canvas response thread mismatch"
        }
    }
    result.run?.let {
        require(it.threadId == sourceMessage.threadId && it.runId == sourceMessage.runId) {
            "Canvas response run mismatch"
        }
    }
    return result
}

internal fun bindMessageIdentity(
    message: PPMessage?,
    identity: CanvasProjectSubmissionIdentity?,
    projectId: Long,
    threadId: String,
): PPMessage {
    requireNotNull(identity) { "Canvas submission identity is missing" }
    val source = requireNotNull(message) { "Canvas submission message is missing" }
    // A blank messageId is accepted and filled in below, but a differing non-blank one is
    // rejected.
    require(
        identity.projectId == projectId &&
            identity.threadId == threadId &&
            source.threadId == threadId &&
            source.runId == identity.runId &&
            (source.messageId.isBlank() || source.messageId == identity.requestId),
    ) { "Canvas submission identity mismatch" }
    return source.copy(messageId = identity.requestId)
}

internal suspend fun <T> withSubmissionIdentity(
    projectId: Long?,
    message: PPMessage,
    block: suspend () -> T,
): T {
    // A null projectId runs block with no identity installed and no checks.
    if (projectId == null) {
        return block()
    }
    require(
        projectId > 0L &&
            message.threadId.isNotBlank() &&
            message.runId.isNotBlank() &&
            message.messageId.isNotBlank(),
    )
    return withContext(
        CanvasProjectSubmissionIdentity(
            projectId = projectId,
            threadId = message.threadId,
            runId = message.runId,
            requestId = message.messageId,
        ),
    ) {
        block()
    }
}
