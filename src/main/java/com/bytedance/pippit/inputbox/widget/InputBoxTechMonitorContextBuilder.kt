package com.bytedance.pippit.inputbox.widget

import com.bytedance.pippit.inputbox.report.InputBoxAgentSubmitMonitorHelper
import com.bytedance.pippit.inputbox.report.InputBoxTechMonitorContext
import com.bytedance.pippit.inputbox.report.InputBoxTechReportHelper

/**
 * Builds the monitor context for a run, adding the params supplied by the configured provider if any.
 */
fun InputBoxViewModel.buildRunContext(
    runId: String
): InputBoxTechMonitorContext {
    val batchContext = buildBatchContext()
    val provider = config.monitorConfig.paramsProvider
    // With no provider, or when the provider returns null, the batch context is returned
    // unchanged.
    val runtimeParams = provider?.invoke(
        runId
    ) ?: return batchContext
    return batchContext.copy(
        submitMonitorParams = runtimeParams,
    )
}

/**
 * By default batchId is empty and attachmentCount is the current number of attachments.
 */
fun InputBoxViewModel.buildBatchContext(
    batchId: String = "",
    attachmentCount: Int = uiState.attachments.size,
): InputBoxTechMonitorContext {
    return InputBoxTechReportHelper.buildMonitorContext(
        config = config,
        modelOption = uiState.modelOption,
        sourceId = sourceId,
        batchId = batchId,
        attachmentCount = attachmentCount,
        executionMode = uiState.executionMode,
    )
}

/**
 * Reports a blocked submit; only done for the "drama" scene.
 */
fun InputBoxViewModel.reportBlock(
    runId: String,
    message: String,
    ) {
    if (config.monitorConfig.sceneType != "drama") {
        return
    }
    // buildRunContext runs only after the scene check, so other scenes never call the params
    // provider.
    InputBoxAgentSubmitMonitorHelper.reportPrecheck(
        config = config,
        monitorContext = buildRunContext(runId),
        result = "block",
        errorMessage = message,
        isTextPresent = uiState.inputState.text.isNotBlank(),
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
        monitorContext = buildRunContext(runId),
        errorCode = errorCode,
        errorMsg = errorMsg,
    )
}
