/*
 * Loads the first page of a story feed and folds it into StoryState. loadInitialStoryFeed fetches
 * details for the requested inspiration ids, drops blocked items, keeps the request order and
 * picks a selected id. applyInitialFeedResult then writes the feeds, status, paging and selection
 * into the state. toInitFeedEvent turns the same result into an init event that carries the
 * selected index.
 */
@file:JvmName("StoryInitialFeedLoaderKt")

package com.bytedance.dreamina.storyimpl

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.GetInspirationDetailRequest
import com.bytedance.dreamina.bean.proxy.ChallengeItemProxy
import com.bytedance.dreamina.storyapi.model.DefaultFeedParams
import com.bytedance.dreamina.storyapi.model.LoadMoreParams
import com.bytedance.dreamina.storyimpl.model.StoryFeed
import com.bytedance.dreamina.storyimpl.theatercomment.toTheaterFeedInitParams
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

fun InitialStoryFeedResult.toInitFeedEvent(): StoryEvent {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val patch = PatchProxy.a(
            this,
            null,
            redirect,
            true,
            38989
        )
        if (patch.a) {
            return patch.b as StoryEvent
        }
    }
    // An unmatched or null selectedId gives index -1, which is clamped to 0 so the event points at
    // the first feed; an empty feed list also yields index 0.
    val selectedIndex = feeds.indexOfFirst { it.inspirationId == selectedId }
    return StoryEvent.InitFeedListEvent(feeds, if (selectedIndex < 0) 0 else selectedIndex)
}

fun StoryState.applyInitialFeedResult(result: InitialStoryFeedResult): StoryState {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val patch = PatchProxy.a(
            this,
            result,
            null,
            redirect,
            true,
            38990
        )
        if (patch.a) {
            return patch.b as StoryState
        }
    }
    // An empty result is recorded as a NONEXISTENT failure, while the state still receives the
    // empty feed list.
    val newStatus = if (result.feeds.isEmpty()) {
        StoryStatus.FAILED(t = Exception("Empty response"), type = LoadReasonType.NONEXISTENT)
    } else {
        StoryStatus.SUCCEED
    }
    // Further pages are allowed only in the publish scene, when the incoming load-more params
    // reported more data and a non-blank trimmed cursor exists; e.g. cursor "  " becomes null and
    // hasMore is false. Backward paging is always off after the initial load.
    val storyCursor = loadMoreParams?.cursor?.trim()?.ifEmpty { null }
    val hasMore = LoadMoreParams.isPublishScene(loadMoreParams?.category) &&
        loadMoreParams?.nextHasMore == true &&
        !storyCursor.isNullOrEmpty()
    val feeds = result.feeds
    return copy(
        status = newStatus,
        inspirationsPageInfo = inspirationsPageInfo.copy(
            cursor = storyCursor,
            hasMore = hasMore,
            hasPrevMore = false,
        ),
        feedList = feeds,
        selectedState = if (result.selectedId != null) {
            // The loaded selection becomes both the vertical group and the actual video, and the
            // previous selection is kept as the last ids; with no selection the old state stays.
            SelectedState(
                verticalGroupId = result.selectedId,
                lastVerticalGroupId = selectedState.verticalGroupId,
                lastHorizontalSelectedId = selectedState.horizontalSelectedId,
                actualSelectedVideoId = result.selectedId,
            )
        } else {
            selectedState
        }
    ).normalized()
}

suspend fun loadInitialStoryFeed(
    inspirationIds: List<String>,
    inspirationIndex: Int,
    defaultFeed: DefaultFeedParams,
    useDramaFeedAnchor: Boolean,
): InitialStoryFeedResult {
    val redirect = changeQuickRedirect
    if (redirect != null) {
        val patch = PatchProxy.a(
            arrayOf<Any?>(
                inspirationIds,
                inspirationIndex,
                defaultFeed,
                if (useDramaFeedAnchor) 1.toByte() else 0.toByte()
            ),
            null,
            redirect,
            true,
            38991
        )
        if (patch.a) {
            return patch.b as InitialStoryFeedResult
        }
    }
    val request = GetInspirationDetailRequest(
        inspirationIDList = inspirationIds,
        bizContentType = "inspiration",
    )
    // useDramaFeedAnchor only chooses which fetch call is made; both take the same request, and a
    // null response leads to an empty feed list.
    val response = if (useDramaFeedAnchor) {
        InspirationDataFetchService.getInspirationDetailsWithDramaFeedAnchor(request)
    } else {
        InspirationDataFetchService.getInspirationDetails(request)
    }
    // Blocked items and items without an id are dropped; if an id appears twice, toMap keeps the
    // later item.
    val detailMap = response?.data?.inspirationList
        .orEmpty()
        .filterNot(StoryBlockVisibility.Companion::isBlockedItem)
        .mapNotNull { item -> item.inspirationID?.let { it to item } }
        .toMap()
    val logId = response?.logID.orEmpty()
    // Iterating the requested ids rather than the response keeps the requested order and skips ids
    // with no returned detail; each kept item is cached through ChallengeItemProxy before it is
    // wrapped.
    val feeds = inspirationIds.mapNotNull { inspirationId ->
        val item = detailMap[inspirationId] ?: return@mapNotNull null
        ChallengeItemProxy.cache(item)
        StoryFeed(
            inspirationId = inspirationId,
            inspiration = item,
            params = defaultFeed.toTheaterFeedInitParams(
                item.inspirationID,
                item.challengeGroupID,
                logId,
            ),
        )
    }
    // Keep the requested feed when it was loaded, otherwise fall back to the first loaded one.
    val selectedId = inspirationIds.getOrNull(inspirationIndex)?.takeIf { selectedId ->
        feeds.any { it.inspirationId == selectedId }
    } ?: feeds.firstOrNull()?.inspirationId
    // E.g. ids [a, b, c] with index 1 and only a and c loaded: b is missing, so selectedId is a;
    // an out-of-range index also falls back, and no loaded feeds gives null.
    return InitialStoryFeedResult(feeds = feeds, selectedId = selectedId)
}

/**
 * Null by default, so every function here runs its own body unless a patch handles the call.
 */
private var changeQuickRedirect: ChangeQuickRedirect? = null
