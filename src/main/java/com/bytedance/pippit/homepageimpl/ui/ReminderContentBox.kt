package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.homepageimpl.mvi.HomepageDouyinAuthorizationReminderUiState
import com.bytedance.pippit.homepageimpl.mvi.HomepageIntent

@Composable
internal fun ReminderContentBox(
    state: HomepageDouyinAuthorizationReminderUiState,
    onIntent: (HomepageIntent) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {

        // Hidden while the state is loading, so the reminder cannot be closed then. Box draws
        // later children on top, so body is drawn over this button.
        closeButton(
            visible = !state.isLoading,
            onClick = { onIntent(HomepageIntent.CloseDouyinAuthorization.instance!!) },
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 8.dp, end = 8.dp),
        )
        body(
            state = state,
            onIntent = onIntent,
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 34.dp),
        )
    }
}
