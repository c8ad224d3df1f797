/*
 * Decides whether the viewer may act on a comment, using the comment's own flags and the author's
 * blocked flag.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import com.bytedance.dreamina.storyimpl.theatercomment.model.TheaterCommentItem

/**
 * 评论互动的拦截策略。
 *
 * 规则：
 * 1) 评论由当前用户本人发布（isCreatedByViewer）时，不允许互动。
 * 2) 评论作者被屏蔽（user.isBlocked）时，不允许互动。
 */
fun isActionAllowed(item: TheaterCommentItem): Boolean {
    return !(item.isCreatedByViewer || item.user.isBlocked)
}
