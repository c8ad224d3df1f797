/*
 * Classifies short drama submit failures by their normalized error code and opens a mobile binding
 * dialog when the code passes the isCode13026 check. handleSubmitFailure first reports two failure
 * events through ShortDramaTechReportHelper. It then normalizes the error and returns
 * MobileBindRequired, after showing the dialog, only when the check passes; otherwise it returns
 * Failed. tryShowMobileBindDialog runs the same check without reporting. showMobileBindDialog
 * targets the given activity while it is still alive, otherwise the top live activity from
 * AppActivityRecorder.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTechReportHelper
import com.bytedance.pippit.inputbox.mobilebind.UnifiedAgentMobileBindRequiredDialogPresenter
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredDialogRequest
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentMobileBindRequiredErrorCodes
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.log.BLog

/**
 * Description：短剧提交链路错误码拦截与绑定手机弹窗处理。
 */
object ShortDramaMobileBindRequiredHandler {

    /**
     * Returns the object itself, so callers that use instance and callers that use the object name
     * reach the same singleton.
     */
    val instance: ShortDramaMobileBindRequiredHandler
        get() = this

    fun isMobileBindRequired(error: Any?): Boolean {
        return UnifiedAgentMobileBindRequiredErrorCodes.isCode13026(error)
    }

    fun getErrorCode(error: Any?): String? {
        return UnifiedAgentMobileBindRequiredErrorCodes.normalizeCode(error)
    }

    fun tryShowMobileBindDialog(
        error: Any?,
        sourceEntry: String,
        taskType: String,
        threadId: String,
        runId: String,
    ): Boolean {
        // The check receives the normalized code rather than the raw error. Because of the
        // short-circuit, the dialog is attempted only on a match, and false covers both a
        // non-matching code and a dialog that could not be shown.
        val errorCode = getErrorCode(error)
        return isMobileBindRequired(errorCode) &&
            showMobileBindDialog(
                sourceEntry = sourceEntry,
                taskType = taskType,
                threadId = threadId,
                runId = runId,
                errorCode = errorCode,
            )
    }

    fun handleSubmitFailure(
        error: Any?,
        errorMessage: String?,
        sourceEntry: String,
        taskType: String,
        threadId: String,
        runId: String,
        sendDuration: Long,
        monitor: ShortDramaAgentSubmitMonitor,
        fallbackErrorMessage: String,
    ): ShortDramaSubmitResult {
        // A null or blank message, for example "  ", is replaced by fallbackErrorMessage, and that
        // value goes into both reports and the returned result.
        val message = errorMessage
            ?.takeIf { it.isNotBlank() }
            ?: fallbackErrorMessage
        // Both reports run before the error is classified, so every failure is reported even when
        // a bind dialog follows. Both reports use the fixed code 31005, not the normalized code.
        ShortDramaTechReportHelper.report(
            "agent_message_send",
            "fail",
            sendDuration,
            monitor,
            errorCode = 31005,
            errorMessage = message,
        )
        // The total-submit report takes its duration from the monitor, while the send report above
        // uses the sendDuration passed in.
        ShortDramaTechReportHelper.report(
            "agent_submit_total",
            "fail",
            ShortDramaTechReportHelper.totalDuration(monitor),
            monitor,
            errorCode = 31005,
            errorMessage = message,
        )
        val rawCode = getErrorCode(error)
        if (!isMobileBindRequired(rawCode)) {
            return ShortDramaSubmitResult.Failed(message)
        }

        // The Boolean returned here is ignored, so MobileBindRequired is returned even when no
        // dialog could be shown.
        showMobileBindDialog(
            sourceEntry = sourceEntry,
            taskType = taskType,
            threadId = threadId,
            runId = runId,
            errorCode = rawCode,
        )
        return ShortDramaSubmitResult.MobileBindRequired(message, rawCode)
    }

    fun showMobileBindDialog(
        activity: FragmentActivity? = null,
        sourceEntry: String,
        taskType: String,
        threadId: String,
        runId: String,
        errorCode: String? = null,
    ): Boolean {
        // All calls in this file leave activity as null, so they always resolve to the top live
        // activity.
        val targetActivity = resolveActivity(activity)
        val shown = UnifiedAgentMobileBindRequiredDialogPresenter.show(
            targetActivity,
            UnifiedAgentMobileBindRequiredDialogRequest(tabName = "remix"),
        )
        // A failed show is only logged at debug level, and a null errorCode is logged as an empty
        // value.
        if (!shown) {
            BLog.d(
                "ShortDramaMobileBindRequired",
                "show mobile bind dialog failed source=$sourceEntry taskType=$taskType threadId=$threadId runId=$runId errorCode=${errorCode ?: ""}"
            )
        }
        return shown
    }

    /**
     * The preferred activity is used only while it is neither finishing nor destroyed. Otherwise
     * the top live activity is taken, and the safe cast yields null when that activity is not a
     * FragmentActivity.
     */
    private fun resolveActivity(preferredActivity: FragmentActivity?): FragmentActivity? {
        if (preferredActivity != null &&
            !preferredActivity.isFinishing &&
            !preferredActivity.isDestroyed
        ) {
            return preferredActivity
        }

        return AppActivityRecorder.getTopLiveActivity() as? FragmentActivity
    }
}
