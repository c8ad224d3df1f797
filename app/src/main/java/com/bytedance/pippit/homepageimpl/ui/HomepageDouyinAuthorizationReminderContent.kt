package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.runtime.Composable
import com.bytedance.pippit.homepageimpl.mvi.HomepageDouyinAuthorizationReminderUiState
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent

/**
 * The Douyin authorization reminder layer over the homepage, drawn only while the state is visible.
 */
@Composable
internal fun HomepageDouyinAuthorizationReminderContent(
    state: HomepageDouyinAuthorizationReminderUiState,
    onIntent: (HomepageIntent) -> Unit,
) {
    if (state.isVisible) {
        ReminderContentBox(state = state, onIntent = onIntent)
    }
}
