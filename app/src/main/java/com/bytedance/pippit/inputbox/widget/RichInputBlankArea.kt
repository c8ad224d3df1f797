package com.bytedance.pippit.inputbox.widget

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

@Composable
internal fun Modifier.richInputBlankAreaDismiss(onDismiss: () -> Unit): Modifier {
    // pointerInput(Unit) never restarts, so the handler reads the latest onDismiss through this
    // state instead of the first one captured.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    return pointerInput(Unit) {
        // Dismiss as soon as the blank area is pressed, without waiting for the tap to complete.
        detectTapGestures(
            onPress = { currentOnDismiss() },
        )
    }
}
