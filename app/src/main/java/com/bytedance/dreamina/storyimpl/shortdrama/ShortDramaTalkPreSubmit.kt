/*
 * Sends a ready list of talk message parts through the short-drama submit coordinator. It attaches
 * the coordinator's submit params and a monitor that times the submit from this call.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import android.os.SystemClock
import com.lemon.clipmonetize.biz.agent_ui_core.model.MessagePart

suspend fun submitTalkPreSubmission(
    submitCoordinator: ShortDramaInputSubmitCoordinator,
    parts: List<MessagePart>,
    enterFrom: String,
    reportContext: ShortDramaSubmitReportContext,
): ShortDramaSubmitResult {
    // Empty input throws IllegalArgumentException before anything is sent.
    require(parts.isNotEmpty()) { "talkPre 不能为空" }
    return submitCoordinator.sendMessageParts(
        parts,
        "",
        submitCoordinator.buildSubmitParams(enterFrom, reportContext),
        reportContext,
        null,
        null,
        true,
        ShortDramaAgentSubmitMonitor(
            reportContext = reportContext,
            partCount = parts.size,
            submitStartTimeMs = SystemClock.elapsedRealtime(),
        ),
    )
}
