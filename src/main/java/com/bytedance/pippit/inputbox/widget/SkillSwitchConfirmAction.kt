/*
 * Confirm callback that runs onConfirm only while its captured request id still equals the view
 * model's lastUpdateTime.
 */
package com.bytedance.pippit.inputbox.widget

import com.mimenix.log.BLog
import kotlin.Unit

internal class SkillSwitchConfirmAction(
    private val requestId: Long,
    private val viewModel: InputBoxViewModel,
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (requestId != viewModel.lastUpdateTime) {
            BLog.info("InputBox.ViewModel", "ignore stale skill switch confirm requestId=$requestId, current=${viewModel.lastUpdateTime}")
            return
        }
        // Incrementing before onConfirm makes a repeat confirm with the same id fail the check
        // above: id 5 runs and the counter becomes 6.
        viewModel.lastUpdateTime += 1L
        onConfirm()
    }
}
