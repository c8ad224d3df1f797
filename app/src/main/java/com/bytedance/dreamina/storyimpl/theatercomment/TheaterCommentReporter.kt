/*
 * Turns comment-panel events into analytics reports by copying tracking fields into
 * CommentPanelShowReporter or CommentActionReporter and calling report(). Each entry point needs a
 * tracking context; when it is null, the event is only logged at debug level and dropped.
 * reportReplyToggle picks an action name, then forwards to reportCommentAction.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.report.business.reporter.story.CommentActionReporter
import com.bytedance.dreamina.report.business.reporter.story.CommentPanelShowReporter
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentContext
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem
import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentTrackingContext
import com.mimenix.log.BLog

internal object TheaterCommentReporter {
    /**
     * Log tag for the debug lines written when a report is skipped.
     */
    private const val TAG = "TheaterCommentReporter"

    /**
     * 评论面板曝光上报
     */
    fun reportPanelShow(context: TheaterCommentTrackingContext?) {
        val tracking = context
        // A null context leaves nothing to attribute the exposure to, so no report is sent.
        if (tracking == null) {
            BLog.d(TAG, "[reportPanelShow] skip because context is null")
            return
        }
        CommentPanelShowReporter(
            templateId = tracking.templateId,
            isFirstPublish = tracking.isFirstPublish,
            templateItemType = tracking.templateItemType,
            authorId = tracking.authorId,
            sceneType = tracking.sceneType,
            commentCount = tracking.commentCount,
            dramaScriptId = tracking.dramaScriptId,
            contentGenre = tracking.contentGenre,
            creativityId = tracking.creativityId,
        ).report()
    }

    /**
     * Reports one action on a comment; commentLevel is "1" for top-level items and "2" otherwise,
     * so a reply gives "2".
     */
    fun reportCommentAction(
        context: TheaterCommentContext?,
        action: String,
        item: TheaterCommentItem,
    ) {
        // A null context and a context whose trackingContext is null both end up here and skip the
        // report.
        val tracking = context?.trackingContext
        if (tracking == null) {
            BLog.d(TAG, "[reportCommentAction] skip because context is null, action=$action")
            return
        }
        CommentActionReporter(
            action = action,
            templateId = tracking.templateId,
            isFirstPublish = tracking.isFirstPublish,
            templateItemType = tracking.templateItemType,
            authorId = tracking.authorId,
            sceneType = tracking.sceneType,
            dramaScriptId = tracking.dramaScriptId,
            commentId = item.commentId,
            commentLevel = if (item.isTopLevel) "1" else "2",
            contentGenre = tracking.contentGenre,
            creativityId = tracking.creativityId,
        ).report()
    }

    fun reportReplyToggle(context: TheaterCommentContext?, item: TheaterCommentItem) {
        // Names the action opposite to the current state: expanded gives collapse_reply, collapsed
        // gives expand_reply.
        val action = if (item.isContentExpanded) {
            "collapse_reply"
        } else {
            "expand_reply"
        }
        reportCommentAction(
            context = context,
            action = action,
            item = item,
        )
    }

}
