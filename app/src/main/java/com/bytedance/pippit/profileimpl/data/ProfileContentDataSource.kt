/*
 * Turns profile inspiration items into display items and builds the paged request objects for
 * published and liked profile content. The request builders share one rule: the target sec uid is
 * trimmed and must not be blank. buildContentItems is the entry point for a page of results. It
 * computes the id list and shared detail seed once, then calls toContentItem for each item.
 * toContentItem fills in title, cover, metric, audit state and tracking context through the
 * private helpers below, and each helper falls back to null or a generated id when a field is
 * blank.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.ralmedor.inspiration.entity.toPublishStatusKey
import com.bytedance.ralmedor.inspiration.entity.trackingContent
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileapi.model.ProfileWorkType
import com.bytedance.pippit.profileimpl.data.network.LikedContentRequest
import com.bytedance.pippit.profileimpl.data.network.PublishedContentRequest
import com.bytedance.pippit.profileimpl.mvi.ProfileContentAuditState
import com.bytedance.pippit.profileimpl.mvi.ProfileContentItem
import com.bytedance.pippit.profileimpl.mvi.ProfileContentMetric
import com.bytedance.pippit.profileimpl.mvi.ProfileContentMetricKind
import com.bytedance.pippit.profileimpl.mvi.ProfileContentSource
import com.bytedance.pippit.profileimpl.mvi.ProfileContentType
import com.bytedance.pippit.profileimpl.mvi.ProfileInspirationDetailSeed
import com.bytedance.pippit.profileimpl.mvi.ProfileTemplateActionContext
import com.mimenix.core.utils.getString
import org.json.JSONObject

/**
 * Returns the trimmed uid. Blank or whitespace-only input throws IllegalArgumentException, so both
 * request builders fail before any request object exists.
 */
private fun normalizeSecUid(targetSecUid: String): String {
    return targetSecUid.trim().takeIf { it.isNotEmpty() }
        ?: throw IllegalArgumentException("target_sec_uid is empty")
}

/**
 * The offset string is passed through unchanged as the cursor, and the page size is fixed at 20.
 */
internal fun buildPublishedRequest(
    targetSecUid: String,
    offset: String,
    scene: String,
) = PublishedContentRequest(
    secUid = normalizeSecUid(targetSecUid),
    cursor = offset,
    count = 20,
    scene = scene,
)

/**
 * Unlike the published request, the cursor here may be null and is forwarded as is, with a page
 * size of 20.
 */
internal fun buildLikedRequest(
    targetSecUid: String,
    cursor: String?,
    scene: String,
) = LikedContentRequest(
    targetSecUid = normalizeSecUid(targetSecUid),
    count = 20,
    cursor = cursor,
    tStyleRequirements = 0,
    firstGroupIds = null,
    scene = scene,
)

/**
 * The when has no else branch, so a new ProfileWorkType value stops compilation here and in
 * toWorkTypeKey until it is mapped.
 */
internal fun toContentType(query: ProfileContentQuery): ProfileContentType {
    return when (query.workType) {
        ProfileWorkType.CHALLENGE -> ProfileContentType.CHALLENGE
        ProfileWorkType.INSPIRATION -> ProfileContentType.INSPIRATION
    }
}

/**
 * CHALLENGE maps to the key "NEST_DRAMA", not to a key named after challenges.
 */
internal fun ProfileContentQuery.toWorkTypeKey(): String {
    return when (workType) {
        ProfileWorkType.CHALLENGE -> SOURCE_TYPE_NEST_DRAMA
        ProfileWorkType.INSPIRATION -> SOURCE_TYPE_INSPIRATION
    }
}

internal fun buildContentItems(
    inspirationItems: List<InspirationItem>,
    type: ProfileContentType,
    source: ProfileContentSource,
    forceLikeMetric: Boolean,
    editType: String?,
    editorialNoteOverride: String?,
    allowDetailEntry: Boolean,
    visibleLabelsByItem: List<List<String>>,
    detailCursor: String? = null,
    detailHasMore: Boolean = false,
): List<ProfileContentItem> {
    // Ids are built with the same trim-or-fallback rule and 1-based index as toContentItem, so
    // indexOf below finds each item. distinct collapses repeated ids. For example, INSPIRATION ids
    // "a", blank, "a" give ["a", "inspiration_2"], and the third item gets detailPosition 0.
    val detailItemIds = inspirationItems.mapIndexed { index, item ->
        trimToNull(item.inspirationID) ?: buildFallbackId(type, index + 1)
    }.distinct()
    // One seed wraps the whole page and is shared by every item. An empty page gets null instead.
    val detailSeed = inspirationItems.takeIf { it.isNotEmpty() }?.let(::ProfileInspirationDetailSeed)
    return inspirationItems.mapIndexed { index, item ->
        val itemId = trimToNull(item.inspirationID) ?: buildFallbackId(type, index + 1)
        // Clamps a missing match (-1) to position 0.
        val detailPosition = detailItemIds.indexOf(itemId).coerceAtLeast(0)
        item.toContentItem(
            type = type,
            source = source,
            forceLikeMetric = forceLikeMetric,
            index = index + 1,
            detailItemIds = detailItemIds,
            detailPosition = detailPosition,
            editType = editType,
            editorialNoteOverride = editorialNoteOverride,
            allowDetailEntry = allowDetailEntry,
            detailSeed = detailSeed,
            visibleWorkLabelNames = visibleLabelsByItem.getOrNull(index).orEmpty(),
            detailCursor = detailCursor,
            detailHasMore = detailHasMore,
        )
    }
}

internal fun InspirationItem.toContentItem(
    type: ProfileContentType,
    source: ProfileContentSource,
    forceLikeMetric: Boolean,
    index: Int,
    detailItemIds: List<String>,
    detailPosition: Int,
    editType: String?,
    editorialNoteOverride: String? = null,
    allowDetailEntry: Boolean = false,
    detailSeed: ProfileInspirationDetailSeed? = null,
    visibleWorkLabelNames: List<String> = emptyList(),
    detailCursor: String? = null,
    detailHasMore: Boolean = false,
): ProfileContentItem {
    // index is 1-based here. Blank ids fall back to a value such as "challenge_3".
    val resolvedId = trimToNull(inspirationID) ?: buildFallbackId(type, index)
    // Title falls back to the template prompt, then to the same generated id.
    val resolvedTitle = trimToNull(title)
        ?: trimToNull(templateInfo?.prompt)
        ?: buildFallbackId(type, index)
    // Cover may end up null when all three URLs are blank.
    val resolvedCover = trimToNull(coverInfo?.coverImageURL)
        ?: trimToNull(coverInfo?.compressedCoverImageURL)
        ?: trimToNull(contentInfo?.contentURL)
    val resolvedMetric = buildMetric(type, source, forceLikeMetric = forceLikeMetric)
    val statusLabel = toStatusLabel(status)
    // A negative play count becomes null. An empty detailItemIds list is replaced by a list
    // holding only this item's id.
    return ProfileContentItem(
        id = resolvedId,
        type = type,
        source = source,
        title = resolvedTitle,
        coverUrl = resolvedCover,
        metric = resolvedMetric,
        playCount = interactInfo?.playCount?.takeIf { it >= 0L },
        authorSecUid = trimToNull(authorInfo?.secUID),
        authorUid = trimToNull(uid),
        auditState = toAuditState(status),
        auditText = statusLabel,
        visibleWorkLabelNames = visibleWorkLabelNames,
        detailItemIds = detailItemIds.ifEmpty { listOf(resolvedId) },
        detailPosition = detailPosition,
        detailCursor = detailCursor,
        detailHasMore = detailHasMore,
        inspirationDetailSeed = detailSeed,
        trackingContext = buildTemplateActionContext(
            item = this,
            itemId = resolvedId,
            editType = editType,
        ),
    )
}

private fun buildTemplateActionContext(
    item: InspirationItem,
    itemId: String,
    editType: String?,
): ProfileTemplateActionContext {
    // The tab value is stringified and trimmed, and this single value feeds both the category key
    // in extraJson and tandemFirstTag.
    val category = trimToNull(item.tab?.toString())
    // Blank tag names are dropped and the rest are comma-joined. Tags "a", " ", "b" give "a,b",
    // and when no names remain the key is omitted.
    val secondTag = item.tags
        ?.mapNotNull { tag -> trimToNull(tag.name) }
        ?.takeIf { tags -> tags.isNotEmpty() }
        ?.joinToString(",")
    // template_id is always written, while category and second_tag appear only when present.
    val extraJson = JSONObject().apply {
        put("template_id", itemId)
        if (category != null) {
            put("category", category)
        }
        if (secondTag != null) {
            put("second_tag", secondTag)
        }
    }.toString()
    return ProfileTemplateActionContext(
        itemId = itemId,
        tandemTemplateType = trimToNull(item.type.trackingContent()),
        tandemAssetType = when (item.contentInfo?.contentType) {
            1 -> "video"
            2 -> "image"
            else -> null
        },
        tandemAuthorType = if (item.fromSource == "1") "ugc" else "pgc",
        tandemAuthorId = trimToNull(item.uid) ?: trimToNull(item.authorInfo?.id?.toString()),
        tandemStatus = item.status?.toPublishStatusKey(),
        tandemContentTitle = trimToNull(item.title),
        tandemFirstTag = category,
        tandemType = trimToNull(item.inspIdgen),
        tandemComment = trimToNull(editType),
        tandemExtraJson = extraJson,
        tandemActivityId = trimToNull(item.activityList?.firstOrNull()?.activityName),
    )
}

// The like count is shown when forced or for liked content; otherwise the type's own count.
internal fun InspirationItem.buildMetric(
    type: ProfileContentType,
    source: ProfileContentSource,
    forceLikeMetric: Boolean,
): ProfileContentMetric? {
    // This branch never falls back to play or usage counts. A missing or negative like count
    // yields no metric at all, and isActive is true only when isLike is exactly true.
    if (forceLikeMetric || source == ProfileContentSource.LIKED) {
        val likeCount = interactInfo?.likesCount?.takeIf { it >= 0L } ?: return null
        return ProfileContentMetric(
            kind = ProfileContentMetricKind.LIKE,
            count = likeCount,
            isActive = interactInfo?.isLike == true,
        )
    }
    // For other content the metric kind follows the type: play count for challenges, use count for
    // inspirations. A missing or negative count returns null.
    return when (type) {
        ProfileContentType.CHALLENGE -> {
            val playCount = interactInfo?.playCount?.takeIf { it >= 0L } ?: return null
            ProfileContentMetric(
                kind = ProfileContentMetricKind.PLAY,
                count = playCount,
            )
        }

        ProfileContentType.INSPIRATION -> {
            val useCount = interactInfo?.useCount?.takeIf { it >= 0L } ?: return null
            ProfileContentMetric(
                kind = ProfileContentMetricKind.USAGE,
                count = useCount,
            )
        }
    }
}

private fun buildFallbackId(
    type: ProfileContentType,
    index: Int,
): String {
    // Produces the lowercase enum name plus the index, for example "inspiration_2".
    return "${type.name.lowercase()}_$index"
}

/**
 * Treats null, empty and whitespace-only strings alike as null.
 */
private fun trimToNull(value: String?): String? {
    return value?.trim()?.takeIf { it.isNotEmpty() }
}

/**
 * The status groups here must match those in toStatusLabel, so that auditState and auditText
 * agree. Null and unlisted statuses give no audit state.
 */
private fun toAuditState(status: Int?): ProfileContentAuditState? {
    return when (status) {
        3, 7 -> ProfileContentAuditState.REVIEWING
        4 -> ProfileContentAuditState.REJECTED
        5 -> ProfileContentAuditState.PUBLISH_FAILED
        0, 6 -> ProfileContentAuditState.OFFLINE
        else -> null
    }
}

/**
 * Same grouping as toAuditState. Each group resolves to a string resource, and unlisted statuses
 * give no label.
 */
private fun toStatusLabel(status: Int?): String? {
    return when (status) {
        3, 7 -> getString(2130905879)
        4 -> getString(2130905878)
        5 -> getString(2130905896)
        0, 6 -> getString(2130905895)
        else -> null
    }
}

private const val SOURCE_TYPE_INSPIRATION = "INSPIRATION"
private const val SOURCE_TYPE_NEST_DRAMA = "NEST_DRAMA"
