/*
 * Error callback that logs the throwable under the BadgerNetworkHandler tag and emits a failure
 * event for its stage and login request. Because no duration is measured, the timeout and both
 * timings are zero.
 */
package com.bytedance.badger.network

import com.bytedance.badger.BadgerLog
import com.bytedance.badger.data.LoginBadgerRequest
import com.bytedance.badger.monitor.BadgerEventReporter
import com.bytedance.badger.monitor.TriggerStage

internal class FollowUpErrorHandler(
    private val stage: TriggerStage,
    private val request: LoginBadgerRequest,
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        BadgerLog.error("BadgerNetworkHandler", "sendFollowUpRequest - failed to send follow-up request", throwable)
        BadgerEventReporter.reportFailure(
            triggerStage = stage,
            throwable = throwable,
            timeout = 0,
            elapsedMs = 0L,
            uptimeElapsedMs = 0L,
            request = request,
        )
    }
}
