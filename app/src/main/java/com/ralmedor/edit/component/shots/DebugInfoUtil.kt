/*
 * Formats an error report and shows it to the user. getDebugInfo joins seven labelled lines, each
 * ending in a newline, built from the account, the device and the identifiers the caller passes
 * in. showDebugInfoDialog shows a given text in a dimmed dialog with a copy button and a close
 * button, and both buttons call onClose.
 */
package com.ralmedor.edit.component.shots

import androidx.activity.ComponentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.ralmedor.protocol.model.api.editor_api.kotlin.GetPackageInfoResponse
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.mimenix.core.context.deviceInfo
import com.mimenix.core.utils.ClipBoardUtils
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.util.showToast

object DebugInfoUtil {

    fun showDebugInfoDialog(activity: ComponentActivity, info: String, onClose: (() -> Unit)? = null) {
        DreaminaDialog.Builder()
            .setTitleText("错误信息")
            .setMessageText(info)
            .setMaxHeight2(DisplayUtils.dpToPxRounded(210))
            .setPositiveButton("复制信息") {
                if (ClipBoardUtils.copyTextToClipboard(info, ModuleCommon.application)) {
                    showToast("已复制到剪切板")
                } else {
                    showToast("复制失败")
                }
                // This runs after the copy attempt whether or not the copy succeeded, so this
                // button closes the same way as the negative button.
                onClose?.invoke()
                true
            }
            .setNegativeButton("关闭") {
                onClose?.invoke()
                true
            }
            .withDimAmount(0.8f)
            .build(activity)
            .show()
    }

    fun getDebugInfo(
        response: GetPackageInfoResponse?,
        projectId: String?,
        renderTaskId: String?,
        logId: String? = null,
        errorCode: Int? = null,
        errorMsg: String? = null
    ): String {
        // first() throws if Broker yields no agent, and the cast throws if that agent is not an
        // IAccountService.
        val uidLine = "【uid】: " + (Broker.get().createAgent(IAccountService::class.java).first() as IAccountService).userId + '\n'
        val didLine = "【did】: " + deviceInfo.deviceId + '\n'
        val renderTaskIdLine = "【renderTaskId】: " + renderTaskId + '\n'
        val projectIdLine = "【projectId】: " + projectId + '\n'
        // An explicit argument takes precedence over the matching response field. If both are
        // null, concatenation writes the text null; for example, logId = null with no response
        // gives 【logID】: null.
        val logIdLine = "【logID】: " + (logId ?: response?.logID) + '\n'
        val errorCodeLine = "【errorCode】: " + (errorCode ?: response?.ret) + '\n'
        val errorMsgLine = "【errorMsg】: " + (errorMsg ?: response?.errmsg) + '\n'
        return uidLine + didLine + renderTaskIdLine + projectIdLine + logIdLine + errorCodeLine + errorMsgLine
    }
}
