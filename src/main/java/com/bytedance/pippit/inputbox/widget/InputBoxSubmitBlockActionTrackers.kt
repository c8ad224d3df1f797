/*
 * Reports analytics for submits that get blocked, either by the login gate or by a pre-send
 * confirm about attachments. Login show and result go straight to the report helper with category
 * login. The confirm show, continue and stay-input reports share one private helper that works out
 * attachment counts from the live attachment list, or from the tech context when that list is
 * empty. Missing context values are sent as -1 for counts and as empty strings for text.
 */
package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.report.InputBoxReportContext
import com.bytedance.pippit.inputbox.report.InputBoxReportHelper
import com.bytedance.pippit.inputbox.report.InputBoxTechMonitorContext

/**
 * Marks the login prompt as shown; with no tech context the attachment count is sent as -1.
 */
internal fun reportLoginShow(
        reportContext: InputBoxReportContext,
        entranceFrom: String,
        techContext: InputBoxTechMonitorContext?
    ) {
        InputBoxReportHelper.reportSubmitBlockAction(
            reportContext = reportContext,
            action = "show",
            category = "login",
            reason = "not_login",
            decision = "login",
            result = "open_login",
            attachments = techContext?.attachmentCount ?: -1,
            entranceFrom = entranceFrom,
            taskType = techContext?.taskType.orEmpty(),
            selectedModel = techContext?.selectedModel.orEmpty(),
            sessionId = techContext?.sessionId.orEmpty()
        )
    }

    /**
     * Records how the login prompt ended, login_success when loggedIn and login_cancel otherwise;
     * unlike the show report, no decision is passed.
     */
    internal fun reportLoginResult(
        reportContext: InputBoxReportContext,
        entranceFrom: String,
        loggedIn: Boolean,
        techContext: InputBoxTechMonitorContext?
    ) {
        InputBoxReportHelper.reportSubmitBlockAction(
            reportContext = reportContext,
            action = "result",
            category = "login",
            reason = "not_login",
            result = if (loggedIn) "login_success" else "login_cancel",
            attachments = techContext?.attachmentCount ?: -1,
            entranceFrom = entranceFrom,
            taskType = techContext?.taskType.orEmpty(),
            selectedModel = techContext?.selectedModel.orEmpty(),
            sessionId = techContext?.sessionId.orEmpty()
        )
    }

    /**
     * Logs the user going on with the submit despite the confirm; the decision is
     * continue_generate for every confirm reason.
     */
    internal fun reportContinueSubmit(
        reportContext: InputBoxReportContext,
        event: InputBoxEvent.ShowPreSendConfirm,
        submitIntentId: String,
        techContext: InputBoxTechMonitorContext?,
        currentAttachments: List<Attachment>
    ) {
        reportSubmitBlock(
            reportContext = reportContext,
            event = event,
            submitIntentId = submitIntentId,
            action = "click",
            reason = "continue_generate",
            result = "continue_submit",
            techContext = techContext,
            currentAttachments = currentAttachments
        )
    }

    /**
     * Logs the confirm appearing; decision and result stay at their empty defaults.
     */
    internal fun reportConfirmShow(
        reportContext: InputBoxReportContext,
        event: InputBoxEvent.ShowPreSendConfirm,
        submitIntentId: String,
        techContext: InputBoxTechMonitorContext?,
        currentAttachments: List<Attachment>
    ) {
        reportSubmitBlock(
            reportContext = reportContext,
            event = event,
            submitIntentId = submitIntentId,
            action = "show",
            techContext = techContext,
            currentAttachments = currentAttachments
        )
    }

    internal fun reportStayInput(
        reportContext: InputBoxReportContext,
        event: InputBoxEvent.ShowPreSendConfirm,
        submitIntentId: String,
        techContext: InputBoxTechMonitorContext?,
        currentAttachments: List<Attachment>
    ) {
        // The decision comes from the confirm reason: cancel for invalid attachments or replicate
        // parsing, wait for processing attachments.
        reportSubmitBlock(
            reportContext = reportContext,
            event = event,
            submitIntentId = submitIntentId,
            action = "click",
            reason = confirmReasonAction(event.reason),
            result = "stay_input",
            techContext = techContext,
            currentAttachments = currentAttachments
        )
    }

    private fun reportSubmitBlock(
        reportContext: InputBoxReportContext,
        event: InputBoxEvent.ShowPreSendConfirm,
        submitIntentId: String,
        action: String,
        reason: String = "",
        result: String = "",
        techContext: InputBoxTechMonitorContext? = null,
        currentAttachments: List<Attachment> = emptyList()
    ) {
        // Example: 5 current attachments with 3 kept on continue give effectiveTotal 5 and
        // pendingTotal 2. With an empty list and no tech context, both values are -1.
        val effectiveTotal = if (currentAttachments.isNotEmpty()) currentAttachments.size else techContext?.attachmentCount ?: -1
        // coerceAtLeast(0) stops the left-out total from going negative when more attachments are
        // kept than are counted.
        val pendingTotal = if (effectiveTotal >= 0) (effectiveTotal - event.attachmentsAfterContinue.size).coerceAtLeast(0) else -1
        // When no attachment in the list matches, the counts fall back to the attachments left out on continue.
        val failCount = currentAttachments.count { it.state.isFailed() }
        val invalidCount = when {
            failCount > 0 -> failCount
            // Only the invalid-attachments reason falls back here; other reasons report -1 when
            // nothing has failed.
            event.reason == PreSendConfirmReason.INVALID_ATTACHMENTS -> pendingTotal
            else -> -1
        }
        val uploadingCount = currentAttachments.count { it.state == AttachmentState.LOADING }
        // Mirrors the invalid count: if nothing is loading, the left-out total is reported for
        // every reason except invalid attachments, which reports -1.
        val pendingCount = when {
            uploadingCount > 0 -> uploadingCount
            event.reason != PreSendConfirmReason.INVALID_ATTACHMENTS -> pendingTotal
            else -> -1
        }
        // The confirm reason key goes into reason and the caller's reason into decision.
        // completeAttachments receives the same left-out total used above.
        InputBoxReportHelper.reportSubmitBlockAction(
            reportContext = reportContext,
            action = action,
            category = "material",
            reason = event.reason.reasonKey(),
            decision = reason,
            result = result,
            submitId = submitIntentId,
            attachments = effectiveTotal,
            invalidAttachments = invalidCount,
            pendingAttachments = pendingCount,
            completeAttachments = pendingTotal,
            taskType = techContext?.taskType.orEmpty(),
            selectedModel = techContext?.selectedModel.orEmpty(),
            sessionId = techContext?.sessionId.orEmpty()
        )
    }

    private fun confirmReasonAction(reason: PreSendConfirmReason): String {
        return when (reason) {
            PreSendConfirmReason.INVALID_ATTACHMENTS -> "cancel"
            PreSendConfirmReason.PROCESSING_ATTACHMENTS -> "wait"
            PreSendConfirmReason.REPLICATE_PARSING -> "cancel"
        }
    }

/**
 * Turns the confirm reason into the key sent as the report reason. The when has no else, so a new
 * reason will not compile until it gets a key here.
 */
private fun PreSendConfirmReason.reasonKey(): String {
    return when (this) {
        PreSendConfirmReason.INVALID_ATTACHMENTS -> "invalid_attachments"
        PreSendConfirmReason.PROCESSING_ATTACHMENTS -> "processing_attachments"
        PreSendConfirmReason.REPLICATE_PARSING -> "replicate_parsing"
    }
}
