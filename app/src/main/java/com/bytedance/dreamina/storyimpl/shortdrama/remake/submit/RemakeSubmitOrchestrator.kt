/*
 * Sends a remake short-drama submission through the input submit coordinator and keeps its
 * tracking in step. When no attempt is passed, submitRemake builds one from a remake-adjusted
 * report context and reports the submit click while the default argument is evaluated. Message
 * parts are built from the RemakeSubmitContext, and an exception there becomes a Failed result
 * before anything is sent. The parts are then sent with report params that carry the inspiration
 * id and with a fresh submit monitor. Any Failed result, from building or sending, is reported as
 * a failed precheck.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.submit

import android.os.SystemClock
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaAgentSubmitMonitor
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaInputSubmitCoordinator
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitAttempt
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitReportContext
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaSubmitResult
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart
import java.util.UUID

// Returns the first non-blank template info found under either key spelling.
fun resolveRemakeTemplateInfo(reportParams: Map<String, Any?>): String? =
    sequenceOf("template_info", "templateInfo")
        .mapNotNull { key -> reportParams[key] as? String }
        .firstOrNull { !it.isBlank() }

/**
 * Works on a copy, so the receiver map is untouched; a blank id such as " " adds no keys,
 * otherwise the id is written under both key spellings.
 */
fun Map<String, String>.withInspirationId(sourceInspirationId: String): Map<String, String> {
    val merged = toMutableMap()
    val id = sourceInspirationId.takeUnless { it.isBlank() }
    if (id != null) {
        merged["inspirationId"] = id
        merged["inspiration_id"] = id
    }
    return merged
}

fun ShortDramaSubmitReportContext.applyRemakeReportContext(
    templateInfo: String?
): ShortDramaSubmitReportContext {
    // Whitespace-only or null input skips buildTemplateParams and falls back to an empty value
    // through orEmpty.
    val templateParams = templateInfo
        ?.trim()
        ?.takeIf(String::isNotEmpty)
        ?.let(ShortDramaTrackingHelper::buildTemplateParams)
        .orEmpty()
    // A caller's non-blank entranceFrom is kept, while isRemix and tabName are always overwritten.
    return copy(
        entranceFrom = entranceFrom.ifBlank { "use_inspiration" },
        isRemix = 1,
        tabName = "remake",
        templateInfo = templateParams
    )
}

private suspend fun RemakeSubmitContext.invokeWithRemakeMessages(
    block: suspend (List<MessagePart>) -> ShortDramaSubmitResult
): ShortDramaSubmitResult = runCatching {
    // Only message building sits inside runCatching; an exception thrown by block in onSuccess
    // propagates to the caller.
    buildMessageParts(this)
}.fold(
    onSuccess = { messageParts -> block(messageParts) },
    onFailure = {
        ShortDramaSubmitResult.Failed("消息发送失败，请稍后重试")
    }
)

suspend fun ShortDramaInputSubmitCoordinator.submitRemake(
    input: RemakeSubmitContext,
    reportContext: ShortDramaSubmitReportContext = ShortDramaSubmitReportContext(),
    attempt: ShortDramaSubmitAttempt = ShortDramaSubmitAttempt(
        reportContext = reportContext.applyRemakeReportContext(
            templateInfo = input.sourceInspirationId
        ).copy(
            fromSource = "remix",
            instructionSourceForAccept = if (input.instructionSource is RemakeInstructionSource.Panel) "sug_defined" else "user_defined"
        ),
        payload = input.settingsSnapshot
    ).apply {
        // The click is reported only when the default attempt is built; an attempt passed in by
        // the caller is not reported here.
        reportSubmitClick()
    }
): ShortDramaSubmitResult {
    // Taken before message parts are built, so the monitor's start time covers building as well as
    // sending.
    val sendStartAt = SystemClock.elapsedRealtime()
    return input.invokeWithRemakeMessages { messageParts ->
        val inputText = messageParts.first().data.orEmpty()
        // A null id becomes "", which leaves the report params without inspiration keys.
        val inspirationId = input.sourceInspirationId?.trim().orEmpty()
        sendMessageParts(
            messageParts = messageParts,
            inputText = inputText,
            extraReportParams = buildReportParams(null, attempt.reportContext)
                .withInspirationId(sourceInspirationId = inspirationId),
            reportContext = attempt.reportContext,
            inspirationInstructionSourceForAccept = inspirationId,
            frozenSettingsSnapshot = input.settingsSnapshot,
            reportFallbackSent = false,
            agentSubmitMonitor = ShortDramaAgentSubmitMonitor(
                attempt = attempt,
                submitId = UUID.randomUUID().toString(),
                threadId = attempt.threadId,
                runId = attempt.runId,
                reportContext = attempt.reportContext,
                promptLength = inputText.length,
                attachmentCount = 0,
                partCount = messageParts.size,
                submitStartTimeMs = sendStartAt
            )
        )
    }.also { result ->
        if (result is ShortDramaSubmitResult.Failed) {
            attempt.reportPrecheck(status = "fail", failReason = result.message)
        }
    }
}
