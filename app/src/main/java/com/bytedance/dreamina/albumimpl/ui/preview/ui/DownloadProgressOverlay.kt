/*
 * Shows a full-screen, tap-blocking progress overlay that fades in while a download is starting or
 * running and fades out otherwise. The caller passes the current DownloadStatus and progress: the
 * status decides visibility, and the progress is forwarded into a wrapped Android
 * DownloadProgressView on each recomposition.
 */
package com.bytedance.dreamina.albumimpl.ui.preview.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadStatus
import com.bytedance.dreamina.ui.widget.DownloadProgressView

@Composable
fun DownloadProgressOverlay(
    status: DownloadStatus,
    progress: Int,
    modifier: Modifier = Modifier
) {
    // Both the start and in-progress states count as downloading; every other DownloadStatus value
    // hides the overlay.
    val isDownloading = status == DownloadStatus.START || status == DownloadStatus.DOWNLOADING
    AnimatedVisibility(
        visible = isDownloading,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // 拦截点击，避免穿透到下层
        Box(
            modifier = Modifier.fillMaxSize().clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                },
            ),
            contentAlignment = Alignment.Center,
        ) {
            // The factory builds and shows the view once, when it enters composition; the update
            // block then reruns whenever progress changes and pushes the new value.
            AndroidView(
                factory = { context ->
                    DownloadProgressView(context, null).apply {
                        show()
                    }
                },
                // 居中显示
                modifier = Modifier.fillMaxWidth().size(52.dp), update = {
                    it.setProgress(progress)
                })
        }
    }
}
