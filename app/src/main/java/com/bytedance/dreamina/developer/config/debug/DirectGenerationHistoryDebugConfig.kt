/*
 * Lets a developer reopen an existing video direct-generation run from its threadId and runId.
 * onClick builds a dialog with two single-line fields, prefilled from kvStorage. Once the dialog
 * is shown, the companion rebinds the positive button so that a click validates the input instead
 * of closing the dialog. Valid input is trimmed, saved under the same keys the getters read, and
 * passed to openHistory, which asks UnifiedAgentRouter to open the HISTORY entry. The dialog
 * closes only when that open succeeds.
 */
package com.bytedance.dreamina.developer.config.debug

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import com.bytedance.pippit.unifiedagent.api.DirectGenerationEntry
import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import com.bytedance.pippit.unifiedagent.api.DirectGenerationPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRouter
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig
import com.mimenix.log.BLog

class DirectGenerationHistoryDebugConfig : ButtonConfig {

    override val title: String = "视频直出历史恢复"
    override val key: String = "direct_generation_history_debug"
    override val value: String = "输入已有 threadId 和 runId，直接打开真实历史恢复页"

    /**
     * Reads storage on every access, so the fields and subtitle pick up values saved by
     * onConfirmClick; a missing or null value becomes "".
     */
    private val threadId: String
        get() = kvStorage.getString("direct_generation_history_thread_id", "") ?: ""

    private val runId: String
        get() = kvStorage.getString("direct_generation_history_run_id", "") ?: ""

    /**
     * For a stored id "abcdef123456" this shows "threadId: abcdef12..."; "..." is appended even
     * when the id has 8 characters or fewer, and a blank id shows the unset label.
     */
    override val subtitle: String
        get() = threadId.takeIf { it.isNotBlank() }?.let { "threadId: ${it.take(8)}..." }
            ?: "未设置历史身份"

    override fun onClick(context: Context) {
        val threadField = createInputField(context, "threadId", threadId)
        val runIdField = createInputField(context, "runId", runId)

        val container = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Converts 24dp to pixels; at density 3.0 that is 72px on the left and right, with no
            // vertical padding.
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, 0, padding, 0)
            addView(threadField)
            addView(runIdField)
        }

        val dialog = AlertDialog.Builder(context)
            .setTitle("恢复视频直出任务")
            .setMessage("请输入同一生成任务的 threadId 与 runId。该入口不会发起新提交。")
            .setView(container)
            .setPositiveButton("打开", null)
            .setNegativeButton("取消", null)
            .create()

        // The positive button can only be fetched once the dialog is showing, so the rebinding
        // waits for the show listener.
        dialog.setOnShowListener { di ->
            onDialogShow(di, dialog, threadField, runIdField, context, this)
        }
        dialog.show()
    }

    private fun createInputField(context: Context, hint: String, value: String): EditText {
        return EditText(context).apply {
            this.hint = hint
            inputType = InputType.TYPE_CLASS_TEXT
            setSingleLine(true)
            setText(value)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Always requests VIDEO media, the HISTORY entry and the "video_gen" mode, tagged as a
     * developer-debug source. Returns true only when the status equals "success".
     */
    private fun openHistory(context: Context, threadId: String, runId: String): Boolean {
        val result = UnifiedAgentRouter.openDirectGeneration(
            context,
            DirectGenerationPageConfig(
                mediaKind = DirectGenerationMediaKind.VIDEO,
                entry = DirectGenerationEntry.HISTORY,
                generationMode = "video_gen",
                threadId = threadId,
                runId = runId,
                reportParams = mapOf(
                    "source" to "developer_debug",
                    "enter_from" to "history"
                )
            )
        )

        if (result.status == "success") {
            BLog.info(
                "DirectGenerationDebug",
                "open direct generation history success, threadId=$threadId, runId=$runId"
            )
            return true
        } else {
            // Any other status logs the error code and message, shows the message in a toast and
            // returns false, which keeps the dialog open.
            BLog.error(
                "DirectGenerationDebug",
                "open direct generation history failed, code=${result.errorCode}, message=${result.errorMessage}"
            )
            Toast.makeText(context, "打开历史任务失败：${result.errorMessage}", Toast.LENGTH_SHORT).show()
            return false
        }
    }

    private companion object {
        // The positive button is rebound after showing so that the dialog stays open when validation or opening fails.
        private fun onDialogShow(
            di: DialogInterface,
            dialog: AlertDialog,
            threadField: EditText,
            runIdField: EditText,
            context: Context,
            config: DirectGenerationHistoryDebugConfig
        ) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                onConfirmClick(threadField, runIdField, context, config, dialog, it)
            }
        }

        private fun onConfirmClick(
            threadField: EditText,
            runIdField: EditText,
            context: Context,
            config: DirectGenerationHistoryDebugConfig,
            dialog: AlertDialog,
            withDialog: View
        ) {
            // Null text becomes "" and surrounding whitespace is trimmed, so input made only of
            // spaces counts as blank.
            val threadId = threadField.text?.toString().orEmpty().trim()
            val runId = runIdField.text?.toString().orEmpty().trim()
            // Rejecting blank input before the writes leaves the previously stored ids untouched.
            if (threadId.isBlank() || runId.isBlank()) {
                Toast.makeText(context, "threadId 和 runId 均不能为空", Toast.LENGTH_SHORT).show()
                return
            }

            // The ids are saved before the open attempt, so they prefill the next dialog even if
            // opening fails.
            config.kvStorage.putString("direct_generation_history_thread_id", threadId)
            config.kvStorage.putString("direct_generation_history_run_id", runId)
            if (config.openHistory(context, threadId, runId)) {
                dialog.dismiss()
            }
        }
    }
}
