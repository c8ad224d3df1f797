/*
 * Callable that asks the view model to schedule the old-user credits popup.
 */
package com.bytedance.pippit.homepageimpl.mvi

private class ScheduleOldUserCreditsPopupIfNeeded(
    private val viewModel: HomepageViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.scheduleOldUserCreditsPopupIfNeeded()
    }
}
