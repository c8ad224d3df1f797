/*
 * Function adapter that forwards each Douyin authorization reminder state to the view model's
 * updateDouyinAuthorizationReminder.
 */
package com.bytedance.pippit.homepageimpl.mvi

internal class UpdateDouyinAuthorizationReminder(
    private val viewModel: HomepageViewModel,
) : (HomepageDouyinAuthorizationReminderUiState) -> Unit {
    override fun invoke(reminder: HomepageDouyinAuthorizationReminderUiState) {
        viewModel.updateDouyinAuthorizationReminder(reminder)
    }
}
