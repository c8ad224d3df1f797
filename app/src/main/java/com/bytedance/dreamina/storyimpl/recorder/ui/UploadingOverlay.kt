package com.bytedance.dreamina.storyimpl.recorder.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderIntent
import com.bytedance.dreamina.storyimpl.recorder.StoryRecorderState

/**
 * Upload page: back at the top left and the upload progress in the middle. The preview card's
 * shared bounds key ("shared_preview_card") carries the camera card into this page.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun UploadingOverlay(
    state: StoryRecorderState,
    onIntent: (StoryRecorderIntent) -> Unit,
    sharedTransitionScope: SharedTransitionScope,
    animatedVisibilityScope: AnimatedVisibilityScope,
) {
    with(sharedTransitionScope) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .sharedBounds(
                    sharedContentState = rememberSharedContentState(key = "shared_preview_card"),
                    animatedVisibilityScope = animatedVisibilityScope,
                )
        ) {
            IconButton(
                onClick = { onIntent(StoryRecorderIntent.Exit) },
                modifier = Modifier.padding(start = 6.dp).align(Alignment.TopStart).size(44.dp),
            ) {
                uploadingBackIconContent()
            }
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator(
                    progress = { state.uploadProgress.coerceIn(0, 100) / 100f },
                    color = Color.White,
                    modifier = Modifier.size(48.dp),
                )
                Text(
                    text = "${state.uploadProgress.coerceIn(0, 100)}%",
                    color = Color.White,
                    fontSize = 14.sp,
                    modifier = Modifier.padding(top = 12.dp),
                )
            }
        }
    }
}
