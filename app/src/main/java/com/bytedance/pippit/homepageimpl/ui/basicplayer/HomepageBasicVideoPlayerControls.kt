/*
 * Builds the overlay controls of a basic video player in Compose: a center indicator for the
 * error, loading or paused state, a right-hand column of like and share buttons, bottom text with
 * an expandable description, a seekable progress bar and a round icon button. Every composable
 * reads HomepageBasicVideoPlayerUiState and reports taps only by passing
 * HomepageBasicVideoPlayerIntent values to onIntent, so playback state lives with the caller. The
 * progress bar is the one piece with local state: it keeps its measured width and a drag position,
 * and turns touch x into milliseconds through scaleToDuration and clampLong.
 */
package com.bytedance.pippit.homepageimpl.ui.basicplayer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.compose.throttledClickable
import kotlin.math.roundToLong

/**
 * Shared width for the action buttons and the description toggle, so both line up at the same
 * column width.
 */
private val controlSize = 34.dp

@Composable
internal fun HomepageBasicVideoCenterState(
    uiState: HomepageBasicVideoPlayerUiState,
    onIntent: (HomepageBasicVideoPlayerIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Branch order sets priority: an error beats loading, and loading beats the paused icon. While
    // playing with no error and no pending first frame, nothing is drawn.
    when {
        uiState.hasError -> HomepageBasicErrorState(
            onRetry = { onIntent(HomepageBasicVideoPlayerIntent.Retry) },
            modifier = modifier,
        )

        // The spinner shows only before the first frame. Buffering after a frame has rendered
        // falls through to the play icon if paused, or to nothing if playing.
        uiState.isLoading && !uiState.hasFirstFrame -> CircularProgressIndicator(
            modifier = modifier
                .size(36.dp),
            color = Color.White.copy(alpha = 0.72f),
            strokeWidth = 2.dp,
        )

        // Color.Unspecified keeps the drawable's own colors instead of tinting it. Tapping the
        // icon sends TogglePlay.
        !uiState.isPlaying -> Icon(
            painter = painterResource(R.drawable.ic_homepage_story_play),
            contentDescription = stringResource(R.string.homepage_story_control_play),
            tint = Color.Unspecified,
            modifier = modifier
                .size(80.dp)
                .throttledClickable { onIntent(HomepageBasicVideoPlayerIntent.TogglePlay) },
        )

        else -> Unit
    }
}

@Composable
private fun HomepageBasicErrorState(
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the retry label is clickable; the error message is plain text.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.homepage_story_player_error),
            color = Color.White.copy(alpha = 0.78f),
            fontSize = 15.sp,
        )
        Spacer(Modifier.height(12.dp))
        // The clip comes before the background so the fill takes the pill shape. The padding comes
        // after the clickable, so the touch area includes the padding.
        Text(
            text = stringResource(R.string.homepage_story_player_retry),
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .background(Color.White.copy(alpha = 0.18f))
                .throttledClickable(onClick = onRetry)
                .padding(horizontal = 22.dp, vertical = 10.dp),
            color = Color.White,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
internal fun HomepageBasicVideoRightActions(
    uiState: HomepageBasicVideoPlayerUiState,
    onIntent: (HomepageBasicVideoPlayerIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // The icon swaps on isLiked. The count text comes from formatCountText, and the like label
        // replaces it when that result is null, blank or "0".
        HomepageBasicActionButton(
            iconRes = if (uiState.isLiked) {
                R.drawable.ic_homepage_story_action_liked
            } else {
                R.drawable.ic_homepage_story_action_like
            },
            text = uiState.formatCountText(),
            fallback = stringResource(R.string.homepage_story_action_like),
            contentDescription = stringResource(R.string.homepage_story_action_like),
            onClick = { onIntent(HomepageBasicVideoPlayerIntent.ClickLike) },
        )
        // The share count is passed as the raw request string; valueOrFallback trims it and shows
        // the share label when it is null, blank or "0".
        HomepageBasicActionButton(
            iconRes = R.drawable.ic_homepage_story_action_share,
            text = uiState.request.shareCount,
            fallback = stringResource(R.string.homepage_story_action_share),
            contentDescription = stringResource(R.string.homepage_story_action_share),
            onClick = { onIntent(HomepageBasicVideoPlayerIntent.ClickShare) },
        )
    }
}

@Composable
private fun HomepageBasicActionButton(
    iconRes: Int,
    text: String?,
    fallback: String,
    contentDescription: String,
    onClick: () -> Unit,
) {
    // The whole 34dp by 52dp column is the click target, not just the icon.
    Column(
        modifier = Modifier
            .width(controlSize)
            .height(52.dp)
            .throttledClickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            tint = Color.Unspecified,
            modifier = Modifier.size(30.dp),
        )
        Spacer(Modifier.height(5.dp))
        // Counts that don't fit the 34dp width are cut to one line with an ellipsis.
        Text(
            text = valueOrFallback(text, fallback),
            color = Color.White.copy(alpha = 0.88f),
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
internal fun HomepageBasicVideoBottomInfo(
    uiState: HomepageBasicVideoPlayerUiState,
    quarterBottomPadding: Dp,
    onIntent: (HomepageBasicVideoPlayerIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The bottom padding is a fixed 8dp plus quarterBottomPadding, which the caller supplies.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp + quarterBottomPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title still renders as a lone "@", because orEmpty turns it into an empty string.
        Text(
            text = "@${uiState.request.title.orEmpty()}",
            color = Color.White,
            fontSize = 13.sp,
            lineHeight = 18.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(start = 18.dp, end = 70.dp),
        )

        Spacer(Modifier.height(8.dp))
        // The subtitle and its 6dp spacer are added only for a non-blank subtitle, so a missing
        // one leaves no gap.
        uiState.request.subtitle
            ?.takeIf { it.isNotBlank() }
            ?.let {
                Text(
                    text = it,
                    color = Color.White,
                    fontSize = 16.sp,
                    lineHeight = 22.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.padding(start = 18.dp, end = 70.dp),
                )
                Spacer(Modifier.height(6.dp))
            }

        // A null or blank description makes this row emit nothing, while the 8dp and 12dp spacers
        // around it still remain.
        HomepageBasicDescriptionRow(
            text = uiState.request.description,
            expanded = uiState.isDescriptionExpanded,
            onClick = { onIntent(HomepageBasicVideoPlayerIntent.ToggleDescriptionExpanded) },
            modifier = Modifier.padding(start = 18.dp, end = 16.dp),
        )

        Spacer(Modifier.height(12.dp))
        HomepageBasicVideoProgressBar(
            state = uiState,
            onIntent = onIntent,
            modifier = Modifier.padding(horizontal = 14.dp),
        )
    }
}

@Composable
private fun HomepageBasicDescriptionRow(
    text: String?,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returning early emits no layout at all, so the toggle is hidden along with the text.
    if (text.isNullOrBlank()) return
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text the width left after the toggle. It shows 2 lines collapsed
        // and 4 expanded. The toggle label shows whenever there is text, even if the text is short
        // enough that it never overflows.
        Text(
            text = text,
            color = Color.White.copy(alpha = 0.82f),
            fontSize = 12.sp,
            lineHeight = 17.sp,
            maxLines = if (expanded) 4 else 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
        )
        Spacer(Modifier.width(10.dp))
        Box(
            modifier = Modifier
                .width(controlSize)
                .throttledClickable(onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(
                    if (expanded) {
                        R.string.homepage_story_description_collapse
                    } else {
                        R.string.homepage_story_description_expand
                    },
                ),
                color = Color.White.copy(alpha = 0.92f),
                fontSize = 12.sp,
                lineHeight = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

@Composable
private fun HomepageBasicVideoProgressBar(
    state: HomepageBasicVideoPlayerUiState,
    onIntent: (HomepageBasicVideoPlayerIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A negative duration is treated as 0, which turns off tap seeking and leaves the bar empty.
    val durationMs = state.durationMs.coerceAtLeast(0L)
    // While a drag is in progress the state's dragPositionMs is shown instead of the playback
    // position. The result is kept within [0, duration], or only floored at 0 when the duration is
    // unknown.
    val displayPositionMs = clampLong(
        if (state.isDraggingProgress) {
            state.dragPositionMs
        } else {
            state.positionMs
        },
        durationMs,
    )
    // For example, 15000 ms of 60000 ms gives a progress of 0.25. A zero duration gives 0 rather
    // than dividing by zero.
    val progress = if (durationMs > 0L) displayPositionMs.toFloat() / durationMs else 0f
    // The width starts at 1 and is never set below 1, so the x / barWidth divisions below never
    // divide by zero.
    var barWidth by remember { mutableStateOf(1) }
    // Keyed on displayPositionMs, this local value resets to the shown position whenever that
    // position changes.
    var dragPositionMs by remember(displayPositionMs) { mutableLongStateOf(displayPositionMs) }
    // The pointerInput blocks restart only when durationMs or barWidth changes. This keeps the
    // latest shown position readable at drag start without restarting them on every position
    // update.
    val currentDisplayPositionMs by rememberUpdatedState(displayPositionMs)

    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .height(24.dp)
            .onSizeChanged { barWidth = it.width.coerceAtLeast(1) }
            .pointerInput(durationMs, barWidth) {
                // A tap seeks in one step: it sends SeekFinished with no SeekChanged first. For
                // example, a tap at x = 75 on a 300 px bar with a 60000 ms duration gives fraction
                // 0.25 and a target of 15000 ms.
                detectTapGestures { offset ->
                    if (durationMs <= 0L) return@detectTapGestures
                    val targetMs = scaleToDuration(
                        fraction = offset.x / barWidth,
                        steps = 1,
                        duration = durationMs,
                    )
                    onIntent(HomepageBasicVideoPlayerIntent.SeekFinished(targetMs))
                }
            }
            .pointerInput(durationMs, barWidth) {
                // This holds the position shown before the drag, so a cancelled drag can seek back
                // to it.
                var positionBeforeDragMs = 0L
                // At drag start and on each move, the finger's x is mapped to a time and sent as
                // SeekChanged, so the UI can preview the new position. Drag end commits the last
                // mapped value with SeekFinished, and cancel sends the saved start position. Each
                // move is consumed so other pointer handlers see it as used. These handlers don't
                // check for a zero duration; scaleToDuration returns 0 in that case.
                detectDragGestures(
                    onDragStart = { offset ->
                        positionBeforeDragMs = currentDisplayPositionMs
                        dragPositionMs = scaleToDuration(
                            fraction = offset.x / barWidth,
                            steps = 1,
                            duration = durationMs,
                        )
                        onIntent(HomepageBasicVideoPlayerIntent.SeekChanged(dragPositionMs))
                    },
                    onDragEnd = {
                        onIntent(HomepageBasicVideoPlayerIntent.SeekFinished(dragPositionMs))
                    },
                    onDragCancel = {
                        // Restore the position shown before the drag started
                        onIntent(HomepageBasicVideoPlayerIntent.SeekFinished(positionBeforeDragMs))
                    },
                    onDrag = { change, _ ->
                        change.consume()
                        dragPositionMs = scaleToDuration(
                            fraction = change.position.x / barWidth,
                            steps = 1,
                            duration = durationMs,
                        )
                        onIntent(HomepageBasicVideoPlayerIntent.SeekChanged(dragPositionMs))
                    },
                )
            },
        contentAlignment = Alignment.CenterStart,
    ) {
        // This is the full-width dim track that sits behind the filled part.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(Color.White.copy(alpha = 0.24f)),
        )
        // The filled part's width is the progress fraction. It is clamped again because
        // fillMaxWidth expects a value between 0 and 1.
        Box(
            modifier = Modifier
                .fillMaxWidth(progress.coerceIn(0f, 1f))
                .height(2.dp)
                .background(Color.White.copy(alpha = 0.92f)),
        )
    }
}

@Composable
internal fun HomepageBasicIconButton(
    iconRes: Int,
    contentDescription: String,
    alpha: Float = 1f,
    size: Dp = 28.dp,
    onClick: () -> Unit,
) {
    // alpha comes after background and border in the chain, so it fades only the icon and the
    // click feedback; the circle and its outline keep their own alpha.
    Box(
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(50))
            .background(Color.White.copy(alpha = 0.10f))
            .border(1.dp, Color.White.copy(alpha = 0.06f), RoundedCornerShape(50))
            .alpha(alpha)
            .throttledClickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            tint = Color.White,
            modifier = Modifier.size(size),
        )
    }
}

/**
 * The value is trimmed first, so "  12 " shows as "12". Null, blank or "0" all show the fallback
 * label instead of a number.
 */
private fun valueOrFallback(value: String?, fallback: String): String =
    value?.trim()?.takeIf { it.isNotBlank() && it != "0" } ?: fallback

/**
 * When max is 0 or less, the value is only floored at 0, so -5 becomes 0 and 7000 stays 7000.
 * Otherwise 70000 with a max of 60000 becomes 60000.
 */
private fun clampLong(value: Long, max: Long): Long =
    if (max <= 0L) value.coerceAtLeast(0L) else value.coerceIn(0L, max)

/**
 * The fraction is clamped to [0, steps], divided by steps, multiplied by duration and rounded.
 * With steps = 1, as every caller here passes, a fraction of 1.2 becomes 1.0 and yields the full
 * duration, and -0.1 yields 0.
 */
internal fun scaleToDuration(
    fraction: Float,
    steps: Int,
    duration: Long,
): Long {
    // A zero or negative duration always maps to 0 ms, whatever the fraction.
    if (duration <= 0L) return 0L
    return ((fraction.coerceIn(0f, steps.toFloat()) / steps.toFloat()) * duration).roundToLong()
}
