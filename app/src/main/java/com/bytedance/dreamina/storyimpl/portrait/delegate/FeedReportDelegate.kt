/*
 * Turns the state and events of one story feed page into analytics reports. A "template_detail"
 * action event goes out for user actions, and a deduplicated "show" exposure goes out when the
 * item is first seen. A watch event goes to a fetch service for interactive dramas, and a
 * page-duration event is sent when the page stops being active. Four private fields are shared
 * across handlers: the resumed flag, the duration start time, and one dedupe ID each for "show"
 * and watch. Both dedupe IDs are cleared whenever the page becomes inactive. The top-level
 * extensions build the item-level tracking parameters that are merged into each action report.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import android.os.Bundle
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bytedance.dreamina.bean.network.DramaFeedAnchorStore
import com.bytedance.dreamina.mainapi.model.mainTabName
import com.bytedance.dreamina.storyimpl.InspirationDataFetchService
import com.bytedance.dreamina.storyimpl.StoryEvent
import com.bytedance.dreamina.storyimpl.horizontal.StoryHorizontalEvent
import com.bytedance.dreamina.storyimpl.portrait.BaseStoryFeedFragment
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedEvent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedIntent
import com.bytedance.dreamina.storyimpl.portrait.StoryFeedState
import com.bytedance.dreamina.storyimpl.portrait.anchor.StoryFeedAnchorAction
import com.bytedance.dreamina.storyimpl.portrait.anchor.resolveClickEventName
import com.bytedance.dreamina.storyimpl.report.TemplateDetailShowReportGate
import com.bytedance.dreamina.storyimpl.util.inspirationId
import com.bytedance.dreamina.storyimpl.util.isInteractDrama
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.pippit.inputbox.skill.SkillDetailRouteRequest
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.ext.merge
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.log.BLog
import com.mimenix.report.ReportManagerWrapper
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.ralmedor.protocol.model.capcut.business.common.agent.kotlin.InstantCharacterInfo
import com.bytedance.dreamina.storyimpl.report.InspirationReporter
import com.bytedance.dreamina.storyimpl.shortdrama.report.ShortDramaTrackingHelper
import com.bytedance.dreamina.storyimpl.util.hasRemakeRelation
import com.mimenix.core.ext.ParameterizedTypeImpl
import com.mimenix.core.ext.getGson
import com.mimenix.core.ext.toJson
import java.lang.reflect.Type
import java.util.Locale

class FeedReportDelegate(
    private val fragment: BaseStoryFeedFragment
) : StoryFeedDelegate(fragment) {

    /**
     * Start of the current active period in epoch milliseconds. A value of 0 means no period is
     * running.
     */
    private var selectedStartTime = 0L

    /**
     * Mirrors whether the view lifecycle is resumed. A paused page still counts as active while
     * the feed state reports a dialog showing.
     */
    private var isResume = false

    /**
     * Inspiration ID whose watch event was already sent. It is cleared when the actual video moves
     * away from this item or the page goes inactive, so a later return reports again.
     */
    private var lastWatchedId: String? = null

    // 上报曝光事件
    private var lastShownId: String? = null

    /**
     * Observers are registered only here, so nothing is reported before the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeEvents()
    }

    private fun observeEvents() {
        // Only user-initiated like changes are reported. State-driven like updates with fromUser
        // false are skipped.
        subscribeEvent(storyFeedViewModel, StoryFeedEvent.LikeEvent::class.java) { event ->
            if (!event.fromUser) {
                return@subscribeEvent
            }

            if (event.like) {
                reportAction("like", inspirationId = event.inspirationId)
            } else {
                reportAction("like_cancel", inspirationId = event.inspirationId)
            }
        }

        subscribeEvent(storyFeedViewModel, StoryFeedEvent.ShareClickEvent::class.java) { event ->
            reportAction("share", inspirationId = event.inspirationId)
        }

        // The item data can arrive after the page is already selected, so "show" is retried on
        // data changes. lastShownId stops a second report for the same item.
        subscribeState(storyFeedViewModel, StoryFeedState::data) {
            reportShow()
        }

        subscribeState(storyFeedViewModel, StoryFeedState::isSelected) { isSelected ->
            val item = storyFeedViewModel.currentState.data

            BLog.debug(
                "[CHG]FeedReport",
                "(${item?.inspirationId})isSelected = $isSelected"
            )

            // Duration tracking is updated before the exposure is attempted.
            onSelectedChanged(isSelected)

            if (isSelected) {
                reportShow()
            }
        }

        // These events come from the shared story model, so the event item is compared with this
        // page's item. When nonEmptyOrNull gives null for clickEntrance, the action falls back to
        // "use".
        subscribeEvent(storyViewModel, StoryEvent.OnChallengeClick::class.java) { event ->
            val eventInspId = event.item?.inspirationId
            val currentInspId = storyFeedViewModel.currentState.data?.inspirationId

            if (eventInspId == currentInspId) {
                val clickEntrance = event.clickEntrance.nonEmptyOrNull()
                val action = clickEntrance ?: "use"
                reportAction(action)
            }
        }

        subscribeEvent(storyViewModel, StoryEvent.OnPublishClick::class.java) {
            reportAction("go_create")
        }

        subscribeEvent(storyViewModel, StoryEvent.OnBackClick::class.java) {
            reportAction("back")
        }

        subscribeEvent(storyViewModel, StoryEvent.ReportEvent::class.java) {
            // The event's own name becomes the reported action.
            reportAction(it.eventName)
        }

        subscribeEvent(storyViewModel, StoryEvent.JumpSourceAuthorEvent::class.java) {
            reportAction("click_origin_work")
        }

        // Swipe events are handled only by the page whose item matches. isFromHorizontal makes
        // reportAction skip its isSelected check.
        subscribeEvent(storyHorizontalViewModel, StoryHorizontalEvent.UpdateSwipeState::class.java) { event ->
            val verticalScrollInspirationId = event.currentItem?.inspirationId
            val currentInspirationId = storyFeedViewModel.currentState.data?.inspirationId

            if (verticalScrollInspirationId == currentInspirationId) {
                reportAction(
                    action = event.action,
                    isFromHorizontal = true,
                    swipeBeforeTemplateId = event.swipeBeforeTemplateId,
                )
            }
        }

        subscribeEvent(
            storyHorizontalViewModel,
            StoryHorizontalEvent.ActualVideoChangedEvent::class.java
        ) { event ->
            val currentInspirationId = storyFeedViewModel.currentState.data?.inspirationId
                ?.takeIf { it.isNotBlank() } ?: return@subscribeEvent

            // When the actual video moves from this item to another, the watch dedupe is cleared
            // so that coming back counts as a new watch.
            if (event.lastInspirationId == currentInspirationId &&
                event.currentInspirationId != currentInspirationId
            ) {
                lastWatchedId = null
            }

            if (event.isSelectRow && event.currentInspirationId == currentInspirationId) {
                reportInteractiveWatchIfNeeded()
            }
        }

        // isResume is set before onSelectedChanged in both callbacks, so onResume can start
        // timing. onPause ends timing and reports the duration unless a dialog keeps the page
        // active.
        fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                isResume = true
                onSelectedChanged(storyFeedViewModel.currentState.isSelected)
                reportShow()
            }

            override fun onPause(owner: LifecycleOwner) {
                isResume = false
                onSelectedChanged(storyFeedViewModel.currentState.isSelected)
            }
        })
    }

    private fun reportInteractiveWatchIfNeeded() {
        // The watch event is sent only when all of these hold: the page is resumed or showing a
        // dialog, the ID is not blank, and the item is an interactive drama. The story model's
        // selected vertical group must equal the horizontal parent, and its actual selected video
        // must equal this ID. The ID must also differ from lastWatchedId.
        if (!isResume && !storyFeedViewModel.currentState.showingDialog) {
            return
        }

        val item = storyFeedViewModel.currentState.data ?: return
        val inspirationId = item.inspirationId.takeIf { it.isNotBlank() } ?: return

        if (!item.isInteractDrama()) {
            return
        }

        val selectedState = storyViewModel.currentState.selectedState
        val isSelectedVideo = selectedState.verticalGroupId == storyHorizontalViewModel.currentState.parentInspirationId &&
            selectedState.actualSelectedVideoId == inspirationId
        if (!isSelectedVideo) {
            return
        }

        if (inspirationId == lastWatchedId) {
            return
        }

        // The dedupe ID is set before launching, so repeated calls in a row start only one
        // coroutine. The coroutine runs in the view lifecycle scope.
        lastWatchedId = inspirationId

        fragment.viewLifecycleOwner.lifecycleScope.launch {
            InspirationDataFetchService.reportWatchEvent(inspirationId)
        }
    }

    private fun reportShow() {
        // The watch check has its own selection rule, so it runs before the isSelected gate below.
        reportInteractiveWatchIfNeeded()

        if (!storyFeedViewModel.currentState.isSelected) {
            return
        }

        if (!isResume && !storyFeedViewModel.currentState.showingDialog) {
            return
        }

        val item = storyFeedViewModel.currentState.data ?: return
        val inspirationId = item.inspirationId.takeIf { it.isNotBlank() } ?: return

        if (inspirationId == lastShownId) {
            return
        }

        // When the gate refuses, the ID is still marked as shown, so the gate is not asked again
        // until onSelectedChanged resets it.
        if (!TemplateDetailShowReportGate.shouldReportExposure(storyViewModel, inspirationId)) {
            lastShownId = inspirationId
            return
        }

        reportAction("show")

        lastShownId = inspirationId
    }

    private fun onSelectedChanged(selected: Boolean) {
        // Example: selected true, paused, dialog showing gives active. Selected true, resumed
        // false, no dialog gives inactive.
        val isFeedActive = selected && (isResume || storyFeedViewModel.currentState.showingDialog)

        val item = storyFeedViewModel.currentState.data

        BLog.debug(
            "[CHG]FeedReport","(${item?.inspirationId})selected-$selected, " +
                    "isResume${isResume}, isShowingDialog${storyFeedViewModel.currentState.showingDialog}"
        )

        if (isFeedActive) {
            // Only the first active call stamps the start, so onResume and the isSelected observer
            // both firing does not restart the timer.
            if (selectedStartTime == 0L) {
                selectedStartTime = System.currentTimeMillis()
            }
        } else {
            // 重置 show 事件的防重标记
            lastShownId = null
            lastWatchedId = null
            // The dedupe IDs are cleared on every inactive call. When no timer is running, the
            // method returns before reporting, so repeated inactive calls report the duration only
            // once.
            if (selectedStartTime <= 0L) {
                return
            }

            // Example: start 10000 and now 13500 give 3500 ms, which reportDuration sends as 3.5.
            val duration = System.currentTimeMillis() - selectedStartTime
            reportDuration(duration)
            selectedStartTime = 0L
            // Once the duration is reported, the per-item enter-from overrides are cleared in both
            // models. Later reports then fall further down the resolveEnterFrom chain.
            storyFeedViewModel.currentState.data?.inspirationId?.let {
                storyHorizontalViewModel.clearEnterFrom(it)
            }
            storyFeedViewModel.sendIntent(StoryFeedIntent.ClearEnterFrom)
        }
    }

    private fun reportAction(
        action: String,
        isFromHorizontal: Boolean = false,
        inspirationId: String? = null,
        swipeBeforeTemplateId: String? = null,
    ) {
        // With an inspirationId, the report goes out only if it equals the current item's ID,
        // whatever the selection. Example: a like for "a" while the page holds "b" is dropped.
        // Without an ID, horizontal events always pass and all other actions need isSelected.
        val shouldReport = inspirationId?.let {
            it == storyFeedViewModel.currentState.data?.inspirationId
        } ?: if (isFromHorizontal) {
            true
        } else {
            storyFeedViewModel.currentState.isSelected
        }

        if (!shouldReport) {
            return
        }

        val item = storyFeedViewModel.currentState.data ?: return
        // The item counts as skill-mounted only when its stored anchor payload's trimmed
        // anchorType is "official_skill". skillId stays null if the schema is absent or does not
        // parse.
        val anchorPayload = DramaFeedAnchorStore.getPayload(item.inspirationID)
            ?.takeIf { payload -> payload.anchorType?.trim() == "official_skill" }

        val skillId = anchorPayload?.schema?.let {
            SkillDetailRouteRequest.parse(it)?.skillId
        }
        ReportManagerWrapper.reportEventWithParams("template_detail") {
            it.put("action", action)

            // appendReportParams runs first, so resolveEnterFrom can read its enter_from as the
            // last fallback. put then replaces that value with the resolved one.
            storyViewModel.appendReportParams(it)
            it.put("enter_from", resolveEnterFrom(it))

            it.merge(item.buildTrackingParams())

            it.put("page_from", storyViewModel.fromPage)
            swipeBeforeTemplateId?.takeIf { id -> id.isNotBlank() }?.let { id ->
                it.put("swipe_before_template_id", id)
            }
            // Nested dramas report "drama" and all other items report "remix". content_genre is
            // "1" only for interactive dramas.
            it.put("edit_type", if (item.isNestDrama()) "drama" else "remix")
            it.put("is_skill_mounted", if (anchorPayload != null) "1" else "0")
            it.put("skill_id", skillId)
            it.put("content_genre", if (item.isInteractDrama()) "1" else "0")
            it.put("insp_idgen", item.inspIdgen)
            it.put("request_id", storyFeedViewModel.currentState.initParams?.requestId ?: "")
        }
    }

    private fun reportDuration(duration: Long) {
        ReportManagerWrapper.reportEventWithParams("template_detail_page_duration") {
            // The duration is sent in seconds as a float.
            it.put("stay_duration", duration / 1000.0f)
            // The tab name falls back to the "challenge" main tab when the story model has none.
            it.put("tab_name", storyViewModel.getTabName() ?: mainTabName("challenge"))

            storyViewModel.appendReportParams(it)
            it.put("enter_from", resolveEnterFrom(it))
            it.put("insp_idgen", storyFeedViewModel.currentState.data?.inspIdgen ?: "")
            it.put("request_id", storyFeedViewModel.currentState.initParams?.requestId ?: "")
        }
    }

    private fun resolveEnterFrom(report: JSONObject): String {
        BLog.debug(
            "[CHG]FeedReport getEnterFrom",
            "initPrams = ${storyFeedViewModel.currentState.initParams?.enterFrom ?: ""}, " +
                    "horizontalEnterFrom = ${
                        storyHorizontalViewModel.findEnterFrom(
                            storyFeedViewModel.currentState.data?.inspirationId ?: ""
                        ) ?: ""
                    }, " +
                    "storyEnterFrom = ${storyViewModel.enterFrom ?: ""}"
        )
        // Sources are tried in this order: initParams.enterFrom unless it is empty or the literal
        // text "null", then the horizontal model's value for this item, then a non-empty
        // storyViewModel.enterFrom. The last fallback is the enter_from already in the report,
        // defaulting to "remix_tab".
        return storyFeedViewModel.currentState.initParams?.enterFrom.takeIf { it.isNotEmpty() && it != "null" }
            ?: storyHorizontalViewModel.findEnterFrom(storyFeedViewModel.currentState.data?.inspirationId ?: "")
            ?: storyViewModel.enterFrom.ifEmpty { null }
            ?: report.optString("enter_from", "remix_tab")
    }

    /**
     * The item's inspirationId is passed, so an anchor click is reported only when it belongs to
     * this page's current item, even if the page is not selected.
     */
    fun reportAnchorAction(anchorAction: StoryFeedAnchorAction) {
        reportAction(
            anchorAction.resolveClickEventName(),
            inspirationId = anchorAction.identity.inspirationId,
        )
    }
}

// 灵感库 Feed 流上报参数构建

fun InspirationItem.authorId(): String {
    // A null uid gives an empty string.
    return this.uid.orEmpty()
}

/** 作者类型：fromSource == "1" 视为 UGC，其余视为 PGC */
fun InspirationItem.authorType(): String {
    // Example: a fromSource of "1" gives "ugc". Any other value, including null, gives "pgc".
    return if (this.fromSource == "1") "ugc" else "pgc"
}

/** 首次发布：是否为首次发布（0/1） */
fun InspirationItem.isFirstPublish(): Int {
    // Returns 0 when the item has a remake relation or is not a direct creation, and 1 otherwise.
    return if (hasRemakeRelation() || !InspirationReporter.isDirectCreation(this)) 0 else 1
}

/** 驼峰转下划线 */
fun String.toSnakeCase(): String {
    // The first pattern splits lower-to-upper boundaries and the second splits a run of capitals
    // before a capitalised word. Example: "storyOutlineData" becomes "story_outline_data", and
    // "HTTPServer" becomes "http_server".
    return this
        .replace(Regex("([a-z])([A-Z])"), "$1_$2")
        .replace(Regex("([A-Z])([A-Z][a-z])"), "$1_$2")
        .lowercase(Locale.ROOT)
}

/** 从 templateInfo.specialSetting 或 runtimeCustomData 中提取剧本 ID */
private fun InspirationItem.resolveStoryOutlineId(): String {
    // 优先从 specialSetting 提取
    templateInfo?.specialSetting.optNestedJson("story_outline_data", "storyOutlineData")
        ?.optString("id")?.nonEmptyOrNull()?.let { return it }

    // 降级从 runtimeCustomData.businessData 提取
    runtimeCustomData?.businessData.optNestedJson("story_outline_data", "storyOutlineData")
        ?.optString("id")?.nonEmptyOrNull()?.let { return it }

    // Each source accepts either the snake_case or the camelCase key. An empty string is returned
    // when neither source yields a non-empty id.
    return ""
}

/** 构建 Feed 模板相关上报参数 */
fun InspirationItem.buildTrackingParams(): Map<String, Any?> {
    // Each character is converted to a map through a JSON round trip. A failed or null parse gives
    // an empty map, and character_rank and is_preset are still added to it. Example: the third
    // character gets rank 3.
    val filterCharacters: List<InstantCharacterInfo> = InspirationReporter.parseCharacters(this)
    val inspirationId = this.inspirationId
    val remixList = filterCharacters.mapIndexed { index, char ->
        val json = toJson(char)
        val map = runCatching {
            getGson().fromJson<MutableMap<String, Any>>(
                json,
                ParameterizedTypeImpl(Map::class.java, arrayOf<Type>(String::class.java, Any::class.java))
            ) ?: mutableMapOf()
        }.getOrElse { mutableMapOf() }
        map["character_rank"] = index + 1
        map["is_preset"] = 0
        map
    }

    // Here is_remix is an Int. Nested dramas replace it with the string "1" below.
    val baseParams = mutableMapOf<String, Any?>(
        "template_id" to inspirationId,
        "author_id" to authorId(),
        "author_type" to authorType(),
        "is_remix" to if (InspirationReporter.isChallengeOrDirect(this)) 1 else 0,
        "is_first_publish" to isFirstPublish(),
        "prev_template_id" to (fatherChallengeInfo?.challengeID ?: ""),
        "origin_template_id" to (rootChallengeInfo?.challengeID ?: ""),
        "title" to (title ?: ""),
        "template_type" to InspirationReporter.getShareItemType(this).type.lowercase(Locale.getDefault()),
        "activity" to (topic ?: ""),
        "prompt" to (prompt ?: ""),
        "character_num" to filterCharacters.size,
        "remix_character_info" to toJson(remixList),
    ).apply {
        // template_info is added only when the trimmed ID is not empty.
        putTemplateInfo(this, inspirationId)
    }

    // 短剧素材相关参数
    if (isNestDrama()) {
        // Nested dramas override the generic values and add drama-specific fields.
        baseParams["is_remix"] = "1"
        baseParams["template_type"] = "drama"
        baseParams["tab_name"] = ShortDramaTrackingHelper.getCurrentTabKey()
        baseParams["drama_script_id"] = resolveStoryOutlineId()
        // serie_number is written only when challengeLevel is not null.
        challengeLevel?.let { baseParams["serie_number"] = it.toString() }
        baseParams["drama_serie_content"] = topic ?: ""
    }

    return baseParams
}

/** 从参数 map 中按 key 或其下划线形式取出字符串，都为空时返回空串 */
fun Map<String, Any?>.getStringParam(key: String): String {
    // The snake_case lookup is tried when the key is missing or its value's text is empty.
    return this[key]?.toString()?.nonEmptyOrNull()
        ?: this[key.toSnakeCase()]?.toString()?.nonEmptyOrNull()
        ?: ""
}

/** 内部辅助：在 JSON 字段中按多个候选名提取嵌套对象 */
private fun String?.optNestedJson(vararg names: String): JSONObject? {
    // Null or blank input gives null without parsing.
    if (isNullOrBlank()) return null
    // Malformed JSON is caught and gives null. Otherwise the first candidate name holding a JSON
    // object wins.
    return runCatching {
        val jsonObj = JSONObject(this)
        names.firstNotNullOfOrNull { name ->
            jsonObj.optJSONObject(name)
        }
    }.getOrNull()
}

/** 把模板信息写入 result 的 template_info 字段 */
fun putTemplateInfo(result: MutableMap<String, Any?>, templateId: String) {
    // A blank or whitespace-only ID leaves result unchanged.
    templateId.trim().takeIf { it.isNotEmpty() }?.let {
        result["template_info"] = ShortDramaTrackingHelper.buildTemplateParams(it)
    }
}
