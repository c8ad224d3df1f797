package com.bytedance.dreamina.report.pippit

import java.util.UUID
import org.json.JSONObject

/**
 * 移动端 pippit 生成链路统一上报入口：
 * - 点击上报: AppSheetSubmitClickReporter，字段 button_name/current_page
 * - 预校验/提交上报: AppSheetSubmitPrecheckReporter / AppSheetSubmitRunReporter，
 *   字段 run_id/thread_id/status/err_msg/edit_type
 */

fun resolveRunId(threadId: String): String? {
    // Pairs with storeRunId in reportButtonClick, keyed by the same non-blank thread id.
    return AppSheetPendingRun.consumeRunId(threadId)
}

/** 预校验通过：以 status=success 上报预校验，再以 status=start 上报提交启动；drama 不上报。 */
fun reportSubmitSuccess(
    runId: String,
    threadId: String?,
    editType: String,
) {
    // Drama is skipped here, as reportButtonClick also filters drama.
    if (editType == "drama") return
    val json =
        JSONObject().also {
            it.put("event_type", "tech_monitor")
            it.put("is_native", 1)
            it.put("run_id", runId)
            it.put("edit_type", editType)
            // A null or blank thread id is left out rather than sent empty.
            threadId?.takeIf { id -> id.isNotBlank() }?.let { id -> it.put("thread_id", id) }
            it.put("status", "success")
        }
    AppSheetSubmitPrecheckReporter().report(json)

    // This overwrites status on the object already given to the precheck reporter. The run
    // reporter gets a separate copy, so neither sees the other's later changes.
    json.put("status", "start")
    AppSheetSubmitRunReporter().report(JSONObject(json.toString()))
}

/** 提交结果上报：成功/失败 + 错误文案。 */
fun reportRunResult(
    runId: String,
    threadId: String?,
    success: Boolean,
    errMsg: String?,
) {
    val json =
        JSONObject().also {
            it.put("event_type", "tech_monitor")
            it.put("is_native", 1)
            it.put("run_id", runId)
            it.put("status", if (success) "success" else "fail")
            threadId?.takeIf { id -> id.isNotBlank() }?.let { id -> it.put("thread_id", id) }
            // Both keys are written, and only for a non-blank message.
            if (!errMsg.isNullOrBlank()) {
                // 同时写 err_msg 与 error_msg
                it.put("err_msg", errMsg)
                it.put("error_msg", errMsg)
            }
        }
    AppSheetSubmitRunReporter().report(json)
}

/**
 * 触发提交入口：
 * 1. 上报预提交按钮点击（AppSheetSubmitClickReporter）
 * 2. 上报预提交校验结果（AppSheetSubmitPrecheckReporter.report）
 * 3. 上报提交启动（AppSheetSubmitRunReporter.report，status=start）
 */
fun reportPromptSubmit(
    buttonName: String,
    runId: String,
    currentPage: String,
    editType: String,
    entranceFrom: String,
    threadId: String?,
    prompt: String,
    generateMode: String?,
    runNumber: String?,
    actualModelType: String?,
    tabName: String,
) {
    // 1. 点击
    reportButtonClick(
        buttonName = buttonName,
        currentPage = currentPage,
        editType = editType,
        entranceFrom = entranceFrom,
        threadId = threadId,
        generateMode = generateMode,
        tabName = tabName,
        generateId = threadId.orEmpty(),
        runId = runId,
        runNumber = runNumber,
        inputInfo = JSONObject().put("prompt", prompt).toString(),
        actualModelType = actualModelType,
    )

    // 2/3. 预校验 + 提交启动
    val json =
        JSONObject().also {
            it.put("event_type", "tech_monitor")
            it.put("is_native", 1)
            it.put("run_id", runId)
            // Unlike reportSubmitSuccess, a blank id is sent as is. Putting null removes the key.
            // There is no drama check, so these events are sent even when the click is filtered.
            it.put("thread_id", threadId)
            it.put("edit_type", editType)
            it.put("status", "success")
        }
    AppSheetSubmitPrecheckReporter().report(json)

    json.put("status", "start")
    AppSheetSubmitRunReporter().report(JSONObject(json.toString()))
}

fun reportButtonClick(
    buttonName: String,
    currentPage: String,
    editType: String = "",
    entranceFrom: String = "",
    threadId: String? = null,
    generateMode: String? = null,
    tabName: String = "",
    pageFrom: String = "",
    generateId: String = "",
    templateInfo: String? = null,
    runId: String? = null,
    runNumber: String? = null,
    inputInfo: String? = null,
    actualModelType: String? = null,
) {
    // drama / drama_remix / remix 相关页面不走此处打点
    if (editType == "drama"
        || entranceFrom == "drama"
        || entranceFrom == "drama_remix"
        || currentPage == "drama_creation"
        || currentPage == "remix"
    ) return

    // Every click gets a run_id. A missing or blank one becomes a fresh random UUID, which is what
    // gets registered below.
    val resolvedRunId = if (runId.isNullOrBlank()) UUID.randomUUID().toString() else runId
    val json =
        JSONObject().also {
            it.put("event_type", "tech_monitor")
            it.put("is_native", 1)
            it.put("button_name", buttonName)
            it.put("current_page", currentPage)
            // 按钮点击时按 thread_id 登记 run_id
            threadId?.takeIf { id -> id.isNotBlank() }?.let { id ->
                AppSheetPendingRun.storeRunId(id, resolvedRunId)
            }
            it.put("run_id", resolvedRunId)
        }
    val extra =
        listOf(
            "edit_type" to editType,
            "entrance_from" to entranceFrom,
            "generate_mode" to generateMode,
            "tab_name" to tabName,
            "page_from" to pageFrom,
            "thread_id" to threadId,
            "generate_id" to generateId,
            "template_info" to templateInfo,
            "run_number" to runNumber,
            "input_info" to inputInfo,
            "actual_model_type" to actualModelType,
        )
    // Null or blank extras are omitted, e.g. generateId from a null threadId.
    extra.forEach { (key, value) ->
        value?.takeIf(String::isNotBlank)?.let { json.put(key, it) }
    }
    AppSheetSubmitClickReporter().report(json)
}
