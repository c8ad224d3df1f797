/*
 * Builds a submit monitor from the bridge submit context and reports the run's lifecycle through
 * InputBoxAgentSubmitMonitorHelper. The companion create merges page report params, non-blank
 * client_extra values, thread and run ids, a button name and the extracted prompt into one params
 * map. It then reports a submit click and returns a monitor that holds that map, or null for
 * canvas projects. markStart records startTime and reports start, and finishWithResult reports
 * success or fail with that startTime, so markStart should run first. finish reports a separate
 * precheck result with the same params.
 */
package com.bytedance.pippit.unifiedagent.impl.bridge

import com.bytedance.pippit.inputbox.report.InputBoxAgentSubmitMonitorHelper
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import org.json.JSONObject

/**
 * 提交链路的监测封装，同一个 runId 从 start 到 success/fail，共享同一份 params。
 */
internal class UnifiedAgentNativeSubmitMonitor private constructor(
    private val params: Map<String, String>,
    private val runId: String,
) {
    /**
     * Stays null until markStart runs, so a finishWithResult before markStart reports a null start
     * time.
     */
    private var startTime: Long? = null

    /**
     * 标记提交开始，实际是上报 start 事件，同时本地记录 startTime 供后续 success/fail 计算耗时
     */
    fun markStart() {
        startTime = System.currentTimeMillis()
        // reportEvent drops startTime for the start status, so only the later result events carry
        // it.
        reportEvent(status = "start", error = "", errorCode = null)
    }

    /**
     * start/success/fail 都走同一个 monitor，这里把成功失败统一折成最终结果事件。
     */
    fun finishWithResult(success: Boolean, error: String = "", errorCode: Int? = null) {
        // A non-null errorCode is added to the params of this one event only, as an error_code
        // string.
        reportEvent(
            status = if (success) "success" else "fail",
            error = error,
            errorCode = errorCode,
        )
    }

    /**
     * 上报结果事件，error 为 null 视为成功
     */
    fun finish(error: String? = null) {
        // Only a null error counts as success, so an empty string still reports fail; startTime
        // and runId are not used here.
        InputBoxAgentSubmitMonitorHelper.reportPrecheckResult(
            "NEST",
            NATIVE_ENTRANCE_FROM,
            status = if (error == null) "success" else "fail",
            errorMsg = error.orEmpty(),
            hasPrompt = params["has_prompt"] == TRUE_FLAG,
            reportParams = params,
        )
    }

    private fun reportEvent(status: String, error: String, errorCode: Int?) {
        val startForReport = if (status == "start") null else startTime
        // plus returns a new map, so error_code never leaks into the shared params used by later
        // events.
        InputBoxAgentSubmitMonitorHelper.reportRun(
            "NEST",
            NATIVE_ENTRANCE_FROM,
            status = status,
            startTime = startForReport,
            runId = runId,
            errorMsg = error,
            hasPrompt = params["has_prompt"] == TRUE_FLAG,
            reportParams = params
                .plus(errorCode?.let { mapOf("error_code" to it.toString()) }.orEmpty()),
        )
    }

    companion object {
        /**
         * 根据 bridge 提交上下文组装 monitor，画布项目场景直接返回 null
         */
        internal fun create(
            config: UnifiedAgentPageConfig,
            payload: JSONObject,
            message: JSONObject,
            threadId: String,
            runId: String,
        ): UnifiedAgentNativeSubmitMonitor? {
            // Canvas projects get no monitor, and no submit click is reported for them.
            if (config.canvasProject != null) {
                return null
            }
            val currentRunExtra = UnifiedAgentNativeRunActionParser.getJsonObject(payload, "run_extra")
            // The snake_case client_extra key wins; the camelCase key is read only when the first
            // is absent.
            val currentClientExtra = currentRunExtra?.let {
                UnifiedAgentNativeRunActionParser.getJsonObject(it, "client_extra")
                    ?: UnifiedAgentNativeRunActionParser.getJsonObject(it, "clientExtra")
            }
            val prompt = extractPrompt(message)
            // Regenerate, under either key spelling, is checked before the skip prompt, so a
            // regenerate run whose prompt is the skip text still reports regenerate.
            val buttonName = if (currentRunExtra?.optString("create_type") == "regenerate" ||
                currentRunExtra?.optString("createType") == "regenerate"
            ) {
                "regenerate"
            } else if (prompt == "跳过，直接生成") {
                "skip"      // 跳过
            } else {
                "form_confirm"
            }
            // Later puts overwrite earlier ones: page reportParams come first, then client_extra
            // values, then the fixed keys below override both.
            val params = buildMap<String, String> {
                putAll(config.reportParams)
                currentClientExtra
                    ?.keys()
                    ?.asSequence()
                    ?.forEach { key ->
                        currentClientExtra.optString(key)
                            .takeIf { it.isNotBlank() }
                            ?.let { put(key, it) }
                    }
                put("thread_id", threadId)
                put("run_id", runId)
                put("generate_mode", "agent")
                put("button_name", buttonName)
                // 注意current_page 与  entrance_from 区分
                put("current_page", if (config.scene == "history") "agent_thread_history" else "agent_thread")
                // Keeps a non-blank entrance_from already set by reportParams or client_extra,
                // otherwise config.enterFrom, otherwise an empty string.
                put("entrance_from", get("entrance_from")?.takeIf { it.isNotBlank() } ?: config.enterFrom ?: "")
                put("has_prompt", if (prompt.isBlank()) FALSE_FLAG else TRUE_FLAG)
                // Stored as a JSON string, e.g. a two-line prompt gives {"prompt":"a\nb"}.
                put("input_info", JSONObject().put("prompt", prompt).toString())
            }
            // The click is reported at creation, before markStart, so it has no timing.
            InputBoxAgentSubmitMonitorHelper.reportSubmitClick(
                "NEST",
                NATIVE_ENTRANCE_FROM,
                runId = runId,
                reportParams = params,
            )
            return UnifiedAgentNativeSubmitMonitor(
                params = params,
                runId = runId,
            )
        }

        private fun extractPrompt(message: JSONObject): String {
            // Joins the data of each text item with newlines, e.g. text "a", an image, text "b"
            // gives "a\nb"; a text item without data adds an empty line, and no content array
            // gives "".
            val content = message.optJSONArray("content") ?: return ""
            return buildList {
                repeat(content.length()) { index ->
                    content.optJSONObject(index)
                        ?.takeIf { it.optString("type") == "text" }
                        ?.optString("data")
                        ?.let(::add)
                }
            }.joinToString("\n")
        }

        private const val NATIVE_ENTRANCE_FROM = "integrated_agent"
        /**
         * has_prompt is written as these flags and later compared against TRUE_FLAG to derive
         * hasPrompt.
         */
        private const val TRUE_FLAG = "1"
        private const val FALSE_FLAG = "0"
    }
}
