/*
 * Converts route-supplied DefaultFeedParams into the FeedInitParams that open the theater feed.
 * matchesRoute decides whether the route is aimed at this item. toTheaterFeedInitParams uses that
 * answer to gate opening comments, the comment target, the comment anchor and the review status.
 * It also picks a request id, preferring the explicit one. describeCommentIds only builds a log
 * summary of the anchor JSON.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyapi.model.DefaultFeedParams
import com.bytedance.dreamina.storyimpl.model.FeedInitParams
import com.bytedance.dreamina.storyimpl.util.withChgPrefix
import com.mimenix.log.BLog
import org.json.JSONObject

private val logTag = "TheaterFeedInitParams".withChgPrefix()

private fun String?.describeCommentIds(): String {
    // A null or unparsable anchor makes JSONObject throw, which is caught and logged as "null";
    // keys that are missing log as empty strings.
    val json = runCatching { JSONObject(this ?: "") }.getOrNull() ?: return "null"
    return "comment_id=${json.optString("comment_id")}, " +
        "reply_id=${json.optString("reply_id")}, " +
        "reply_reply_id=${json.optString("reply_reply_id")}"
}

// Without a route resId the caller's isTargetIndex decides; otherwise the resId must match the item or group.
private fun DefaultFeedParams.matchesRoute(
    itemId: String?,
    challengeGroupId: String?,
    isTargetIndex: Boolean
): Boolean {
    val routeResId = resId?.trim().orEmpty()
    return if (routeResId.isEmpty()) {
        isTargetIndex
    } else {
        routeResId == itemId || routeResId == challengeGroupId
    }
}

internal fun DefaultFeedParams?.toTheaterFeedInitParams(
    itemId: String?,
    challengeGroupId: String? = null,
    explicitRequestId: String? = null,
    isTargetIndex: Boolean = true,
    initialVideoUrl: String? = null,
    templateId: String? = null
): FeedInitParams {
    // A blank explicit id counts as absent, so the route's own requestId can still be used.
    val normalizedExplicitRequestId = explicitRequestId?.trim()?.takeIf { it.isNotEmpty() }
    // Without route params, only the request id, video url and template id carry over; every
    // comment and review field keeps its default.
    if (this == null) {
        return FeedInitParams(
            requestId = normalizedExplicitRequestId,
            initialVideoUrl = initialVideoUrl,
            templateId = templateId
        )
    }
    val requestId = normalizedExplicitRequestId
        ?: this.requestId?.trim()?.takeIf { it.isNotEmpty() }
    val targetMatchesRoute = matchesRoute(itemId, challengeGroupId, isTargetIndex)
    val shouldOpenComment = showComment && targetMatchesRoute
    // Prefers commentTargetId and falls back to resId; both stay null unless the comment opens.
    // For example, resId "a1" with itemId "b2" fails the route match, so there is no target.
    val commentTargetId = this.commentTargetId?.trim()
        ?.takeIf { showComment && shouldOpenComment && it.isNotEmpty() }
        ?: this.resId?.trim()
            ?.takeIf { showComment && shouldOpenComment && it.isNotEmpty() }
    // Logs only when a comment was requested or an anchor was supplied.
    if (showComment || !commentExtra.isNullOrBlank()) {
        BLog.info(
            logTag,
            "[toTheaterFeedInitParams] showComment=$showComment, shouldOpenComment=$shouldOpenComment, routeResId=$resId, " +
                "routeCommentTargetId=${this.commentTargetId}, itemId=$itemId, " +
                "challengeGroupId=$challengeGroupId, isTargetIndex=$isTargetIndex, requestId=$requestId, " +
                "templateId=$templateId, anchor=${commentExtra.describeCommentIds()}"
        )
    }
    // templateId falls back to resId only when resId equals this itemId, and review status gets
    // the same route guard as comments.
    return FeedInitParams(
        showComment = shouldOpenComment,
        commentTargetId = commentTargetId,
        replyTargetId = extra,
        // Apply the same route guard to the comment anchor.
        commentExtra = commentExtra?.takeIf { !showComment || shouldOpenComment },
        requestId = requestId,
        initialVideoUrl = initialVideoUrl,
        templateId = templateId ?: resId?.takeIf { it == itemId },
        preloadedHorizontalFeedJson = preloadedHorizontalFeedJson,
        suppressAuditMarker = suppressAuditMarker,
        showReviewStatus = showReviewStatus && targetMatchesRoute
    )
}
