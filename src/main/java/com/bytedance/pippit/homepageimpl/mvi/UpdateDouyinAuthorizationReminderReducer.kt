/*
 * Reducer that sets the Douyin authorization reminder to the captured value. Null removes it, and
 * all other state is copied.
 */
package com.bytedance.pippit.homepageimpl.mvi

internal class UpdateDouyinAuthorizationReminderReducer(
    private val reminder: HomepageDouyinAuthorizationReminderUiState?,
) : (HomepageUiState) -> HomepageUiState {

    override fun invoke(state: HomepageUiState): HomepageUiState {
        return state.copy(douyinAuthorizationReminder = reminder)
    }
}
