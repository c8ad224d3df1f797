/*
 * Holds the state of a feed of inspiration items as flows and turns activity on the current item
 * into analytics events. The item list is replaced by setInspirationsData and removeItem, and
 * templateId selects the current item. reportTemplateAction and reportStayDuration look that id up
 * in the list and fall back to an empty InspirationDetailItem when it is missing. setSearchContext
 * stores extraParams and the search fields that later reports merge in, so it should run before
 * reporting. deleteInspiration calls the server and, on success, updates the list and emits on
 * deletedInspirationId.
 */
package com.bytedance.ralmedor.inspiration.viewmodel

import androidx.core.graphics.Insets
import androidx.lifecycle.ViewModel
import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InspirationsData
import com.bytedance.ralmedor.inspiration.entity.pageType
import com.bytedance.ralmedor.inspiration.entity.getTrackingKey
import com.bytedance.ralmedor.inspiration.entity.trackingKey
import com.bytedance.ralmedor.inspiration.entity.toPublishStatusKey
import com.bytedance.ralmedor.inspiration.entity.trackingContent
import com.bytedance.dreamina.report.business.reporter.main.PipStayTabReporter
import com.bytedance.ralmedor.inspiration.model.InspirationDataFetchService
import com.bytedance.ralmedor.inspiration.service.InspirationLynxCommunicationService
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.DeleteUgcInspirationRequest
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.report.ReportManagerWrapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.component.KoinComponent

class InspirationViewModel : ViewModel(), KoinComponent {

  // 数据状态
  val inspirationsData = MutableStateFlow<InspirationsData?>(null)

  // 安全区域 insets
  val insets = MutableStateFlow(Insets.NONE)

  // 当前选中的模板 id
  val templateId = MutableStateFlow("")

  /**
   * Sent to Lynx together with the deleted item id in deleteInspiration; it stays empty until a
   * caller sets it.
   */
  val pageToken = MutableStateFlow("")

  // 首次加载完成标记
  val isLoaded = MutableStateFlow(false)

  /** True while the current item is the last one and the feed has no further page to load. */
  val endReached = MutableStateFlow(false)

  /** Id of the item after the current one, published so its page can be prepared ahead. */
  val nextTemplateId = MutableStateFlow("")

  // 播放结束信号（extraBufferCapacity 保证 tryEmit 可同步投递）
  private val _playEndSignals = MutableSharedFlow<InspirationPlayEndSignal>(extraBufferCapacity = 16)
  /**
   * Has no replay, so a signal emitted while nobody collects is lost; tryEmit returns false once
   * the 16 extra slots are full.
   */
  val playEndSignals: SharedFlow<InspirationPlayEndSignal> = _playEndSignals.asSharedFlow()

  // 统计用参数
  private var extraParams: HashMap<String, Any> = hashMapOf()

  // 搜索模式下的搜索埋点字段（query / search_id / trending_words_info）
  private var query: String? = null
  /**
   * Any non-null value, even an empty one, makes is_use_trending_words 1 in reportTemplateAction.
   */
  private var trendingWords: String? = null  // null 表示未使用联想词
  private var searchId: String? = null
  private var hasSearchQuery: Boolean = false

  // 停留时长统计
  private var playStartTime: Long = 0L

  /** 进入/离开播放期间，用于统计停留时长 */
  fun onPageVisibilityChanged(visible: Boolean) {
    if (visible) {
      // A repeated visible call keeps the first start time, so the stay is measured from the first
      // time the page became visible.
      if (playStartTime == 0L) playStartTime = System.currentTimeMillis()
    } else {
      // Zero means not timing, so a hidden call with no visible call before it reports nothing.
      // Example: visible at 10000 ms and hidden at 12500 ms reports 2500 ms.
      if (playStartTime > 0L) {
        reportStayDuration(System.currentTimeMillis() - playStartTime)
        playStartTime = 0L
      }
    }
  }

  /** A page that becomes the current one is active; its stay is timed while active. */
  fun setActive(active: Boolean) {
    // Delegates to onPageVisibilityChanged, so activation and visibility share one timer.
    onPageVisibilityChanged(active)
  }

  /** Page-level actions ("back", "leave") are reported as template actions of the current item. */
  fun reportPageAction(action: String) {
    reportTemplateAction(action)
  }

  /** Reports an action on one item; only the current item is reported. */
  fun reportItemAction(inspirationId: String, action: String) {
    // Actions on items that are not the current templateId are dropped silently.
    if (inspirationId == templateId.value) reportTemplateAction(action)
  }

  fun setInspirationsData(data: InspirationsData) {
    inspirationsData.value = data
  }

  private fun reportStayDuration(durationMs: Long) {
    val data = inspirationsData.value
    // If no item matches, the default item supplies edit_type and the tab used for category.
    val inspirationItem = data?.items?.firstOrNull { it.inspirationId == templateId.value } ?: InspirationDetailItem()
    val params = HashMap<String, Any>()
    // Integer milliseconds become float seconds, so 2500 gives 2.5.
    params["stay_duration"] = durationMs / 1000f
    params["tab_name"] = PipStayTabReporter.getCurrentTab()
    params["current_page"] = "inspiration_detail"
    params["template_id"] = templateId.value
    params["edit_type"] = inspirationItem.inspirationType.trackingContent()
    // Any extraParams keys overwrite the keys above. category is written afterwards, so only
    // getCategory decides it.
    params.putAll(extraParams)
    params["category"] = getCategory(inspirationItem)
    ReportManagerWrapper.onEvent("template_detail_page_duration", params)
  }

  /**
   * 从列表中移除该 item
   */
  fun removeItem(inspirationId: String) {
    val data = inspirationsData.value ?: return
    // copy keeps the other fields of InspirationsData and removes every item with this id. Nothing
    // happens while the data is null.
    inspirationsData.value = data.copy(items = data.items.filter { it.inspirationId != inspirationId })
  }

  fun reportTemplateAction(action: String) {
    val itemsOfTemplate = inspirationsData.value
    val inspirationItem = itemsOfTemplate?.items?.firstOrNull { it.inspirationId == templateId.value } ?: InspirationDetailItem()

    val editType = inspirationItem.inspirationType.trackingContent()
    val category = getReportCategory(inspirationItem)
    val secondTag = inspirationItem.hotTags?.joinToString(",").orEmpty()
    // 模板维度归因参数：同时透传 flattened 字段 + template_info JSON
    val templateInfoJson = buildTemplateInfo(inspirationItem.inspirationId, category, secondTag)

    // author_type：1=UGC，其它=PGC
    val authorType = if (inspirationItem.originItem?.fromSource?.lowercase() == "1") "ugc" else "pgc"

    // 发布状态
    val postStatus = inspirationItem.originItem?.status?.let { it.toPublishStatusKey() }.orEmpty()

    // rank：模板在当前 items 列表中的 1-based 位置（未找到为 0，无数据为 -1）
    val rank = itemsOfTemplate?.items?.indexOfFirst { it.inspirationId == inspirationItem.inspirationId }?.plus(1) ?: -1

    val params = hashMapOf<String, Any>(
      "action" to action,
      "current_page" to "inspiration_detail",
      "template_id" to inspirationItem.inspirationId,
      "template_type" to inspirationItem.dataType.value,
      "is_remix" to 0,
      "author_id" to (inspirationItem.originItem?.uid ?: ""),
      "scale" to inspirationItem.ratio,
      "title" to (inspirationItem.title ?: ""),
      "second_tag" to secondTag,
      "recommend_reason" to (inspirationItem.recommendReason ?: ""),
      "creative_idea" to "",
      "template_duration" to (inspirationItem.videoItem?.duration ?: 0L),
      "prompt" to inspirationItem.promptText,
      "edit_type" to editType,
      "template_content_type" to inspirationItem.trackingKey,
      "insp_idgen" to (inspirationItem.originItem?.inspIdgen ?: ""),
      "request_id" to (inspirationItem.requestId ?: ""),
      "post_status" to postStatus,
      "rank" to rank.toString(),
      "author_type" to authorType
    )
    // 仅在拼装成功时写入
    if (templateInfoJson != null) params["template_info"] = templateInfoJson
    // extraParams can override the fixed keys above, such as current_page. The search fields and
    // category below are written later and win over them.
    params.putAll(extraParams)
    // 搜索模式下追加搜索相关埋点字段
    if (hasSearchQuery) {
      query?.takeIf { it.isNotBlank() }?.let { params["query"] = it }
      searchId?.takeIf { it.isNotBlank() }?.let { params["search_id"] = it }
      // is_use_trending_words is written whenever a search query is active, even when no trending
      // words were used.
      params["is_use_trending_words"] = if (trendingWords != null) 1 else 0
      trendingWords?.let { params["trending_words_info"] = it }
    }
    params["category"] = category
    // page_type is written only when it is non-null.
    inspirationItem.pageType?.let { params["page_type"] = it }
    // use_real_character：模板 specialSetting 中存在 characters 才输出
    val characterId = getCharacterId(inspirationItem)
    // This holds the first entry of specialSetting's "characters" array; an empty id leaves both
    // character keys out.
    if (characterId.isNotEmpty()) {
      params["use_real_character"] = 1
      params["character_id"] = characterId
    }
    ReportManagerWrapper.onEvent("template_detail", params)
  }

  private fun getFirstString(array: JSONArray): String {
    // An empty array gives "". For other arrays the result comes from optString(0), so a
    // non-string entry is passed on in string form.
    if (array.length() == 0) return ""
    return array.optString(0)
  }

  private fun getCharacterId(item: InspirationDetailItem): String {
    val specialSetting = item.originItem?.templateInfo?.specialSetting ?: return ""
    // Malformed specialSetting JSON or a missing "characters" array both give "", so no character
    // fields are reported.
    val characters = try {
      JSONObject(specialSetting).optJSONArray("characters")
    } catch (e: Exception) { null } ?: return ""
    return getFirstString(characters)
  }

  /**
   * category：优先取 extraParams 中的 category，否则取模板自身的 category。
   */
  fun getCategory(item: InspirationDetailItem): String {
    // A category value in extraParams that is not a String falls back to the item's tab.
    // setSearchContext only stores non-empty values.
    return extraParams["category"] as? String ?: item.tab
  }

  /** 上报场景专用 category：enter_from=="click_tutorial_play" 走原始 extraParams；其它场景走 [getCategory] */
  fun getReportCategory(item: InspirationDetailItem): String {
    val isTutorialPlay = extraParams["enter_from"] == "click_tutorial_play"
    // For tutorial play the item's own tab is never used, and a missing category gives "".
    return if (isTutorialPlay) (extraParams["category"] as? String ?: "") else getCategory(item)
  }

  /** The id of each item deleted on the server; pages showing it invalidate themselves. */
  val deletedInspirationId = MutableSharedFlow<String>(extraBufferCapacity = 16)

  /**
   * Deletes the user's own published item on the server. Only a ret of "0" counts: Lynx is told,
   * the item leaves the list and its id is sent on deletedInspirationId.
   */
  suspend fun deleteInspiration(item: InspirationDetailItem): Boolean {
    // A null response or any ret other than "0" returns false and leaves the local list and flows
    // unchanged.
    val deleted = InspirationDataFetchService.deleteMyPublishInspiration(
      DeleteUgcInspirationRequest(item.inspirationId)
    )?.ret == "0"
    if (deleted) {
      // Lynx is notified first, then the list is filtered, then the id is emitted. emit suspends
      // only when all 16 buffer slots are taken by slow collectors.
      InspirationLynxCommunicationService.sendPayload(mapOf("itemId" to item.inspirationId, "pageToken" to pageToken.value))
      removeItem(item.inspirationId)
      deletedInspirationId.emit(item.inspirationId)
    }
    return deleted
  }

  /**
   * 通知即将离开当前 item 播放
   */
  fun emitPlayEnd(inspirationId: String, reason: String) {
    // Blank ids are dropped, so collectors never see an empty id.
    if (inspirationId.isNotBlank()) {
      _playEndSignals.tryEmit(InspirationPlayEndSignal(inspirationId, reason))
    }
  }

  // ──────────────────────────────────────────────────────────────────
  // 搜索上下文与统计参数设置
  fun setSearchContext(
    pageFrom: String,
    enterFrom: String?,
    category: String?,
    tabName: String?,
    isSelf: Int?,
    query: String?,
    trendingWords: String?,
    searchId: String?
  ) {
    this.query = query
    this.trendingWords = trendingWords
    this.searchId = searchId
    // Either a non-blank query or non-blank trending words turns on the search fields in
    // reportTemplateAction.
    this.hasSearchQuery = !query.isNullOrBlank() || !trendingWords.isNullOrBlank()

    val params = hashMapOf<String, Any>()
    params["page_from"] = pageFrom
    // enter_from：未传时回退 "template"
    params["enter_from"] = enterFrom ?: "template"
    // tab_name：未传时回退为 PipStayTabReporter.currentTabName()
    params["tab_name"] = normalizeTabName(tabName ?: PipStayTabReporter.getCurrentTab())
    // Only non-empty categories are stored, so getCategory otherwise falls back to the item's tab.
    category.nonEmptyOrNull()?.let { params["category"] = it }
    // is_self：仅作埋点透传
    isSelf?.let { params["is_self"] = it }
    // 注意：is_use_trending_words / trending_words_info / query / search_id 在 reportTemplateAction 中追加
    this.extraParams = params
  }
}
