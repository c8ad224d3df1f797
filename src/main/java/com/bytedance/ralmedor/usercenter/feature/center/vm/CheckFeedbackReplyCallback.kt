/*
 * Receives the feedback-reply flag from the status query and writes it into the view model's
 * hasFeedbackReply state. It then sends any pending show report with the flag attached as
 * feed_back_notice.
 */
package com.bytedance.ralmedor.usercenter.feature.center.vm

import com.bytedance.ralmedor.usercenter.report.annotations.UserCenterTracker

class CheckFeedbackReplyCallback(private val viewModel: UserCenterViewModel) : (Boolean) -> Unit {

    override fun invoke(hasFeedbackUpdated: Boolean) {
        // Compares the flag with the current state so setState runs only when the value has
        // changed.
        if (hasFeedbackUpdated != viewModel.currentState().hasFeedbackReply) {
            viewModel.setState { copy(hasFeedbackReply = hasFeedbackUpdated) }
        }
        // The report carries the flag as a string: true becomes "1" and false becomes "0".
        val feedbackNotice = if (hasFeedbackUpdated) {
            "1"
        } else {
            "0"
        }
        // A pending page show event is reported only once, tagged with the feedback notice flag
        if (viewModel.pendingShowReportParams != null) {
            UserCenterTracker.report(
                "show",
                viewModel.pendingShowReportParams?.plus("feed_back_notice" to feedbackNotice)
            )
            viewModel.pendingShowReportParams = null
        }
    }
}
