/*
 * Forwards invite profit-progress data from the reflow SDK unchanged to the owning task's
 * handleInviteResult.
 */
package com.ralmedor.host.start.task

import com.mimenix.ug_reflow.net.ProfitProgressData

class UgSDKInitTaskGetUGReflowInitConfig1_2(
    private val task: UgSDKInitTask
) : Function1<ProfitProgressData, Unit> {
    override fun invoke(taskData: ProfitProgressData) {
        task.handleInviteResult(taskData)
    }
}
