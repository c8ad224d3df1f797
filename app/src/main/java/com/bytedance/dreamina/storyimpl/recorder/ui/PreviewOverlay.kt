package com.bytedance.dreamina.storyimpl.recorder.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.clickable
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderIntent
import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderState

/**
 * Camera preview before recording: close at the top left, and the confirm button at the bottom,
 * which starts recording.
 */
@Composable
fun PreviewOverlay(
    state: StoryRecorderState,
    onIntent: (StoryRecorderIntent) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        IconButton(
            onClick = { onIntent(StoryRecorderIntent.Exit) },
            modifier = Modifier.padding(start = 6.dp).align(Alignment.TopStart).size(44.dp),
        ) {
            previewCloseIconContent()
        }
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 48.dp)
                .height(48.dp)
                .background(Color.White, RoundedCornerShape(24.dp))
                .clickable(enabled = !state.isRecording) { onIntent(StoryRecorderIntent.StartRecord) }
                .padding(horizontal = 32.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            previewButtonTextContent()
        }
    }
}
