/*
 * Builds a developer-settings button that opens the agent page through UnifiedAgentRouter, either
 * resuming an existing thread or starting a new one. A click shows a dialog prefilled with the
 * last thread id from kvStorage. The dialog button the user picks saves or clears that id and
 * passes it to openAgent. openAgent derives the page mode, scene, flags, report params, query
 * items and extra data from whether the id is blank. The subtitle reflects the saved id, and a
 * failed open is logged and shown as a toast.
 */
package com.bytedance.dreamina.developer.config.debug

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.widget.EditText
import android.widget.Toast
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentLynxConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentNativeUIConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageMode
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentRouter
import com.mimenix.kv.KvStorage
import com.mimenix.libdeveloper.nativesettings.config.ButtonConfig
import com.mimenix.log.BLog
import org.json.JSONObject

class UnifiedAgentDemoConfig : ButtonConfig {

    companion object {
        /**
         * kvStorage key for the last thread id entered in the dialog, read for the subtitle and
         * the dialog's prefilled text.
         */
        private const val KEY_EXISTING_THREAD_ID = "unified_agent_native_shell_demo_existing_thread_id"
    }

    override var title = ""
    private var pageKey = ""
    private var description = ""

    init {
        title = "综合 Agent Native Shell Demo"
        pageKey = "unified_agent_native_shell_demo"
        description = "输入已有 UnifiedAgent 历史记录 threadId 后，按历史记录恢复模式打开 Native Shell；threadId 为空则打开新会话"
    }


    override val key get() = pageKey

    override val value get() = description

    override val subtitle: String get() {
        return describeThreadId(getExistingThreadId())
    }

    override val isArrowVisible: Boolean get() {
        return super.isArrowVisible
    }

    override val isVisible: Boolean get() {
        return super.isVisible
    }

    override fun shouldShowToast(): Boolean {
        return super.shouldShowToast()
    }

    override fun showToast() {
        super.showToast()
    }

    override val kvStorage: KvStorage get() {
        return super.kvStorage
    }

    private fun getExistingThreadId(): String {
        // A missing entry gives the empty default, and orEmpty turns a null result into an empty
        // string, so callers always get a non-null String.
        return kvStorage.getString(KEY_EXISTING_THREAD_ID, "").orEmpty()
    }

    override fun onClick(context: Context) {
        showOpenDialog(context)
    }

    private fun describeThreadId(threadId: String): String {
        if (threadId.isBlank()) return "未设置已有 threadId"
        // Only the first 8 characters are shown, e.g. abcdef1234 becomes abcdef12..., and the
        // ellipsis is added even when the id is 8 characters or shorter.
        return "已有 threadId: ${threadId.take(8)}..."
    }

    private fun showOpenDialog(context: Context) {
        val threadIdInput = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT
            isSingleLine = true
            setText(getExistingThreadId())
            // Puts the cursor after the prefilled id, or at 0 when the text is null.
            setSelection(text?.length ?: 0)
            hint = "UnifiedAgent threadId / history generateId"
        }

        AlertDialog.Builder(context)
            .setTitle("打开已有 Agent 对话")
            .setView(threadIdInput)
            .setPositiveButton("打开") { dialog, which ->
                val threadId = threadIdInput.text?.toString()?.trim().orEmpty()
                // The trimmed text is saved even when blank, so a blank entry opens a new thread
                // and the subtitle then shows it as unset.
                kvStorage.putString(KEY_EXISTING_THREAD_ID, threadId)
                openAgent(context, threadId)
            }
            .setNegativeButton("打开新会话") { _, _ ->
                kvStorage.remove(KEY_EXISTING_THREAD_ID)
                // Clears the saved id so the next dialog starts empty, then opens with a blank id,
                // which openAgent treats as a new thread.
                openAgent(context, threadId = "")
            }
            .setNeutralButton("取消", null)
            .show()
    }

    /** threadId 非空时按历史记录恢复模式打开，否则打开新会话 */
    private fun openAgent(context: Context, threadId: String) {
        // One blank check drives every branch below: a blank id gives NEW_THREAD with scene
        // developer_debug_panel, while a non-blank id gives RESUME_THREAD with scene history.
        val historyResume = threadId.isNotBlank()
        val entryFrom = if (historyResume) "history" else "developer_debug_panel"
        val mode = if (historyResume) UnifiedAgentPageMode.RESUME_THREAD else UnifiedAgentPageMode.NEW_THREAD
        // history_resume goes into featureFlags only when resuming, because mapNotBlank drops its
        // null value; thread_id and threadId are likewise left out for a blank id.
        val config = UnifiedAgentPageConfig(
            businessId = "unified_agent",
            scene = entryFrom,
            enterFrom = "developer_debug",
            threadId = threadId.takeIf { it.isNotBlank() },
            pageMode = mode,
            featureFlags = mapOf(
                "debug_entry" to "1"
            ).mapNotBlank("history_resume" to if (historyResume) "1" else null),
            reportParams = mapOf(
                "enter_from" to entryFrom,
                "entranceFrom" to entryFrom,
                "source" to "developer_debug",
                "pageFrom" to if (historyResume) "history" else "developer_debug",
                "tabName" to if (historyResume) "history" else "debug"
            ).mapNotBlank("thread_id" to threadId),
            lynx = UnifiedAgentLynxConfig(
                schema = getLynxSchema(),
                queryItems = mapOf(
                    "source" to "developer_debug"
                ).mapNotBlank("threadId" to threadId),
                extraData = JSONObject().apply {
                    put("source", "developer_debug")
                    put("entry", "native_shell_demo")
                    put("pageMode", if (historyResume) "history_resume" else "new_thread")
                    if (threadId.isNotBlank()) {
                        put("threadId", threadId)
                    }
                }
            ),
            nativeUI = UnifiedAgentNativeUIConfig(
                title = "综合 Agent"
            )
        )
        val result = UnifiedAgentRouter.open(context, config)
        // Any status other than the exact string success counts as a failure.
        if (result.status == "success") {
            BLog.info("UnifiedAgentDemoConfig", "open unified agent demo success, target=${result.target}, threadId=$threadId")
        } else {
            BLog.error("UnifiedAgentDemoConfig", "open unified agent demo failed, code=${result.errorCode}, message=${result.errorMessage}")
            Toast.makeText(context, "打开 UnifiedAgent 失败：${result.errorMessage}", Toast.LENGTH_SHORT).show()
        }
    }

    override fun copyToClipboard(label: String, text: String) {
        super.copyToClipboard(label, text)
    }

    private fun getLynxSchema(): String {
        return "pippit://main/lynx?dynamic=3&theme=light&bundle=template.js&loading_bgcolor=ffffff&nav_bar_color=ffffff&status_font_dark=1&title_color=000000ff&channel=pippit_embed_unified_agent&hide_nav_bar=1&hide_loading=1&immersive_mode=1&silent_load=1&enter_mode=from_right_to_left&exit_mode=from_left_to_right&with_asset=1&support_gesture_exit=0"
    }

    /** 仅追加值非空白的键值对 */
    private fun Map<String, String>.mapNotBlank(vararg pairs: Pair<String, String?>): Map<String, String> {
        // Works on a copy so the receiver map is not changed, and later pairs overwrite existing
        // keys, e.g. {a=1} with (a to 2) gives {a=2}.
        val mutable = toMutableMap()
        pairs.forEach { (key, value) ->
            if (value?.isNotBlank() == true) {
                mutable[key] = value
            }
        }
        return mutable.toMap()
    }

}
