/*
 * Turns a profile content item into the parameters that open its inspiration detail feed.
 * buildStoryInitParams drives the flow. It cuts the item's id list to a bounded window around the
 * selected entry, looks up prefetched seed items for that window, and packs the cursor and
 * more-flag into load-more parameters. The other functions decide whether a paged feed context
 * applies and map free-form category text onto a fixed set of names.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyapi.model.DefaultFeedParams
import com.bytedance.dreamina.storyapi.model.LoadMoreParams
import com.bytedance.dreamina.storyapi.model.StoryInitParams
import com.bytedance.pippit.profileapi.content.ProfileInspirationFeedContext
import com.bytedance.pippit.profileapi.content.ProfileInspirationPageSource
import com.bytedance.pippit.profileimpl.mvi.ProfileContentItem
import com.bytedance.pippit.profileimpl.mvi.ProfileContentSource
import com.bytedance.pippit.profileimpl.mvi.ProfileContentType
import com.mimenix.core.ext.toJson7
import com.mimenix.log.BLog

internal fun ProfileContentItem.toInspirationDetailWindow(
    maxWindowSize: Int = 20,
): ProfileInspirationDetailWindow {
    // Blank ids are dropped. If none remain, the item's own trimmed id is the only entry, and a
    // blank own id leaves the list empty.
    val normalizedIds = detailItemIds
        .map { it.trim() }
        .filter { it.isNotEmpty() }
        .ifEmpty { listOf(id.trim()).filter { it.isNotEmpty() } }
    // An empty id list or a non-positive window size gives an empty window with index 0.
    if (normalizedIds.isEmpty() || maxWindowSize <= 0) {
        return ProfileInspirationDetailWindow(items = emptyList(), index = 0)
    }

    // Prefer the stored position when it still points at this item, then its actual position.
    val clampedIndex = detailPosition.coerceIn(0, normalizedIds.lastIndex)
    // Example: with ids [a, b, c], detailPosition 5 and id "a", the clamped 2 points at c, so
    // indexOf gives 0. If the id is absent, the clamped position is kept.
    val selectedIndex = clampedIndex
        .takeIf { normalizedIds[it] == id }
        ?: normalizedIds.indexOf(id).takeIf { it >= 0 }
        ?: clampedIndex

    if (normalizedIds.size <= maxWindowSize) {
        return ProfileInspirationDetailWindow(items = normalizedIds, index = selectedIndex)
    }

    // Centers the selection, with the extra slot after it for even sizes. With 50 ids, selected
    // index 30 and size 20, start is 30-9=21 and the index is 9. With selected 45, start clamps to
    // 30 and the index is 15.
    val startIndex = (selectedIndex - ((maxWindowSize - 1) / 2))
        .coerceIn(0, normalizedIds.size - maxWindowSize)
    val endExclusive = startIndex + maxWindowSize
    return ProfileInspirationDetailWindow(
        items = normalizedIds.subList(startIndex, endExclusive),
        index = selectedIndex - startIndex,
    )
}

/**
 * Clamps the stored position without the id check done by the window builder. An empty list gives
 * 0.
 */
internal fun resolveInspirationDetailIndex(
    item: ProfileContentItem,
    itemIds: List<String>,
): Int = item.detailPosition.coerceIn(0, itemIds.lastIndex.coerceAtLeast(0))

internal fun ProfileContentItem.toInspirationFeedContext(
    secUid: String?,
): ProfileInspirationFeedContext? {
    // Only inspiration items with a non-blank secUid get a context; everything else gets null.
    if (type != ProfileContentType.INSPIRATION) return null
    val normalizedSecUid = secUid?.trim()?.takeIf { it.isNotEmpty() } ?: return null
    val pageSource = when (source) {
        ProfileContentSource.PUBLISHED -> ProfileInspirationPageSource.PUBLISHED
        ProfileContentSource.LIKED -> ProfileInspirationPageSource.LIKED
    }
    return ProfileInspirationFeedContext(
        targetSecUid = normalizedSecUid,
        source = pageSource,
        scene = "INSPIRATION",
    )
}

internal fun ProfileContentItem.resolveInspirationDetailSeedItems(
    windowItems: List<String>,
): List<InspirationItem>? {
    // Returns null without a seed list. Seeds are keyed by trimmed inspirationID, and a later
    // duplicate id replaces the earlier one.
    val seedItems = inspirationDetailSeed?.items ?: return null
    val seedById = seedItems.mapNotNull { item ->
        val id = item.inspirationID?.trim()?.takeIf { it.isNotEmpty() } ?: return@mapNotNull null
        id to item
    }.toMap()
    // Seeds come back in window order only when every window id has one. One missing seed gives
    // null, not a partial list.
    return windowItems.mapNotNull(seedById::get).takeIf { it.size == windowItems.size }
}

internal fun hasValidInspirationFeedContext(
    item: ProfileContentItem,
    feedContext: ProfileInspirationFeedContext?,
): Boolean = feedContext != null &&
    item.type == ProfileContentType.INSPIRATION &&
    item.detailHasMore &&
    !item.detailCursor.isNullOrBlank()

internal fun normalizeInspirationCategory(category: String?): String {
    val raw = category
    // Matching ignores case and surrounding spaces, so " Remix " becomes "remix". The names
    // "profile" and "personal_profile" become "my". Null or any name outside the five allowed
    // becomes "other".
    return when (val normalized = raw?.trim()?.lowercase()) {
        "profile", "personal_profile" -> "my"
        else -> normalized
    }?.takeIf { it in setOf("history", "creation", "inspiration", "remix", "my") } ?: "other"
}

internal fun ProfileContentItem.buildStoryInitParams(
    category: String,
    secUid: String?,
    reportParams: Map<String, Any?>,
): StoryInitParams {
    val detailWindow = toInspirationDetailWindow()
    val windowItems = detailWindow.items
    val initialIndex = detailWindow.index
    val itemsInitialData = resolveInspirationDetailSeedItems(windowItems)
    // Seeds go through toJson7 and are parsed as a JSONArray. A failure is logged and leaves the
    // feed list null instead of aborting.
    val itemSeedJson = itemsInitialData?.let { detailItems ->
        runCatching {
            org.json.JSONArray(detailItems.toJson7())
        }.onFailure { throwable ->
            BLog.w("ProfileContentDetailRouter", "build Story list seed failed", throwable)
        }.getOrNull()
    }
    // The same rule as hasValidInspirationFeedContext: the flag alone is not enough without a
    // non-blank cursor. The cursor is passed trimmed, or null when blank.
    val hasMore = detailHasMore && !detailCursor.isNullOrBlank()
    val loadMoreParams = LoadMoreParams(
        category = category,
        secUid = secUid,
        scene = "NEST_DRAMA",
        cursor = detailCursor?.trim()?.takeIf { it.isNotEmpty() },
        orderedItemIds = windowItems,
        nextHasMore = hasMore,
    )

    // The standing story params carry no play mode, template id or rejected-asset flag; the
    // window, its seeds and the start position go into the default feed.
    return StoryInitParams(
        defaultFeed = DefaultFeedParams(
            inspirationItem = windowItems[initialIndex],
            feedListJsonArray = itemSeedJson,
            initialFeedIds = windowItems,
            feedItemIndex = initialIndex,
        ),
        loadMoreParams = loadMoreParams,
        reportParams = reportParams,
    )
}
