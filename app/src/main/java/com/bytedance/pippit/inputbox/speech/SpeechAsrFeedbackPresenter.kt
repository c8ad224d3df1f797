/*
 * Turns a speech recognition error code into user feedback: a denied microphone opens a permission
 * dialog, and other codes become a toast or nothing. showErrorFeedback is the entry point. It
 * routes to showPermissionGuide, or to getFeedbackMessage, which checks shouldUseDefaultMessage
 * before the feedback mode. The object holds no state, so its methods need no call order.
 */
package com.bytedance.pippit.inputbox.speech

import androidx.fragment.app.FragmentActivity
import android.view.Gravity
import android.widget.TextView
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.dreamina.ui.dialog.withOnViewCreated
import com.bytedance.dreamina.utils.permission.PermissionUtils
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import com.mimenix.util.showToast
import com.bytedance.pippit.inputbox.R

internal object SpeechAsrFeedbackPresenter {

    fun getDefaultMessage(): String = getString(R.string.pippit_speech_input_error_unknown)

    /**
     * Configuration, socket, audio and unknown failures all share the generic unknown-error text.
     * The when has no else, so any new error code must be placed in one of its branches.
     */
    fun shouldUseDefaultMessage(code: SpeechAsrErrorCode): Boolean {
        return when (code) {
            SpeechAsrErrorCode.ACCESS_CONFIG_FAILED,
            SpeechAsrErrorCode.INVALID_ACCESS_CONFIG,
            SpeechAsrErrorCode.WEB_SOCKET_FAILED,
            SpeechAsrErrorCode.AUDIO_FAILED,
            SpeechAsrErrorCode.UNKNOWN -> true
            SpeechAsrErrorCode.DISABLED,
            SpeechAsrErrorCode.MICROPHONE_DENIED,
            SpeechAsrErrorCode.TEXT_LIMIT_REACHED,
            SpeechAsrErrorCode.TIMEOUT,
            SpeechAsrErrorCode.NO_SPEECH_TIMEOUT,
            SpeechAsrErrorCode.CANCELED,
            SpeechAsrErrorCode.BUSY -> false
        }
    }

    /**
     * A null result means no toast. For example, TIMEOUT in a non-standalone mode stops at the
     * mode check and yields null, while AUDIO_FAILED yields the default text in every mode.
     */
    private fun getFeedbackMessage(
        code: SpeechAsrErrorCode,
        mode: SpeechAsrFeedbackMode
    ): String? {
        return when {
            shouldUseDefaultMessage(code) -> getDefaultMessage()
            // Specific messages are only shown in standalone mode
            mode != SpeechAsrFeedbackMode.STANDALONE -> null
            else -> when (code) {
                SpeechAsrErrorCode.DISABLED -> "当前暂不支持语音输入"
                SpeechAsrErrorCode.TEXT_LIMIT_REACHED -> "已达输入上限"
                SpeechAsrErrorCode.TIMEOUT -> "已达到 5 分钟录音上限"
                SpeechAsrErrorCode.NO_SPEECH_TIMEOUT -> "未检测到语音，请重试"
                SpeechAsrErrorCode.BUSY -> "语音输入进行中"
                // The default-message codes were already matched above, so they never reach here;
                // MICROPHONE_DENIED and CANCELED show no toast here.
                SpeechAsrErrorCode.ACCESS_CONFIG_FAILED,
                SpeechAsrErrorCode.INVALID_ACCESS_CONFIG,
                SpeechAsrErrorCode.WEB_SOCKET_FAILED,
                SpeechAsrErrorCode.AUDIO_FAILED,
                SpeechAsrErrorCode.UNKNOWN,
                SpeechAsrErrorCode.MICROPHONE_DENIED,
                SpeechAsrErrorCode.CANCELED -> null
            }
        }
    }

    fun showPermissionGuide(activity: FragmentActivity?, logTag: String) {
        // A finishing or destroyed activity cannot host the dialog, so the request is only logged.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            BLog.d(logTag, "prefix: SpeechASR, action: permission_guide, status: invalid_activity")
            return
        }
        // The dialog is built non-cancelable and ignores outside touches, so the user leaves it
        // through one of its two buttons.
        DreaminaDialog.Builder()
            .withDimAmount(0.6f)
            .setTitleText("麦克风权限未开启")
            .setMessageText("无法语音输入，前往「设置 > 小云雀」中打开麦克风权限")
            .setPositiveButton("前往设置") {
                PermissionUtils.openPermissionSettings(activity)
                true
            }
            .setNegativeButton("取消") { true }
            .withCanceledOnTouchOutside(false)
            .withCancelable(false)
            .withOnViewCreated { view ->
                view.findViewById<TextView>(R.id.dialog_tv_msg)?.let { messageView ->
                    messageView.textSize = 15f
                    // Styling is applied once the view exists; the null-safe lookup skips it if
                    // the layout has no dialog_tv_msg.
                    messageView.gravity = Gravity.CENTER
                    messageView.requestLayout()
                }
            }
            .showIn(activity)
            .show()
    }

    fun showErrorFeedback(
        activity: FragmentActivity?,
        code: SpeechAsrErrorCode,
        mode: SpeechAsrFeedbackMode,
        logTag: String
    ) {
        // Checked first because getFeedbackMessage maps MICROPHONE_DENIED to null, which would
        // otherwise show nothing.
        if (code == SpeechAsrErrorCode.MICROPHONE_DENIED) {
            showPermissionGuide(activity, logTag)
            return
        }
        // A null message ends here silently; CANCELED, for example, never shows a toast.
        val message = getFeedbackMessage(code, mode) ?: return
        showToast(message)
    }
}
