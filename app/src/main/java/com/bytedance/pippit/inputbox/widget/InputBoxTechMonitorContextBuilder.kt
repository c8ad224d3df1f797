package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.report.InputBoxAgentSubmitMonitorHelper
import com.bytedance.pippit.inputbox.report.InputBoxTechMonitorContext
import com.bytedance.pippit.inputbox.report.InputBoxTechReportHelper

/**
 * Builds the monitor context for a run. The configured submit-monitor params provider is read
 * while the context is built, so the context carries its params as of this moment.
 */
fun InputBoxViewModel.buildRunContext(
    runId: String = ""
): InputBoxTechMonitorContext = buildBatchContext(batchId = runId)

/**
 * By default batchId is empty and attachmentCount is the current number of attachments.
 */
fun InputBoxViewModel.buildBatchContext(
    batchId: String = "",
    attachmentCount: Int = uiState.attachments.size,
): InputBoxTechMonitorContext {
    return InputBoxTechReportHelper.buildMonitorContext(
        config = config,
        option = uiState.selectedModel,
        sessionId = uiState.trackingPageViewId,
        batchId = batchId,
        attachmentCount = attachmentCount,
        mode = uiState.selectedAgentMode,
    )
}

/**
 * Reports a blocked submit; only done for the "drama" scene.
 */
fun InputBoxViewModel.reportBlock(
    runId: String,
    message: String,
    ) {
    if (config.reportContext.editType != "drama") {
        return
    }
    // buildRunContext runs only after the scene check, so other scenes never call the params
    // provider.
    InputBoxAgentSubmitMonitorHelper.reportPrecheck(
        config = config,
        context = buildRunContext(runId),
        status = "block",
        errorMsg = message,
        hasPrompt = uiState.inputText.text.isNotBlank(),
    )
}

fun InputBoxViewModel.reportPreSendCheckEnd(
    status: String,
    startMillis: Long,
    runId: String,
    errorCode: Int = -1,
    errorMsg: String = "",
) {
    // Wall-clock milliseconds since startMillis: a start of 1000 with a current time of 1250 gives
    // 250.
    val cost = System.currentTimeMillis() - startMillis
    InputBoxTechReportHelper.reportPerfStage(
        stage = "pre_send_check_end",
        status = status,
        costMs = cost,
        context = buildRunContext(runId),
        errorCode = errorCode,
        errorMsg = errorMsg,
    )
}
