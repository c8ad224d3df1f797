/*
 * Passes every homepage event given to it straight to the view model's sendEvent.
 */
package com.bytedance.pippit.homepageimpl.mvi

class ScheduleOldUserCreditsEventSender(
    viewModel: HomepageViewModel,
) : (HomepageEvent) -> Unit {

    private val pipeline = viewModel::sendEvent

    override fun invoke(event: HomepageEvent) {
        pipeline(event)
    }
}
