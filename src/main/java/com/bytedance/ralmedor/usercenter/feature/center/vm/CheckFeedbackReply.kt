/*
 * Asks the feedback API for its status and passes the result to a CheckFeedbackReplyCallback bound
 * to this view model.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

/**
 * 判断用户的反馈有么有被回复过
 */
internal suspend fun UserCenterViewModel.checkFeedbackReply() {
    feedBackApi.queryFeedbackStatus(CheckFeedbackReplyCallback(this))
}
