/*
 * Renders a clickable homepage card that reports finished or failed history tasks, with a cover
 * thumbnail, a one-line title and subtitle, and an action label. The top composable draws nothing
 * when the state is hidden or its text is blank. Otherwise it starts a timer keyed by notification
 * id and builds its wording from the task status and count. The cover keeps two remembered flags
 * that its failure callback also updates: a failed URL load switches to the inline image data, and
 * a later failure removes the cover. Inline data is either a base64 data URI decoded to a bitmap
 * or some other string handed to the view as a URI.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationStatus
import com.bytedance.pippit.homepageimpl.history.HomepageHistoryTaskNotificationUiState
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mimenix.core.image.MediaType
import com.mimenix.core.image.getImageLoader
import com.mimenix.core.utils.getString
import kotlinx.coroutines.delay

@Composable
internal fun homepageHistoryTaskNotificationContent(
    state: HomepageHistoryTaskNotificationUiState,
    onViewClick: () -> Unit,
    onDismiss: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returning before LaunchedEffect means a hidden or blank state starts no dismiss timer. The
    // SUCCESS and FAILED wording ignores state.text, but a blank text still suppresses the card
    // for those statuses.
    if (!state.isVisible || state.text.isBlank()) return
    // Dismiss automatically after five seconds.
    LaunchedEffect(state.notificationId) {
        delay(5000L)
        // Keying on notificationId restarts the timer for each new notification. If the card
        // leaves composition first, the coroutine is cancelled and onDismiss is not called.
        onDismiss(state.notificationId)
    }

    // Recomputed on each recomposition; the result depends only on status, generateIds and text.
    val copy = buildNotificationCopy(state)

    HomepageNotificationCardSurface(
        modifier = modifier,
        onClick = onViewClick,
    ) {
        homepageHistoryNotificationCover(
            imageUrl = state.coverUrl,
            imageData = state.imageData,
            showFailedCover = state.showFailedCover,
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 10.dp),
        ) {
            Text(
                text = copy.title,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.2.sp,
                color = Color(0xE6000000),
                softWrap = false,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // Only SUCCESS and FAILED supply a second line. For other statuses content is null, so
            // neither the spacer nor the subtitle is emitted and the title stands alone.
            copy.content?.let { content ->
                Spacer(Modifier.height(4.dp))
                Text(
                    text = content,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 16.9.sp,
                    color = Color(0x66000000),
                    softWrap = false,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        Box(
            modifier = Modifier
                .height(32.dp)
                .padding(horizontal = 12.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = resolveText(2130904545, "去看看"),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 18.2.sp,
                color = Color(0xFF8660F7),
                softWrap = false,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

@Composable
private fun homepageHistoryNotificationCover(
    imageUrl: String?,
    imageData: String?,
    showFailedCover: Boolean,
) {
    // Blank strings are treated like null, so an empty URL or empty data never counts as an
    // available image.
    val resolvedImageUrl = imageUrl?.takeIf { it.isNotBlank() }
    val resolvedImageData = imageData?.takeIf { it.isNotBlank() }
    // Both flags are keyed on the two sources, so a new URL or new data resets visibility and the
    // fallback flag; without this, a cover hidden after failures would stay hidden for the next
    // notification.
    val imageAvailable = remember(resolvedImageUrl, resolvedImageData) {
        mutableStateOf(resolvedImageUrl != null || resolvedImageData != null)
    }
    val coverFallbackUsed = remember(resolvedImageUrl, resolvedImageData) {
        mutableStateOf(false)
    }

    // When both sources are absent, or after the final failure sets this to false, nothing is
    // drawn and the weighted text column takes the freed width.
    if (imageAvailable.value) {
        Box(
            modifier = Modifier
                .size(width = 44.dp, height = 52.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color(0xFFF0F0F0))
                .border(1.dp, Color(0x0F000000), RoundedCornerShape(10.dp)),
            contentAlignment = Alignment.Center,
        ) {
            // On a URL failure, retry with the inline image data before hiding the cover.
            val onImageFailure = remember<() -> Unit>(
                coverFallbackUsed,
                resolvedImageUrl,
                resolvedImageData,
                imageAvailable,
            ) {
                {
                    // Example: with URL and data both present, the first failure sets
                    // coverFallbackUsed, the image recomposes with a null URL and loads the data,
                    // and a second failure reaches else and hides the cover. With only one source,
                    // the first failure hides it.
                    when {
                        !coverFallbackUsed.value &&
                            resolvedImageUrl != null &&
                            resolvedImageData != null -> coverFallbackUsed.value = true

                        else -> imageAvailable.value = false
                    }
                }
            }
            // Passing a null URL once the fallback is used makes the child's when take the data
            // branch.
            homepageHistoryNotificationImage(
                imageUrl = if (coverFallbackUsed.value) null else resolvedImageUrl,
                imageData = resolvedImageData,
                onFailure = onImageFailure,
                modifier = Modifier.matchParentSize(),
            )
            // The translucent overlay and icon sit above the image only while an image is
            // available, so a card with no cover shows no failed marker.
            if (showFailedCover) {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(Color(0x66000000)),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(2130839123),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                }
            }
        }
    }
}

@Composable
private fun homepageHistoryNotificationImage(
    imageUrl: String?,
    imageData: String?,
    onFailure: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered on URL, data and callback, so a changed source produces a new update lambda that
    // loads into the same view.
    val updateImageView = remember(imageUrl, imageData, onFailure) {
        { draweeView: SimpleDraweeView ->
            val resolvedImageUrl = imageUrl?.takeIf { it.isNotBlank() }
            val resolvedImageData = imageData?.takeIf { it.isNotBlank() }
            when {
                // The URL takes priority over data. The loader's error listener forwards to
                // onFailure, which drives the fallback in the cover.
                resolvedImageUrl != null -> {
                    getImageLoader().load(
                        resolvedImageUrl,
                        draweeView,
                        scaleType = ScalingUtils.ScaleType.CENTER_CROP,
                        mediaType = MediaType.IMAGE,
                        loadErrorListener = { onFailure() },
                    )
                }

                // When neither source is non-blank, the view is left untouched.
                resolvedImageData != null -> loadImage(draweeView, resolvedImageData, onFailure)
            }
        }
    }
    AndroidView(
        factory = {
            SimpleDraweeView(it).apply {
                // Crop scaling is set once when the view is created; later update calls reuse this
                // same view.
                hierarchy.actualImageScaleType = ScalingUtils.ScaleType.CENTER_CROP
            }
        },
        modifier = modifier,
        update = updateImageView,
    )
}

private fun buildNotificationCopy(
    state: HomepageHistoryTaskNotificationUiState,
): HomepageHistoryNotificationCopy {
    // Clamped to at least one, so an empty generateIds list still reads as one task; three ids put
    // 3 in the title.
    val taskCount = state.generateIds.size.coerceAtLeast(1)
    // Any status other than SUCCESS and FAILED shows state.text as the only line.
    return when (state.status) {
        HomepageHistoryTaskNotificationStatus.SUCCESS -> HomepageHistoryNotificationCopy(
            title = "有$taskCount" + "个创作完成了",
            content = "快去看看吧",
        )

        HomepageHistoryTaskNotificationStatus.FAILED -> HomepageHistoryNotificationCopy(
            title = "有$taskCount" + "个创作失败了",
            content = "请查看后重试",
        )

        else -> HomepageHistoryNotificationCopy(
            title = state.text,
            content = null,
        )
    }
}

// Uses the string resource unless it resolves to a blank text.
private fun resolveText(resId: Int, fallback: String): String {
    val text = getString(resId)
    return if (text.isNotBlank()) text else fallback
}

private fun loadImage(
    draweeView: SimpleDraweeView,
    imageData: String,
    onFailure: () -> Unit,
) {
    // Everything after the first occurrence of the marker is decoded. For
    // data:image/png;base64,AAAA, the offset of 7 skips the seven-character marker and leaves
    // AAAA.
    val base64Start = imageData.indexOf("base64,")
    if (base64Start < 0) {
        // Strings without the marker are passed to the view as a URI, and no failure callback is
        // attached on this path.
        draweeView.setImageURI(imageData)
        return
    }
    // runCatching turns malformed base64 into null, and decodeByteArray returns null for bytes
    // that are not an image, so both cases reach onFailure.
    val bitmap = runCatching {
        val base64 = imageData.substring(base64Start + 7)
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    }.getOrNull()
    if (bitmap != null) {
        draweeView.setImageBitmap(bitmap)
    } else {
        onFailure()
    }
}
