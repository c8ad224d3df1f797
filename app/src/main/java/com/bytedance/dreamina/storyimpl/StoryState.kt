/*
 * Holds the immutable UI state for the story feed screen as one data class, plus extension helpers
 * that read paging and category flags from it. New states come from copy, so selectFeedSource and
 * normalized return a fresh state with the theater context rebuilt from the selected feed and
 * feedSource. normalized should run instead of selectFeedSource whenever the feed list may be
 * empty.
 */
package com.bytedance.dreamina.storyimpl

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import com.bytedance.dreamina.publishapi.model.LocalProduction
import com.bytedance.dreamina.publishapi.storypublish.PublishTaskParams
import com.bytedance.dreamina.storyapi.model.LoadMoreParams
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.model.StoryFeedSource
import com.bytedance.dreamina.storyimpl.model.StoryTheaterContext
import com.mimenix.ui.mvi.MviUiState
import com.bytedance.dreamina.storyimpl.model.toTheaterContext

/**
 * Because copy passes the current uniqueId along, the generator runs only when a state is built
 * without that argument. Copies also share the same publishLocalPathMap instance, so mutating it
 * is visible from every copy.
 */
data class StoryState(
    // 自增 id，由 StoryViewModel 统一分配
    val uniqueId: Int = StoryViewModel.uniqueIdGenerator.getAndIncrement(),
    val hasInited: Boolean = false,
    val initParams: StoryInitParams = StoryInitParams(),
    val initBundle: Bundle? = null,
    val status: StoryStatus = StoryStatus.INIT,
    val msgCnt: Map<Int, Int> = emptyMap(),
    //灵感跟页pageinfo
    val inspirationsPageInfo: InspirationsPageInfo = InspirationsPageInfo(hasMore = true, tab = 0, pageNumber = 20),
    val feedList: List<StoryFeed> = emptyList(),
    // feed 流来源
    val feedSource: StoryFeedSource = StoryFeedSource.Unknown,
    val currentTheaterContext: StoryTheaterContext? = null,
    val firstLaunchParamCache: FirstLaunchParams? = null,
    val scrollVerticalTitleMode: Int = 0,
    val scrollVerticalEnable: Boolean = true,
    val scrollableVertical: Boolean = true,
    val loadMoreParams: LoadMoreParams? = null,
    val titleBarType: Int = 0,
    val titleBarHidable: Boolean = true,
    val titleBarVisible: Boolean = true,
    val showPrompt: Boolean = false,
    val themeColor: Int = Color.BLACK,
    val publishProduction: LocalProduction? = null,
    val publishParams: PublishTaskParams? = null,
    // 发布任务 map
    val publishLocalPathMap: MutableMap<String, LocalProduction> = linkedMapOf(),
    val commentPanelVisible: Boolean = false,
    val commentPanelAnimationPolicy: CommentPanelAnimationPolicy = CommentPanelAnimationPolicy.DEFAULT,
    val roleDetailPanelVisible: Boolean = false,

    // 来源页面
    val fromPage: String = "",
    val isFirstPlay: Boolean = true,
    val orientation: Int = Configuration.ORIENTATION_PORTRAIT,
    val scrollState: Int = 0, // viewPager scrollState
    val selectedState: SelectedState = SelectedState(),
) : MviUiState

fun StoryState.hasPrevInspirations(): Boolean {
  return inspirationsPageInfo?.hasPrevMore ?: false
}

fun StoryState.hasMoreInspirations(): Boolean {
  return inspirationsPageInfo?.hasMore ?: false
}

/**
 * True only when the loadMoreParams category counts as a detail scene; with no loadMoreParams, the
 * category passed is null.
 */
fun StoryState.isCategoryRefreshable(): Boolean {
  return LoadMoreParams.isDetailScene(loadMoreParams?.category)
}

fun StoryState.isCategoryLoadable(): Boolean {
  return LoadMoreParams.isPublishScene(loadMoreParams?.category)
}

/**
 * Matches the feed whose inspirationId equals actualSelectedVideoId, or verticalGroupId when that
 * is null. With no match it takes the first feed, and first() throws NoSuchElementException on an
 * empty feedList.
 */
fun StoryState.selectFeedSource(): StoryState {
  val curInspirationId = selectedState.actualSelectedVideoId ?: selectedState.verticalGroupId
  val selectedFeed = feedList.firstOrNull { it.inspirationId == curInspirationId } ?: feedList.first()
  return copy(
    currentTheaterContext = selectedFeed.toTheaterContext(feedSource),
  )
}

/** With feeds, the theater context follows the selection; without feeds the state stays as it is. */
fun StoryState.normalized(): StoryState = if (feedList.isEmpty()) this else selectFeedSource()

/**
 * A scene launch is marked by fromSceneType equal to 2.
 */
fun StoryInitParams.isFromScene() = fromSceneType == 2
