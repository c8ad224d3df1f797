package com.bytedance.dreamina.albumimpl.ui.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumimpl.ui.preview.ui.DownloadProgressOverlay
import com.bytedance.dreamina.albumimpl.ui.preview.ui.OperationAction
import com.bytedance.dreamina.albumimpl.ui.preview.ui.OperationActionBtn
import com.bytedance.dreamina.albumimpl.ui.preview.ui.PreReviewActionBtn
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadProgressState
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadProgressViewModel
import com.bytedance.dreamina.albumimpl.viewmodel.DownloadStatus
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumState
import com.bytedance.dreamina.albumimpl.viewmodel.DreaminaAlbumViewModel
import com.bytedance.dreamina.ui.compose.throttledClickable
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.facebook.drawee.drawable.ScalingUtils

/**
 * Shows the image at previewInitialIndex, with a back button, a column of action buttons at the
 * top right and a save row at the bottom. Button taps are passed to the callbacks; this screen
 * does not act on them itself.
 */
@Composable
fun ImagePreviewScreen(
    viewModel: DreaminaAlbumViewModel,
    downloadProgressViewModel: DownloadProgressViewModel,
    onBack: () -> Unit,
    onClick: (ImagePreviewOperationType) -> Unit,
    onPreReview: (MediaResource) -> Unit,
    onSave: (MediaResource) -> Unit,
) {
    // Reading .value here subscribes the whole screen, so any change to the album state recomposes
    // it.
    val albumState = viewModel.collectAsState().readAlbumState()
    val downloadState = downloadProgressViewModel.collectAsState().readDownloadProgressState()
    // An empty list or an out-of-range index renders nothing at all, not even the back button, so
    // the user cannot leave from this screen.
    val resource = albumState.previewMedias.getOrNull(albumState.previewInitialIndex) ?: return
    val systemBarPadding = rememberPreviewSystemBarPadding()
    // Background comes before the system bar padding, so the black also fills the inset area that
    // the padding leaves empty.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
            .applySystemBarPadding(systemBarPadding),
    ) {
        // weight(1f) gives the image every bit of height that the bottom save row does not use.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        ) {
            // A blank path falls back to the cover, so media without a full path still shows
            // something.
            ZoomablePreviewImage(
                imageUrl = resource.path.ifBlank { resource.coverPath },
                modifier = Modifier.fillMaxSize(),
                scaleType = ScalingUtils.ScaleType.FIT_CENTER,
            )
            Row(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(start = 6.dp, top = 16.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBack, content = {
                    com.bytedance.dreamina.ui.icon.album.BackIcon(
                        modifier = Modifier.size(24.dp), color = Color.White
                    )
                })
            }
            Column(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 16.dp, end = 10.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Keyed on onClick, this keeps one lambda instance across recompositions, so the
                // button sees the same argument until the callback itself changes. The three
                // handlers below follow the same pattern.
                val onGenerateSameClick = remember(onClick) {
                    {
                        onClick(ImagePreviewOperationType.GENERATE_SAME)
                    }
                }
                OperationActionBtn(
                    action = OperationAction(
                        key = ImagePreviewOperationType.GENERATE_SAME.value,
                        text = "生成相似"
                    ),
                    onClick = onGenerateSameClick
                )
                val onAddToChatClick = remember(onClick) {
                    {
                        onClick(ImagePreviewOperationType.ADD_TO_CHAT)
                    }
                }
                OperationActionBtn(
                    action = OperationAction(
                        key = ImagePreviewOperationType.ADD_TO_CHAT.value,
                        text = "添加至对话"
                    ),
                    onClick = onAddToChatClick
                )
                val onHDClick = remember(onClick) {
                    {
                        onClick(ImagePreviewOperationType.HD)
                    }
                }
                OperationActionBtn(
                    action = OperationAction(
                        key = ImagePreviewOperationType.HD.value,
                        text = "超清"
                    ),
                    onClick = onHDClick
                )
                val onGifClick = remember(onClick) {
                    {
                        onClick(ImagePreviewOperationType.GIF)
                    }
                }
                OperationActionBtn(
                    action = OperationAction(
                        key = ImagePreviewOperationType.GIF.value,
                        text = "转视频"
                    ),
                    onClick = onGifClick
                )
                // An id is passed only for asset media; any other resource passes null.
                PreReviewActionBtn(
                    text = if (resource.isAssetMedia) resource.id else null,
                    mediaType = resource.type.type,
                    onClick = { onPreReview(resource) })
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            val downloadStatus = downloadState
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // 未在下载中时显示保存按钮，否则显示下载进度
                if (downloadStatus.status == DownloadStatus.INIT || downloadStatus.status == DownloadStatus.SUCCESS || downloadStatus.status == DownloadStatus.FAILED) {
                    // Both branches use weight(1f) and a 52.dp height, so the row keeps its size
                    // when the save button and the progress overlay swap.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(52.dp)
                            .background(
                                color = Color.White,
                                RoundedCornerShape(16.dp)
                            )
                            .throttledClickable {
                                onSave(resource)
                            },
                        contentAlignment = Alignment.Center
                    ) {

                        Text(
                            text = "保存图片",
                            color = Color.Black,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Light
                        )
                    }
                } else {
                    DownloadProgressOverlay(
                        status = downloadStatus.status,
                        progress = downloadStatus.progress,
                        modifier = Modifier
                            .weight(1f)
                            .height(52.dp)
                    )
                }
            }
        }
    }
}

/**
 * Reads State.value during composition, which is what registers the recomposition dependency.
 */
private fun State<DreaminaAlbumState>.readAlbumState(): DreaminaAlbumState {
    return value
}

private fun State<DownloadProgressState>.readDownloadProgressState(): DownloadProgressState {
    return value
}
