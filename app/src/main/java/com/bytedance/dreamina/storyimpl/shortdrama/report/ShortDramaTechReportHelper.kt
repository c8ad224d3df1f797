/*
 * Builds and sends technical metric events for a short-drama flow: creation-page stages, agent
 * submit stages, and the publish-page handoff. Each public entry point turns its arguments into a
 * stage reporter object and calls report(), with a metric key from buildEventName and error text
 * cut to 200 characters. Agent submit reports take ids and page context from a
 * ShortDramaAgentSubmitMonitor and fill in fail reason and fail stage only for status "fail". A
 * repeated start or total event for the same submitId is dropped using a bounded key map shared
 * across threads under a lock. Publish reports read thread and run ids from reportParams first,
 * then fall back to JSON in the first episode's sourceTaskInfo.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.report

import android.os.SystemClock
import com.bytedance.dreamina.storyapi.model.DramaPublishLaunchParams
import com.bytedance.dreamina.storyimpl.shortdrama.ShortDramaAgentSubmitMonitor
import com.mimenix.log.BLog
import org.json.JSONObject

/**
 * 短剧技术埋点工具类
 *
 * 负责：
 * - 创作页各阶段耗时/状态上报
 * - Agent 提交链路各阶段上报
 * - 发布页打开链路上报
 */
object ShortDramaTechReportHelper {

    // region 常量定义

    private const val TAG = "ShortDramaTechReport"

    // 失败校验码常量
    private const val FAIL_CODE_EMPTY_PROMPT = 31001
    /**
     * Codes 31001 to 31006 each map to one reason string in mapFailReason, except that 31006 maps
     * by stage.
     */
    private const val FAIL_CODE_WORKSPACE_EMPTY = 31002
    private const val FAIL_CODE_MESSAGE_PART_BUILD = 31003
    private const val FAIL_CODE_THREAD_CREATE = 31004
    private const val FAIL_CODE_MESSAGE_SEND = 31005
    private const val FAIL_CODE_SCHEMA_BUILD = 31006

    // 失败原因常量
    private const val FAIL_REASON_EMPTY_PROMPT = "empty_prompt"
    private const val FAIL_REASON_WORKSPACE_EMPTY = "workspace_empty"
    private const val FAIL_REASON_MESSAGE_PART_BUILD = "message_part_build_fail"
    private const val FAIL_REASON_THREAD_CREATE = "agent_thread_create_fail"
    private const val FAIL_REASON_MESSAGE_SEND = "agent_message_send_fail"
    private const val FAIL_REASON_SCHEMA_BUILD = "schema_build_fail"
    /**
     * Has no code of its own; it is reached through code 31006 on stage "dialog_flow_open", or
     * passed in directly by reportDialogFlowOpen.
     */
    private const val FAIL_REASON_DIALOG_FLOW_OPEN = "dialog_flow_open_fail"

    // 阶段标识常量
    private const val STAGE_TOTAL = "agent_submit_total"
    /**
     * Paired with STATUS_START, this stage gets the fixed event name "agent_submit_start" instead
     * of "submit_start_start", and it is one of the two deduplicated buckets.
     */
    private const val STAGE_SUBMIT_START = "submit_start"

    // 状态常量
    private const val STATUS_START = "start"
    private const val STATUS_SUCCESS = "success"
    private const val STATUS_FAIL = "fail"
    /**
     * Produced only by reportDialogFlowOpen when the schema is blank.
     */
    private const val STATUS_SKIP = "skip"

    // endregion

    // region 内部状态管理

    /** 已上报的阶段 Key 集合，防止重复上报 */
    private val reportedAgentSubmitMetricKeys = object : LinkedHashMap<String, Unit>(512, 0.75f, true) {
        // The access-ordered map, with true as the third constructor argument, keeps at most 512
        // keys: inserting the 513th evicts the eldest entry, after which that submitId's event
        // could be reported again.
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, Unit>?): Boolean {
            return size > 512
        }
    }

    // endregion

    // region 创作页阶段上报

    /**
     * 上报创作页各阶段技术数据
     *
     * @param stage         阶段名称
     * @param status        状态（success / fail）
     * @param costMs        阶段耗时（毫秒）
     * @param pageType      页面类型
     * @param entranceFrom  来源（上报前做归一化处理）
     * @param tabName       Tab 名称
     * @param storyOutlineCount 故事大纲数量
     * @param topicCount       话题数量
     * @param selectedTopicCount 已选话题数量
     * @param attachmentCount   附件数量
     * @param sceneCount        分镜数量
     * @param isRefresh         是否刷新
     * @param sampleCount       样本数量
     * @param errorMsg          错误信息
     */
    fun reportCreationStage(
        stage: String,
        status: String,
        costMs: Long,
        pageType: String = "",
        entranceFrom: String = "",
        tabName: String = "creation",
        storyOutlineCount: Int = -1,
        topicCount: Int = -1,
        selectedTopicCount: Int = -1,
        attachmentCount: Int = -1,
        sceneCount: Int = -1,
        isRefresh: String = "",
        sampleCount: Int = -1,
        errorMsg: String = ""
    ) {
        // Creation reports always send pageFrom "drama_creation_page" and errorCode -1, and
        // promptLength stays -1 on this path; -1 is also the default for any count the caller does
        // not pass.
        ShortDramaCreationStageReporter(
            stage = stage,
            status = status,
            metricKey = buildEventName(stage, status),
            costMs = costMs,
            pageFrom = "drama_creation_page",
            pageType = pageType,
            tabName = tabName,
            entranceFrom = ShortDramaTrackingHelper.normalizeSourceType(entranceFrom),
            storyOutlineCount = storyOutlineCount,
            topicCount = topicCount,
            selectedTopicCount = selectedTopicCount,
            promptLength = -1,
            attachmentCount = attachmentCount,
            isRefresh = isRefresh,
            errorCode = -1,
            errorMsg = errorMsg.truncate()
        ).report()
    }

    // endregion

    // region Agent 提交链路上报

    /**
     * 上报 Agent 提交链路各阶段技术数据
     *
     * @param stage         阶段名称
     * @param status        状态（success / fail）
     * @param costMs        阶段耗时（毫秒）
     * @param monitor       Monitor 实例，自动提取公共字段
     * @param partCount     消息 part 数量
     * @param schemaEmpty   schema 是否为空
     * @param failCode      失败校验码
     * @param errorMsg      错误信息
     * @param failReason    失败原因
     * @param failStage     失败所在阶段
     */
    fun reportAgentSubmitStage(
        stage: String,
        status: String,
        costMs: Long,
        monitor: ShortDramaAgentSubmitMonitor,
        partCount: Int = monitor.partCount,
        schemaEmpty: String = "",
        failCode: Int = -1,
        errorMsg: String = "",
        failReason: String = "",
        failStage: String = ""
    ) {
        // 自动映射失败原因和失败位置
        val resolvedFailReason = mapFailReason(status, stage, failCode, failReason)
        // Both values are resolved before the dedup check and are empty unless status is "fail".
        val resolvedFailStage = pickFailDetail(status, stage, failStage)

        // 去重：同一提交流程中，开始阶段和总耗时各只上报一次
        if (isDuplicateReport(stage, status, monitor.submitId)) return

        // Shared page fields come from the monitor's report context, while ids and counts are read
        // from the monitor itself.
        val ctx = monitor.reportContext
        ShortDramaAgentSubmitStageReporter(
            stage = stage,
            status = status,
            metricKey = buildEventName(stage, status),
            costMs = costMs,
            submitId = monitor.submitId,
            threadId = monitor.threadId,
            runId = monitor.runId,
            pageFrom = ctx.pageFrom,
            pageType = ctx.pageType,
            tabName = ctx.tabName,
            editType = ctx.editType,
            entranceFrom = ctx.entranceFrom,
            dramaCreateType = ctx.dramaCreateType,
            isFirstPublish = ctx.isFirstPublish,
            isRemix = ctx.isRemix,
            dramaScriptId = ctx.dramaScriptId,
            sampleDramaScriptId = ctx.sampleDramaScriptId,
            attachmentCount = monitor.attachmentCount,
            partCount = partCount,
            promptLength = monitor.promptLength,
            schemaEmpty = schemaEmpty,
            errorCode = failCode,
            errorMsg = errorMsg.truncate(),
            failReason = resolvedFailReason,
            failStage = resolvedFailStage
        ).report()
    }

    // endregion

    // region 特殊链路上报

    /**
     * 上报 Dialog Flow 弹框打开链路
     *
     * 会同时上报 dialog_flow_open 阶段和 agent_submit_total 总耗时
     *
     * @param schema      弹框数据
     * @param monitor     Monitor 实例
     * @param costMs      打开耗时（毫秒）
     * @param openSuccess 是否打开成功
     */
    fun reportDialogFlowOpen(
        schema: String,
        monitor: ShortDramaAgentSubmitMonitor,
        costMs: Long,
        openSuccess: String
    ) {
        // Blank or whitespace-only schema counts as empty.
        val schemaEmpty = boolToText(schema.isBlank())
        // The cases are checked in order, so an empty schema yields "skip" even when openSuccess
        // is "true".
        val status = when {
            schemaEmpty == "true" -> STATUS_SKIP
            openSuccess == "true" -> STATUS_SUCCESS
            else -> STATUS_FAIL
        }
        // A failed open reuses the schema-build code 31006; mapFailReason would turn that code
        // into the dialog-flow reason for this stage.
        val failCode = if (status == STATUS_FAIL) FAIL_CODE_SCHEMA_BUILD else -1
        val errorMsg = if (status == STATUS_FAIL) "open dialog flow page failed" else ""
        // The total event has no skip state, so a skipped dialog counts as a failed submit
        // overall.
        val totalStatus = if (status == STATUS_SUCCESS) STATUS_SUCCESS else STATUS_FAIL
        // Example: schema "  " and openSuccess "true" give status "skip" and failCode -1. The
        // stage event goes out as "dialog_flow_open_skip" with no reason. The total goes out as
        // "agent_submit_total_fail" with reason "schema_empty" and fail stage "dialog_flow_open".
        val failReason = when {
            status == STATUS_FAIL -> FAIL_REASON_DIALOG_FLOW_OPEN
            status == STATUS_SKIP -> "schema_empty"
            else -> ""
        }

        // The stage event is sent before the total. The total uses the whole submit duration from
        // the monitor, -1 if no start time was recorded, and is dropped if a total was already
        // sent for this submitId.
        reportAgentSubmitStage(
            stage = "dialog_flow_open",
            status = status,
            costMs = costMs,
            monitor = monitor,
            schemaEmpty = schemaEmpty,
            failCode = failCode,
            errorMsg = errorMsg,
            failReason = if (status == STATUS_FAIL) FAIL_REASON_DIALOG_FLOW_OPEN else ""
        )

        // 同时上报总耗时
        reportAgentSubmitStage(
            stage = STAGE_TOTAL,
            status = totalStatus,
            costMs = monitor.elapsedMillis(),
            monitor = monitor,
            schemaEmpty = schemaEmpty,
            failCode = failCode,
            errorMsg = errorMsg,
            failReason = failReason,
            failStage = "dialog_flow_open"
        )
    }

    /**
     * 上报发布页打开链路各阶段技术数据
     *
     * @param stage       阶段名称
     * @param status      状态（success / fail）
     * @param costMs      阶段耗时（毫秒）
     * @param caller      调用方标识
     * @param params      发布启动参数
     * @param errorCode   错误码
     * @param errorMsg    错误信息
     */
    fun reportPublishHandoffStage(
        stage: String,
        status: String,
        costMs: Long,
        caller: String,
        params: DramaPublishLaunchParams,
        errorCode: Int = -1,
        errorMsg: String = ""
    ) {
        // isFirstPublish is sent as 1 or 0, and episodeCount is the size of the episode list, so
        // an empty list reports 0.
        ShortDramaPublishHandoffStageReporter(
            stage = stage,
            status = status,
            metricKey = buildEventName(stage, status),
            costMs = costMs,
            caller = caller,
            pageFrom = resolvePageFrom(params),
            isFirstPublish = if (params.isFirstPublish) 1 else 0,
            episodeCount = params.episodes.size,
            threadId = resolveThreadId(params),
            runId = resolveRunId(params),
            errorCode = errorCode,
            errorMsg = errorMsg.truncate()
        ).report()
    }

    // endregion

    // region 工具方法

    /** [reportCreationStage] under the form the creation page and its view model call. */
    fun report(
        event: String,
        status: String,
        timeSpendMillis: Long,
        entranceStyle: String = "",
        enterFrom: String = "",
        promptLength: Int = -1,
        totalCount: Int = -1,
        selectedCount: Int = -1,
        refreshType: String = "",
        errorMsg: String = ""
    ) {
        // Field mapping: event goes to stage, entranceStyle to pageType, totalCount to topicCount,
        // selectedCount to selectedTopicCount and refreshType to isRefresh. Unlike
        // reportCreationStage, this path forwards promptLength.
        ShortDramaCreationStageReporter(
            stage = event,
            status = status,
            metricKey = buildEventName(event, status),
            costMs = timeSpendMillis,
            pageFrom = "drama_creation_page",
            pageType = entranceStyle,
            tabName = "creation",
            entranceFrom = ShortDramaTrackingHelper.normalizeSourceType(enterFrom),
            storyOutlineCount = -1,
            topicCount = totalCount,
            selectedTopicCount = selectedCount,
            promptLength = promptLength,
            attachmentCount = -1,
            isRefresh = refreshType,
            errorCode = -1,
            errorMsg = errorMsg.truncate()
        ).report()
    }

    /** [reportAgentSubmitStage] under the form the submit handlers call. */
    fun report(
        stage: String,
        status: String,
        costMs: Long,
        monitor: ShortDramaAgentSubmitMonitor,
        errorCode: Int = -1,
        errorMessage: String = ""
    ) = reportAgentSubmitStage(stage, status, costMs, monitor, failCode = errorCode, errorMsg = errorMessage)

    /**
     * Returns -1 when the monitor has no start time.
     */
    fun totalDuration(monitor: ShortDramaAgentSubmitMonitor): Long = monitor.elapsedMillis()

    fun getErrorMessage(throwable: Throwable): String = toErrorMessage(throwable)

    fun buildErrorMsg(throwable: Throwable): String = toErrorMessage(throwable)

    /**
     * Gives "true" or "false", the text form the reporters' isRefresh field receives.
     */
    fun getRefreshType(forceRefresh: Boolean): String = boolToText(forceRefresh)

    /**
     * 获取输入异常的错误信息（截断到 200 字符）
     */
    fun toErrorMessage(throwable: Throwable): String {
        // Exceptions without a message report their class simple name, for example
        // "IllegalStateException".
        return (throwable.message ?: throwable::class.java.simpleName).truncate()
    }

    /**
     * 计算 Monitor 实例运行时长（毫秒）
     */
    fun ShortDramaAgentSubmitMonitor.elapsedMillis(): Long {
        // Start times must come from SystemClock.elapsedRealtime as well. Example: start 10000 and
        // now 12500 give 2500; a start of 0 or below gives -1.
        return if (this.submitStartTimeMs > 0L) {
            SystemClock.elapsedRealtime() - this.submitStartTimeMs
        } else {
            -1L
        }
    }

    /**
     * 布尔值转文字描述
     */
    fun boolToText(value: Boolean): String = if (value) "true" else "false"

    /**
     * 从发布启动参数中解析页面来源
     */
    private fun resolvePageFrom(params: DramaPublishLaunchParams): String {
        // The snake_case key wins over the camelCase one, and the result is "" if neither holds a
        // non-blank value.
        return params.reportParams.firstNonBlankParam("page_from", "pageFrom")
    }

    /**
     * 从发布启动参数中解析线程 ID
     */
    private fun resolveThreadId(params: DramaPublishLaunchParams): String {
        val fromParams = params.reportParams.firstNonBlankParam("thread_id", "threadId")
        // A non-blank value in reportParams takes priority, so the episode JSON is parsed only as
        // a fallback.
        if (fromParams.isNotBlank()) return fromParams

        // Thread and run ids each trigger their own parse of the same sourceTaskInfo string.
        return resolveSourceTaskInfo(params).threadId
    }

    /**
     * 从发布启动参数中解析运行 ID
     */
    private fun resolveRunId(params: DramaPublishLaunchParams): String {
        val fromParams = params.reportParams.firstNonBlankParam("run_id", "runId")
        if (fromParams.isNotBlank()) return fromParams

        // Returns "" when neither reportParams nor the episode JSON provides a run id.
        return resolveSourceTaskInfo(params).runId
    }

    /**
     * 解析 SourceTaskInfo 字符串
     *
     * @param schema 原始 JSON 字符串
     * @return 解析结果，解析失败返回空对象
     */
    private fun parseSourceTaskInfo(schema: String): SourceTaskInfo {
        return try {
            // JSONObject throws on malformed text, and optString yields "" for a missing key.
            val json = JSONObject(schema)
            SourceTaskInfo(
                threadId = json.optString("thread_id"),
                runId = json.optString("run_id")
            )
        } catch (e: Throwable) {
            // Any parse failure is logged and turned into empty ids, so the publish report is
            // still sent.
            BLog.logThrowableWithMessage(TAG, "parse sourceTaskInfo failed", e)
            SourceTaskInfo()
        }
    }

    /**
     * 截断字符串到最大 200 字符
     */
    private fun String.truncate(): String {
        // Counts UTF-16 chars, so a cut can fall inside a surrogate pair.
        return if (length > 200) take(200) else this
    }

    // endregion

    // region 私有辅助方法

    /**
     * 从 DramaPublishLaunchParams 中解析 SourceTaskInfo
     */
    private fun resolveSourceTaskInfo(params: DramaPublishLaunchParams): SourceTaskInfo {
        // Only the first episode is read; a missing episode or blank sourceTaskInfo gives empty
        // ids without parsing.
        return params.episodes
            .firstOrNull()
            ?.sourceTaskInfo
            ?.takeIf { it.isNotBlank() }
            ?.let { parseSourceTaskInfo(it) }
            ?: SourceTaskInfo()
    }

    /**
     * 构建事件名称
     */
    private fun buildEventName(stage: String, status: String): String {
        // Example: ("upload", "success") gives "upload_success". If either part is blank, the
        // stage alone is returned, which may itself be blank.
        return if (stage == STAGE_SUBMIT_START && status == STATUS_START) {
            "agent_submit_start"
        } else {
            if (stage.isNotBlank() && status.isNotBlank()) "${stage}_$status" else stage
        }
    }

    /**
     * 从参数集合中获取第一个非空字符串
     */
    private fun Map<String, String>.firstNonBlankParam(vararg keys: String): String {
        for (key in keys) {
            val value = this[key]
            // Missing keys and whitespace-only values are both skipped.
            if (!value.isNullOrBlank()) return value
        }
        return ""
    }

    /**
     * 判断是否重复上报
     */
    private fun isDuplicateReport(stage: String, status: String, submitKey: String): Boolean {
        // Only the submit start and a success or fail total are deduplicated; every other stage or
        // status returns false here and is always reported.
        val bucket = when {
            stage == STAGE_SUBMIT_START && status == STATUS_START -> STATUS_START
            stage == STAGE_TOTAL && (status == STATUS_SUCCESS || status == STATUS_FAIL) -> "total"
            else -> return false
        }
        // Without a submitId nothing can be keyed, so the event is always reported.
        if (submitKey.isBlank()) return false

        // Example: submitId "abc" and a total stage give the key "abc:total", so a second total
        // with either status is dropped.
        val compositeKey = "$submitKey:$bucket"
        // The check and the insert happen under one lock, so two threads sending the same event
        // cannot both see the key as absent.
        return synchronized(reportedAgentSubmitMetricKeys) {
            if (reportedAgentSubmitMetricKeys.containsKey(compositeKey)) {
                true
            } else {
                reportedAgentSubmitMetricKeys[compositeKey] = Unit
                false
            }
        }
    }

    /**
     * 根据状态选取失败位置
     */
    private fun pickFailDetail(status: String, stage: String, failStage: String): String {
        return if (status == STATUS_FAIL) {
            // Example: a failed "thread_create" with no failStage reports fail stage
            // "thread_create".
            failStage.ifBlank { stage }
        } else {
            ""
        }
    }

    /**
     * 根据失败码映射失败原因
     */
    private fun mapFailReason(status: String, stage: String, failCode: Int, failReason: String): String {
        if (status != STATUS_FAIL) return ""
        // A reason the caller gives explicitly overrides the code mapping.
        if (failReason.isNotBlank()) return failReason

        return when (failCode) {
            FAIL_CODE_EMPTY_PROMPT -> FAIL_REASON_EMPTY_PROMPT
            FAIL_CODE_WORKSPACE_EMPTY -> FAIL_REASON_WORKSPACE_EMPTY
            FAIL_CODE_MESSAGE_PART_BUILD -> FAIL_REASON_MESSAGE_PART_BUILD
            FAIL_CODE_THREAD_CREATE -> FAIL_REASON_THREAD_CREATE
            FAIL_CODE_MESSAGE_SEND -> FAIL_REASON_MESSAGE_SEND
            FAIL_CODE_SCHEMA_BUILD -> {
                // The same code 31006 gives a different reason depending on the stage that failed.
                if (stage == "dialog_flow_open") FAIL_REASON_DIALOG_FLOW_OPEN
                else FAIL_REASON_SCHEMA_BUILD
            }
            else -> "unknown"
        }
    }

    // endregion

    // region 内部数据类

    /**
     * SourceTaskInfo 解析结果
     *
     * @param threadId 线程 ID
     * @param runId    运行 ID
     */
    private data class SourceTaskInfo(
        val threadId: String = "",
        val runId: String = ""
    )

    // endregion
}
