/*
 * Passes each Douyin authorization reminder state it receives to the view model's
 * updateDouyinAuthorizationReminder, letting callers use the view model's update where a plain
 * function is expected.
 */
package com.bytedance.pippit.homepageimpl.mvi

class PrepareDouyinAuthorizationReminderUpdater(
    viewModel: HomepageViewModel,
) : (HomepageDouyinAuthorizationReminderUiState) -> Unit {

    private val pipeline = viewModel::updateDouyinAuthorizationReminder

    override fun invoke(douyinAuthorizationReminder: HomepageDouyinAuthorizationReminderUiState) {
        pipeline(douyinAuthorizationReminder)
    }
}
