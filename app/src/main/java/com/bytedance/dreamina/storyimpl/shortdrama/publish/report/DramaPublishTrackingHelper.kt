/*
 * Builds and sends the template_post_page report for the short-drama publish page from a
 * DramaPublishUiState, plus two helpers that make small JSON strings for report fields. Each field
 * is resolved on its own, first from initParams.reportParams under its snake_case key and then its
 * camelCase key, skipping blank values. If neither key has a value, thread, run and item IDs fall
 * back to JSON parsed from the first episode's sourceTaskInfo. The other fields fall back to fixed
 * defaults instead.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.publish.report

import com.bytedance.dreamina.storyimpl.shortdrama.publish.model.DramaPublishUiState
import org.json.JSONObject

/**
 * 集中管理短剧发布页所有 report6 打点发送逻辑。
 *
 * 字段解析规范：
 * - 优先读取发布页入口透传的 reportParams（由上游传入）；
 * - 若上游未透传且语义等价，才从 episodes 的 sourceTaskInfo 中兜底解析。
 */
object DramaPublishTrackingHelper {

  /**
   * Forwards its arguments unchanged to report6.
   */
  fun report(action: String, state: DramaPublishUiState, postInfo: String) = report6(action, state, postInfo)

  fun report6(action: String, state: DramaPublishUiState, postInfo: String) {
    // Every resolve call re-reads reportParams, so the thread, run, generate and item IDs can each
    // re-parse the same sourceTaskInfo JSON.
    TemplatePostPageReporter(
      action = action,
      tabName = state.resolveTabName(),
      pageFrom = state.resolvePageFrom(),
      editType = "drama",
      templateInfo = state.resolveTemplateInfo(),
      threadId = state.resolveThreadId(),
      runId = state.resolveRunId(),
      generateId = state.resolveGenerateId(),
      generateVersion = state.resolveGenerateVersion(),
      generateItemId = state.resolveGenerateItemId(),
      itemType = state.resolveItemType(),
      postInfo = postInfo
    ).report()
  }

  /**
   * For example, title "A" with status 1 gives {"title":"A","asset_public_status":1}, and
   * JSONObject escapes quotes in the title.
   */
  fun buildTitleJson(title: String, status: Int): String {
    return JSONObject().apply {
      put("title", title)
      put("asset_public_status", status)
    }.toString()
  }

  fun buildTemplateIdJson(templateId: String?): String {
    return JSONObject().apply {
      // A null ID becomes "", so the key is always present: {"template_id":""}.
      put("template_id", templateId ?: "")
    }.toString()
  }

  private fun DramaPublishUiState.resolveTabName(): String {
    val tabName = findReportParam("tab_name", "tabName")
    // Only these three values pass through; a missing value or any other value, such as "home", is
    // reported as "other".
    return when (tabName) {
      "history",
      "creation",
      "remix" -> tabName

      else -> "other"
    }
  }

  private fun DramaPublishUiState.resolvePageFrom(): String {
    val pageFrom = findReportParam("page_from", "pageFrom")
    return if (pageFrom == "generate_item_preview") {
      "generate_item_preview"
    } else {
      // 除 generate_item_preview 外，其余来源均归为 agent_thread
      "agent_thread"
    }
  }

  private fun DramaPublishUiState.resolveTemplateInfo(): String {
    val explicit = findReportParam("template_info", "templateInfo")
    if (explicit.isNotBlank()) return explicit
    // This reads the map directly rather than through findReportParam, so a missing or blank
    // script ID still yields {"template_id":""} or {"template_id":"  "}.
    val templateId = initParams.reportParams["sample_drama_script_id"].orEmpty()
    return buildTemplateIdJson(templateId)
  }

  private fun DramaPublishUiState.resolveThreadId(): String {
    val explicit = findReportParam("thread_id", "threadId")
    if (explicit.isNotBlank()) return explicit
    return resolveSourceTaskInfo().threadId
  }

  private fun DramaPublishUiState.resolveRunId(): String {
    val explicit = findReportParam("run_id", "runId")
    if (explicit.isNotBlank()) return explicit
    return resolveSourceTaskInfo().runId
  }

  private fun DramaPublishUiState.resolveGenerateId(): String {
    val explicit = findReportParam("generate_id", "generateId")
    if (explicit.isNotBlank()) return explicit
    // With no generate ID and a run ID of "r1", both run_id and generate_id report "r1".
    return resolveRunId()
  }

  private fun DramaPublishUiState.resolveGenerateVersion(): Int {
    val explicit = findReportParam("generate_version", "generateVersion")
    // A missing or non-numeric value such as "v2" is reported as 0.
    return explicit.toIntOrNull() ?: 0
  }

  private fun DramaPublishUiState.resolveGenerateItemId(): String {
    val explicit = findReportParam("generate_item_id", "generateItemId")
    if (explicit.isNotBlank()) return explicit
    return resolveSourceTaskInfo().resultId
  }

  private fun DramaPublishUiState.resolveItemType(): String {
    val explicit = findReportParam("item_type", "itemType")
    // A missing or blank item type is reported as "video".
    return explicit.ifBlank { "video" }
  }

  /**
   * Only the first episode is consulted, and a null or blank sourceTaskInfo gives all-empty IDs
   * without parsing.
   */
  private fun DramaPublishUiState.resolveSourceTaskInfo(): SourceTaskInfo {
    // 仅作兜底解析，不覆盖显式透传参数。
    val raw = episodes.firstOrNull()?.sourceTaskInfo?.takeIf { it.isNotBlank() } ?: return SourceTaskInfo()
    return parseSourceTaskInfo(raw)
  }

  private fun parseSourceTaskInfo(raw: String): SourceTaskInfo {
    // Malformed JSON is caught here and gives empty IDs, and optString returns "" for keys the
    // JSON lacks.
    return runCatching {
      val json = JSONObject(raw)
      SourceTaskInfo(
        threadId = json.optString("thread_id"),
        runId = json.optString("run_id"),
        resultId = json.optString("result_id")
      )
    }.getOrElse { SourceTaskInfo() }
  }

  /**
   * Keys are tried in order and the first non-blank value wins, so tab_name "" with tabName
   * "remix" gives "remix".
   */
  private fun DramaPublishUiState.findReportParam(vararg keys: String): String {
    for (key in keys) {
      val value = initParams.reportParams[key]?.takeIf { it.isNotBlank() }
      if (value != null) return value
    }
    return ""
  }

  /**
   * The empty-string defaults let the failure paths return a value without nulls.
   */
  private data class SourceTaskInfo(
    val threadId: String = "",
    val runId: String = "",
    val resultId: String = ""
  )
}
