/*
 * Hands each commercial top bar state it receives to the view model's updateCommercialTopBar,
 * unchanged.
 */
package com.bytedance.pippit.homepageimpl.mvi

class ScheduleOldUserCreditsCommercialTopBarUpdater(
    viewModel: HomepageViewModel,
) : (HomepageCommercialTopBarState) -> Unit {

    private val pipeline = viewModel::updateCommercialTopBar

    override fun invoke(topBar: HomepageCommercialTopBarState) {
        pipeline(topBar)
    }
}
