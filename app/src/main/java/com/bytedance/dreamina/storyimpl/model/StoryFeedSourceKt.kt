/*
 * Works out where a story feed was entered from and builds theater data from it. toFeedSource
 * classifies the init params into a StoryFeedSource. toTheaterContext stores that source together
 * with flags read from the feed's inspiration. isTheaterEligible then reads the source and flags
 * back, so a context built from a theater source always passes.
 */
@file:JvmName("StoryFeedSourceKt")

package com.bytedance.dreamina.storyimpl.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyapi.model.LoadMoreParams
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.dreamina.storyapi.model.TheaterSearchPageParams
import com.bytedance.dreamina.storyimpl.InspirationsPageInfo
import com.bytedance.dreamina.storyimpl.util.InspirationTheaterRuntimeParser
import com.bytedance.dreamina.storyimpl.util.isChallenge
import com.bytedance.dreamina.storyimpl.util.isContinueWriteAllowed
import com.bytedance.dreamina.storyimpl.util.isForkable
import com.bytedance.dreamina.storyimpl.util.isNestDrama
import com.bytedance.dreamina.storyimpl.util.resolveForkNode

/**
 * Checks run in order: search params win over any load-more category, and detail is tested before
 * publish. Only then does fromSceneType 2 select the main flow; every other case becomes
 * ShareBackflow, so Unknown is never returned here.
 */
internal fun StoryInitParams.toFeedSource(): StoryFeedSource {
    return when {
        theaterSearchPageParams != null -> StoryFeedSource.TheaterSearch
        LoadMoreParams.isDetailScene(loadMoreParams?.category) -> StoryFeedSource.LegacyDetail
        LoadMoreParams.isPublishScene(loadMoreParams?.category) -> StoryFeedSource.LegacyProfile
        fromSceneType == 2 -> StoryFeedSource.TheaterMainFlow
        else -> StoryFeedSource.ShareBackflow
    }
}

internal val StoryFeedSource.isTheaterFlow: Boolean
    get() = this is StoryFeedSource.TheaterMainFlow || this is StoryFeedSource.TheaterSearch

/**
 * Search pages start with no earlier page, so hasPrevMore is false; the search id is used as the
 * pool id and tab is fixed at 4.
 */
internal fun TheaterSearchPageParams.toPageInfo(pageNumber: Int): InspirationsPageInfo {
    return InspirationsPageInfo(
        cursor = cursor,
        hasMore = hasMore,
        hasPrevMore = false,
        inspirationPoolId = searchId,
        tab = 4,
        pageNumber = pageNumber
    )
}

internal fun StoryFeed?.toTheaterContext(source: StoryFeedSource): StoryTheaterContext? {
    // Null when the feed or its inspiration is missing; a null inspiration id is stored as an
    // empty string.
    val inspiration = this?.inspiration ?: return null
    val payload = InspirationTheaterRuntimeParser.parsePayload(inspiration)
    return StoryTheaterContext(
        source,
        inspiration.inspirationID ?: "",
        inspiration.isNestDrama(),
        inspiration.isChallenge(),
        inspiration.isForkable(),
        inspiration.isContinueWriteAllowed(),
        inspiration.resolveForkNode(),
        payload.promptContext
    )
}

/**
 * Any one of the three checks is enough, so a null context still passes when the item is a nest
 * drama.
 */
internal fun StoryTheaterContext?.isTheaterEligible(item: InspirationItem?): Boolean {
    return this?.source?.isTheaterFlow == true ||
        this?.isTheaterContent == true ||
        item?.isNestDrama() == true
}
