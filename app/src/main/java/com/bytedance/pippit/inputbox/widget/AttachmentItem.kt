/*
 * Draws one input-box attachment as a square or circular Compose tile, and provides helpers that
 * format its progress, duration and error text. AttachmentItemView computes its state flags once
 * at the top, then stacks layers inside one Box in drawing order: cover, character border,
 * replicate play overlay, loading or failure overlay, bottom label, replace button and delete
 * button. Every tap goes through a single handler that picks retry, click or nothing from the
 * attachment state. Long press is offered only while the item is neither loading nor failed. A
 * cover that is in the encrypted cover cache is decoded asynchronously through produceState, keyed
 * by the cover URL.
 */
package com.bytedance.pippit.inputbox.widget

import android.graphics.Bitmap
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.ImageBitmapLoader
import com.bytedance.pippit.inputbox.upload.review.MaterialReviewRejectReason
import com.mimenix.core.utils.SizeUtil
import kotlin.math.roundToInt

/**
 * 附件项 Compose 组件
 *
 * 支持的状态：
 * - LOADING: 显示上传进度
 * - UPLOAD_FAILED: 显示上传失败，点击重试
 * - VALIDATION_FAILED: 显示违规图标，点击触发 onClick
 *
 * @param attachment 附件数据
 * @param onRemove 删除回调
 * @param onLongPress 长按回调（非上传中/非失败状态）
 * @param onClick 点击回调（非上传中状态）
 * @param onRetry 重试回调（上传失败时）
 * @param onReplace 替换素材回调
 * @param config 样式配置，默认使用默认配置
 * @param label 底部标签文本，为空时显示时长
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AttachmentItemView(
    attachment: Attachment,
    onRemove: () -> Unit,
    onLongPress: (() -> Unit)? = null,
    onClick: (() -> Unit)? = null,
    onRetry: () -> Unit = {},
    onReplace: (() -> Unit)? = null,
    config: AttachmentItemConfig = AttachmentItemConfig(),
    label: String? = null
) {
    // These flags are derived from the attachment on every recomposition and gate almost every
    // layer below, so a state change redraws the tile without any extra bookkeeping.
    val isLoading = attachment.state == AttachmentState.LOADING
    val isValidationFailed = attachment.state == AttachmentState.VALIDATION_FAILED
    val isUploadFailed = attachment.state == AttachmentState.UPLOAD_FAILED
    val isFailed = isValidationFailed || isUploadFailed
    // A character item gets a circular shape, gesture detection through pointerInput instead of
    // combinedClickable, and a shadowed name label in place of the gradient strip.
    val isCharacter = attachment.type == "character"
    val isReplicatePlayable = attachment.sourceType == "replicate"
    // The bundled replicate cover image is used only when there is no cover URL. Any usable URL
    // takes the earlier cover branches first.
    val showReplicateCoverBadge = isReplicatePlayable &&
        !isCharacter &&
        attachment.coverUrl.isBlank()
    // The play overlay ignores whether a cover exists. It also switches the delete button to its
    // larger, bordered style.
    val showReplicatePlaceholder = isReplicatePlayable &&
        !isCharacter &&
        !isLoading &&
        !isFailed
    // The same shape clips every layer, so overlays follow the circle for characters and the
    // rounded corners otherwise.
    val itemShape: Shape = if (isCharacter) CircleShape else RoundedCornerShape(config.cornerRadius)

    // The remember keys list every captured value, so the lambda is rebuilt when the state or a
    // callback changes; without them a stale callback would keep firing. Upload failure is checked
    // first, so retry wins over onClick, and a loading item swallows taps.
    val handleClick: () -> Unit = remember(isUploadFailed, onRetry, isValidationFailed, onClick, isLoading) {
        {
            when {
                isUploadFailed -> onRetry()
                isValidationFailed -> onClick?.invoke()
                isLoading -> Unit
                else -> onClick?.invoke()
            }
        }
    }
    // detectTapGestures expects an Offset parameter, so the callback is wrapped to drop it.
    // Passing null while loading or failed means a long press on a character is treated as a tap.
    val characterLongPress: ((Offset) -> Unit)? = if (!isLoading && !isFailed && onLongPress != null) {
        remember(onLongPress) { { _: Offset -> onLongPress() } }
    } else {
        null
    }

    Box(
        modifier = Modifier
            .size(config.size)
            .then(
                if (isCharacter) {
                    // The pointerInput keys restart the gesture coroutine when a flag or callback
                    // changes. Otherwise it would keep the handlers captured at first composition.
                    Modifier.pointerInput(
                        isLoading, isFailed, isUploadFailed, isValidationFailed, onClick, onRetry, onLongPress
                    ) {
                        detectTapGestures(
                            onLongPress = characterLongPress,
                            onTap = { handleClick() }
                        )
                    }
                } else {
                    // The long click is removed while loading or failed, leaving only the
                    // state-aware click handler.
                    Modifier.combinedClickable(
                        onLongClick = if (!isLoading && !isFailed) onLongPress else null,
                        onClick = handleClick
                    )
                }
            )
    ) {
        // Cover sources are tried in priority order: audio or file icon, cached encrypted cover,
        // remote URL through Fresco, replicate badge, and finally a plain gradient.
        if (InputBoxAudioFileCover.isAudioOrFile(attachment.type)) {
            InputBoxAudioFileCoverView(
                type = attachment.type,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(itemShape),
                showPlayIcon = !isLoading && !isFailed
            )
        } else if (InputBoxEncryptedCoverResolver.isInCoverCache(attachment.coverUrl)) {
            // produceState starts at null and reloads whenever coverUrl changes. Until the load
            // finishes, or if it yields no bitmap, the cover layer stays empty.
            val decryptedCover by produceState<ImageBitmap?>(
                initialValue = null,
                attachment.coverUrl
            ) {
                // The loader returns a pair whose first element is the bitmap. A null bitmap
                // leaves the state at null.
                val bitmap: Bitmap? = ImageBitmapLoader.load(attachment.coverUrl).first
                value = bitmap?.asImageBitmap()
            }
            if (decryptedCover != null) {
                // requireNotNull is needed because the delegated state property cannot be
                // smart-cast after the null check.
                Image(
                    bitmap = requireNotNull(decryptedCover),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(itemShape),
                    contentScale = ContentScale.Crop
                )
            }
        } else if (attachment.coverUrl.isNotBlank()) {
            FrescoDraweeViewImage(
                imageUrl = attachment.coverUrl,
                cornerRadius = if (isCharacter) {
                    // Fresco takes the corner radius in pixels. For a character, half the tile
                    // size gives a full circle: a 56.dp tile gets a radius of 28dp converted to
                    // px.
                    SizeUtil.dpToPx(config.size.value / 2f)
                } else {
                    SizeUtil.dpToPx(config.cornerRadius.value)
                },
                modifier = Modifier
                    .fillMaxSize()
                    .clip(itemShape)
            )
        } else if (showReplicateCoverBadge) {
            Image(
                painter = painterResource(R.drawable.input_box_attachment_replicate_cover),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(itemShape),
                contentScale = ContentScale.Crop
            )
        } else {
            // This neutral gradient fills the tile when no other cover source applies, so the tile
            // is never blank.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(itemShape)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(0xFF4A4D55),
                                Color(0xFF2E2F33)
                            )
                        )
                    )
            )
        }

        // A faint 1.dp border keeps a light circular cover visible against a light background.
        if (isCharacter) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .border(
                        width = 1.dp,
                        color = Color.Black.copy(alpha = 0.04f),
                        shape = CircleShape
                    )
            )
        }

        // The replicate overlay darkens the cover by 30% and centers a play icon. It appears only
        // when the item is ready.
        if (showReplicatePlaceholder) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(itemShape)
                    .background(Color.Black.copy(alpha = 0.30f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.input_box_attachment_replicate_play),
                    contentDescription = "播放",
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
            }
        }

        // Loading and failure share one overlay. It is slightly darker for failures (0.56 alpha)
        // than for loading (0.48 alpha).
        if (isLoading || isFailed) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(itemShape)
                    .background(
                        when {
                            isLoading -> Color.Black.copy(alpha = 0.48f)
                            else -> Color.Black.copy(alpha = 0.56f)
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                when {
                    isLoading -> {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The config chooses between a numeric percentage and an indeterminate
                            // spinner. The spinner ignores uploadProgress.
                            if (config.showUploadProgressPercentage) {
                                Text(
                                    text = formatProgress(attachment.uploadProgress),
                                    color = Color.White,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            } else {
                                CircularProgressIndicator(
                                    modifier = Modifier.size(21.dp),
                                    color = Color.White,
                                    strokeWidth = 3.dp
                                )
                            }
                        }
                    }

                    isUploadFailed -> {
                        // With the retry icon turned off, the tile shows only the dark overlay,
                        // but a tap still calls onRetry through handleClick.
                        if (config.showRetryOnFailed) {
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.input_box_ic_asset_failure_refresh),
                                    contentDescription = "重试",
                                    modifier = Modifier.size(24.dp),
                                    tint = Color.White
                                )
                            }
                        }
                    }

                    // A validation failure shows a warning triangle, and a tap calls onClick
                    // rather than retry.
                    isValidationFailed -> {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier.padding(horizontal = 8.dp)
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.input_box_ic_asset_failure_triangle),
                                contentDescription = "违规",
                                modifier = Modifier.size(24.dp),
                                tint = Color.White
                            )
                        }
                    }
                }
            }
        }

        // The replace button shows only on ready, non-character items that were given a callback.
        // It also moves the bottom label to the start and narrows it.
        val showReplaceButton = onReplace != null && !isLoading && !isFailed && !isCharacter

        // A character shows only its label, never a duration. The text shadow replaces the
        // gradient strip, and a null label shows nothing.
        if (!isLoading && !isFailed && isCharacter && label != null) {
            Text(
                text = label,
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Light,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    shadow = Shadow(
                        color = Color.Black.copy(alpha = 0.30f),
                        offset = Offset(0f, 1f),
                        blurRadius = 4f
                    )
                )
            )
        } else if (!isLoading && !isFailed && (label != null || attachment.durationMs != null)) {
            // Bottom gradient strip with the label or the formatted duration
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(30.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        brush = Brush.verticalGradient(
                            0f to Color.Transparent,
                            1f to Color(0xFF0B0B0B).copy(alpha = 0.2f)
                        ),
                        shape = RoundedCornerShape(
                            bottomEnd = config.cornerRadius,
                            bottomStart = config.cornerRadius
                        )
                    ),
                contentAlignment = if (showReplaceButton) Alignment.CenterStart else Alignment.Center
            ) {
                // The label wins over the duration. The 0L fallback is never used here, because
                // this branch needs either a label or a non-null duration. The 36.dp end padding
                // keeps the text clear of the 24.dp replace icon and its 4.dp inset.
                Text(
                    text = label ?: formatDuration(attachment.durationMs ?: 0L),
                    color = Color.White,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Light,
                    modifier = Modifier.padding(
                        start = if (showReplaceButton) 8.dp else 6.dp,
                        end = if (showReplaceButton) 36.dp else 6.dp
                    ),
                    textAlign = if (showReplaceButton) TextAlign.Start else TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // The outer 44.dp box is the touch target. The visible 24.dp circle sits inside it,
        // anchored at the bottom-end corner.
        if (showReplaceButton && onReplace != null) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(44.dp)
                    .clickable { onReplace() },
                contentAlignment = Alignment.BottomEnd
            ) {
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(Color.Black.copy(alpha = 0.68f)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(R.drawable.input_box_ic_asset_replace),
                        contentDescription = "替换素材",
                        modifier = Modifier.size(14.dp),
                        tint = Color.White
                    )
                }
            }
        }

        // The delete button is controlled only by config, so it stays tappable while loading or
        // failed. Its padding, border and fill change when the replicate play overlay is shown.
        if (config.showDeleteButton) {
            Box(
                modifier = Modifier
                    .padding(if (showReplicatePlaceholder) 6.dp else 4.dp)
                    .size(20.dp)
                    .align(Alignment.TopEnd)
                    .clip(CircleShape)
                    .then(
                        if (showReplicatePlaceholder) {
                            Modifier.border(1.dp, Color.White.copy(alpha = 0.2f), CircleShape)
                        } else {
                            Modifier
                        }
                    )
                    .background(if (showReplicatePlaceholder) Color(0x80646666) else Color(0x66000000))
                    .clickable { onRemove() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.input_box_ic_close),
                    contentDescription = "关闭",
                    modifier = Modifier.size(12.dp),
                    tint = Color.White
                )
            }
        }
    }
}

/**
 * The progress is clamped to the range 0 to 1 before scaling and rounding. For example, 0.456
 * gives 45.6, which rounds to "46%", and 1.2 clamps to "100%".
 */
fun formatProgress(progress: Float): String {
    val percent = (progress.coerceIn(0f, 1f) * 100).roundToInt()
    return "$percent%"
}

/**
 * A null or blank server message falls back to a fixed generic upload-failure text.
 */
fun Attachment.getUploadErrorMessage(): String {
    return errorMessage?.takeIf { it.isNotBlank() } ?: "素材上传失败，请稍后重试"
}

/**
 * Integer division truncates, and minutes do not roll over into hours. For example, 125999 ms
 * becomes 125 s and "02:05", and 3720000 ms becomes "62:00".
 */
fun formatDuration(durationMs: Long): String {
    val totalSeconds = durationMs / 1000
    val minutes = totalSeconds / 60
    val seconds = totalSeconds % 60
    return String.format("%02d:%02d", minutes, seconds)
}

/**
 * A non-blank errorMessage is returned directly. Otherwise errorCode is matched against the enum
 * entries in declaration order, the first match wins, and an unmatched code falls back to the NH
 * entry's message.
 */
fun Attachment.getRejectMessage(): String {
    errorMessage?.takeIf { it.isNotBlank() }?.let { return it }
    val reason = MaterialReviewRejectReason.values().firstOrNull {
        it.errorCode == errorCode
    }
    return reason?.toastMessage ?: MaterialReviewRejectReason.NH.toastMessage
}
