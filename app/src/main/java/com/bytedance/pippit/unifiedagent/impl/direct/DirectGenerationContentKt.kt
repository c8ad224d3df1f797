/*
 * Renders the full-screen direct-generation view in Jetpack Compose: a carousel of result cards, a
 * title and description, and a select/confirm button row. DirectGenerationScreen derives the text
 * from the state's presentation and routes every user action from each card through the carousel.
 * Only the active page may fire a callback. Each DirectGenerationCard picks a backdrop and an
 * overlay from the state's phase and resolved media kind: a loading spinner, an image or video
 * result, an audio player built from DirectGenerationAudioSuccess, or a failure panel. The smaller
 * composables draw icons, backdrops and pill buttons, and formatTime turns playback milliseconds
 * into minutes and seconds.
 */
package com.bytedance.pippit.unifiedagent.impl.direct

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.dreamina.ui.compose.fresco.FrescoDraweeViewImage
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.pippit.unifiedagent.api.DirectGenerationMediaKind
import com.bytedance.pippit.unifiedagent.impl.asset.UnifiedAgentAudioProgressBar
import com.bytedance.pippit.unifiedagent.impl.asset.AiGeneratedBadge
import com.mimenix.core.utils.SizeUtil
import com.mimenix.core.utils.getString

/**
 * Entry screen for direct generation. It is stateless, so every change must arrive through a new
 * state and every action leaves through the callbacks. onConfirm, onResultSelected and
 * onResultPageChanged default to no-ops, so callers that don't use selection can omit them.
 */
@Composable
fun DirectGenerationScreen(
    state: DirectGenerationUiState,
    onCollapse: () -> Unit,
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    onRecharge: () -> Unit,
    onEditRequest: () -> Unit,
    onRegenerate: () -> Unit,
    onResultClick: () -> Unit,
    onAudioPlayClick: () -> Unit,
    onAudioSeekTo: (Long) -> Unit,
    onAudioSkipBy: (Long) -> Unit,
    onResultSelected: (Int) -> Unit = {},
    onResultPageChanged: () -> Unit = {}
) {
    // Title and description come from this derived presentation object, not from the raw state
    // fields.
    val presentation = state.toPresentation()

    // The vertical padding of 64dp is applied inside the status-bar and navigation-bar insets, so
    // the content never sits under system bars.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .statusBarsPadding()
            .navigationBarsPadding()
            .padding(vertical = 64.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // weight(1f) lets the carousel take whatever height is left after the fixed 24dp and 10dp
        // spacers, the 88dp text block and the 52dp button row. Page selection is forwarded as
        // onResultSelected, and page changes call onResultPageChanged through onPausePlayback.
        DirectGenerationResultCarousel(
            state = state,
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 54.dp),
            onSelectPage = onResultSelected,
            onPausePlayback = onResultPageChanged,
            card = { pageState, cardModifier, isActivePage ->
                // Callbacks only fire for the page that is currently active in the carousel.
                DirectGenerationCard(
                    modifier = cardModifier,
                    state = pageState,
                    onCancel = { if (isActivePage) onCancel() },
                    onRetry = { if (isActivePage) onRetry() },
                    onRecharge = { if (isActivePage) onRecharge() },
                    onEditRequest = { if (isActivePage) onEditRequest() },
                    onRegenerate = { if (isActivePage) onRegenerate() },
                    onResultClick = { if (isActivePage) onResultClick() },
                    onAudioPlayClick = { if (isActivePage) onAudioPlayClick() },
                    onAudioSeekTo = { positionMs -> if (isActivePage) onAudioSeekTo(positionMs) },
                    onAudioSkipBy = { deltaMs -> if (isActivePage) onAudioSkipBy(deltaMs) },
                )
            },
        )

        // Fixed gap between the card carousel and the text block.
        Spacer(modifier = Modifier.height(24.dp))

        // The text block has a fixed height of 88dp, so a long title or description does not push
        // the buttons down. Text beyond this height is laid out inside it and is not given more
        // room.
        Column(
            modifier = Modifier
                .height(88.dp)
                .padding(horizontal = 54.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Bold title from the presentation, in black at about 90% opacity (alpha 0xE6).
            Text(
                text = presentation.title,
                modifier = Modifier.fillMaxWidth(),
                color = Color(0xE6000000),
                fontSize = 19.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = 27.sp,
            )
            // Secondary description in black at 40% opacity (alpha 0x66), smaller than the title.
            Text(
                text = presentation.description,
                modifier = Modifier.fillMaxWidth(),
                color = Color(0x66000000),
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
            )
        }

        // Small gap between the text block and the action row.
        Spacer(modifier = Modifier.height(10.dp))

        // The 12dp spacing centred horizontally keeps one button centred, or centres the pair when
        // the confirm button also shows.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A non-null selectedResultId counts as a selection; the actual id value does not
            // matter here.
            val selected = state.selectedResultId != null
            // The select pill reverses its colours on selection: black with white text and an
            // untinted icon when nothing is selected, light grey with black text and a black icon
            // once something is. It always calls onCollapse, whatever the selection.
            Row(
                modifier = Modifier
                    .height(52.dp)
                    .clip(RoundedCornerShape(26.dp))
                    .background(if (selected) Color(0xFFF2F2F2) else Color.Black)
                    .throttledClickable(onClick = onCollapse)
                    .padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Color.Unspecified leaves the drawable's own colours when unselected; selection
                // tints it black to match the grey pill.
                Icon(
                    painter = painterResource(id = R.drawable.ic_pippit_result_cta_favorite),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = if (selected) Color.Black else Color.Unspecified,
                )
                // Select label; it takes the same black/white switch as the icon so it stays
                // readable on either background.
                Text(
                    text = getString(R.string.select),
                    color = if (selected) Color.Black else Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 22.sp,
                )
            }
            // The confirm button exists only while a result is selected, so onConfirm cannot fire
            // with no selection.
            if (selected) {
                // Black 52dp pill with the same 26dp corner radius as the select pill, so the two
                // match in height and shape.
                Box(
                    modifier = Modifier
                        .height(52.dp)
                        .clip(RoundedCornerShape(26.dp))
                        .background(Color.Black)
                        .throttledClickable(onClick = onConfirm)
                        .padding(horizontal = 24.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // Confirm label in white on the black pill.
                    Text(
                        text = getString(R.string.exclusive_user),
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Medium,
                        lineHeight = 22.sp,
                    )
                }
            }
        }
    }
}

/**
 * Draws one carousel page. The card is a rounded dark box that layers a backdrop (a drawn
 * placeholder or the media image) under a phase-specific overlay. The primary action and
 * pending-blank flag are resolved once at the top and reused by the branches below.
 */
@Composable
private fun DirectGenerationCard(
    modifier: Modifier,
    state: DirectGenerationUiState,
    onCancel: () -> Unit,
    onRetry: () -> Unit,
    onRecharge: () -> Unit,
    onEditRequest: () -> Unit,
    onRegenerate: () -> Unit,
    onResultClick: () -> Unit,
    onAudioPlayClick: () -> Unit,
    onAudioSeekTo: (Long) -> Unit,
    onAudioSkipBy: (Long) -> Unit,
) {
    // Decides which of CANCEL, REGENERATE or RETRY, if any, the card may offer; the branches below
    // compare against it.
    val resolvedPrimaryAction = state.resolvePrimaryAction()
    // Read before the Box so the blank-URL branch can choose the animated backdrop.
    val shouldRenderPendingBlankBackdrop = state.isPendingBlankState()
    // The 0xFF242424 fill shows through wherever no backdrop or image is drawn. Clipping to 20dp
    // rounds the backdrop, image and scrims as well.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFF242424)),
        contentAlignment = Alignment.Center,
    ) {
        // An empty or whitespace-only URL counts as no media; exactly one of the two backdrop
        // branches below runs.
        val mediaUrl = state.resolveMediaUrl()
        // No media yet: draw a placeholder for the resolved media kind, then optionally a layer
        // over it.
        if (mediaUrl.isBlank()) {
            DirectGenerationDefaultBackdrop(mediaKind = state.resolveMediaKind())
            // The pending-blank animation takes priority. For example, an unfinished audio task
            // that is not pending-blank gets a 42% black scrim instead, while successful or
            // non-audio cards show the plain placeholder.
            if (shouldRenderPendingBlankBackdrop) {
                DirectGenerationAnimatedBackdrop()
            } else if (state.phase != DirectGenerationPhase.SUCCESS && state.mediaKind == DirectGenerationMediaKind.AUDIO) {
                // Darkening scrim so the loading or failure overlay stays readable on the audio
                // gradient.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.42f)),
                )
            }
        }
        // Media available: draw the image first, then a scrim whose strength depends on the phase.
        if (mediaUrl.isNotBlank()) {
            // The fixed image arguments are passed in pixels, converted from dp. The second
            // argument is true for every phase except SUCCESS.
            FrescoDraweeViewImage(
                mediaUrl,
                state.phase != DirectGenerationPhase.SUCCESS,
                SizeUtil.dpToPx(20f),
                SizeUtil.dpToPx(18f),
                3,
                modifier = Modifier.fillMaxSize(),
            )
            // The scrim alpha is 0 for a successful card that lists audio media, so the player
            // sits on the image undimmed. Other successful cards get 0.28, and every other phase
            // gets 0.6 so the spinner or failure text stands out.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        Color.Black.copy(
                            alpha = when {
                                state.phase == DirectGenerationPhase.SUCCESS && state.listAudioMedia().isNotEmpty() -> 0f
                                state.phase == DirectGenerationPhase.SUCCESS -> 0.28f
                                else -> 0.6f
                            },
                        ),
                    ),
            )
        }
        when {
            // In-progress phases show a spinner. The cancel button needs three things: CANCEL as
            // the resolved action, queue info present, and the cancel UI enabled on that info. If
            // any is missing, only the spinner shows.
            state.phase == DirectGenerationPhase.PROCESSING || state.phase == DirectGenerationPhase.QUEUEING -> {
                // Spinner and optional cancel button stacked 12dp apart.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The loading icon rotates continuously while this branch is composed.
                    DirectGenerationLoadingIcon()
                    // Only the CANCEL primary action can lead to a cancel button here.
                    if (resolvedPrimaryAction == DirectGenerationPrimaryAction.CANCEL) {
                        // Copied to a local so the null check below smart-casts it for the
                        // isShowCancelUiEnabled call.
                        val queueInfo = state.queueInfo
                        // The button shows a spinner instead of its text and ignores taps while
                        // isActionInProgress is true.
                        if (queueInfo != null && queueInfo.isShowCancelUiEnabled()) {
                            DirectGenerationCardAction(text = getString(R.string.cancel), loading = state.isActionInProgress, selected = true, onClick = onCancel)
                        }
                    }
                }
            }
            // Success branches on the resolved media kind, which may differ from the requested
            // state.mediaKind.
            state.phase == DirectGenerationPhase.SUCCESS -> {
                // Audio results get the full inline player instead of the tap-to-open layout.
                if (state.resolveMediaKind() == DirectGenerationMediaKind.AUDIO) {
                    DirectGenerationAudioSuccess(
                        state = state,
                        onAudioPlayClick = onAudioPlayClick,
                        onAudioSeekTo = onAudioSeekTo,
                        onAudioSkipBy = onAudioSkipBy,
                        onResultClick = onResultClick,
                        onRegenerate = onRegenerate,
                    )
                } else {
                    // The whole card opens the result, but only once state.result is non-null.
                    // Until then taps are ignored while the visuals still show.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .throttledClickable(enabled = state.result != null, onClick = onResultClick),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center,
                    ) {
                        // The play icon marks video results as tappable to play; images show no
                        // icon.
                        if (state.resolveMediaKind() == DirectGenerationMediaKind.VIDEO) {
                            DirectGenerationPlayIcon()
                        }
                        // Regenerate shows only when it is the resolved action, and never for a
                        // result requested as AUDIO that resolved to VIDEO. For example, mediaKind
                        // AUDIO with resolved kind IMAGE still shows it, while AUDIO resolved to
                        // VIDEO does not.
                        if (
                            resolvedPrimaryAction == DirectGenerationPrimaryAction.REGENERATE &&
                                (state.mediaKind != DirectGenerationMediaKind.AUDIO || state.resolveMediaKind() != DirectGenerationMediaKind.VIDEO)
                        ) {
                            // The spacer is added only under the video play icon, so an image card
                            // shows the button alone and centred.
                            if (state.resolveMediaKind() == DirectGenerationMediaKind.VIDEO) {
                                Spacer(modifier = Modifier.height(12.dp))
                            }
                            // White pill that shows a spinner and ignores taps while an action is
                            // in progress.
                            DirectGenerationCardAction(
                                text = getString(R.string.regenerate),
                                loading = state.isActionInProgress,
                                selected = true,
                                onClick = onRegenerate,
                            )
                        }
                    }
                }
            }
            // Failure and cancellation share one layout: an icon, a message, then optional
            // recharge, retry and edit-prompt actions. Any phase outside the three handled
            // branches gets no overlay content.
            state.phase == DirectGenerationPhase.FAILED || state.phase == DirectGenerationPhase.CANCELED -> {
                // Failure content stacked 12dp apart and centred on the card.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // The retry icon shows only when RETRY is the resolved action; every other
                    // case gets the cancel icon.
                    val stateIconRes = if (resolvedPrimaryAction == DirectGenerationPrimaryAction.RETRY) {
                        R.drawable.ic_pippit_result_cta_retry
                    } else {
                        R.drawable.ic_pippit_result_cta_cancel
                    }
                    // Icon drawn in its own colours at 32dp.
                    Icon(
                        painter = painterResource(id = stateIconRes),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                        tint = Color.Unspecified,
                    )
                    // The message is chosen in order. CANCELED always shows the timeout text, even
                    // if canRecharge is true. Otherwise canRecharge picks the credits text, and
                    // everything else falls back to the generic failure text.
                    Text(
                        text = when {
                            state.phase == DirectGenerationPhase.CANCELED -> getString(R.string.task_time_out)
                            state.canRecharge -> getString(R.string.get_credits)
                            else -> getString(R.string.gen_failed)
                        },
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center,
                        lineHeight = 17.sp,
                    )
                    // The recharge button has loading fixed to false, so it stays tappable even
                    // while another action is in progress.
                    if (state.canRecharge) {
                        DirectGenerationCardAction(
                            text = "获取积分",
                            loading = false,
                            selected = true,
                            onClick = onRecharge,
                        )
                    }
                    // Retry appears only when RETRY is the resolved action. Its label is a
                    // hard-coded string when canReload is true, otherwise the regenerate string
                    // for CANCELED or the retry string for FAILED.
                    if (resolvedPrimaryAction == DirectGenerationPrimaryAction.RETRY) {
                        DirectGenerationCardAction(
                            text = if (state.canReload) "重新加载" else getString(
                                if (state.phase == DirectGenerationPhase.CANCELED) R.string.regenerate else R.string.retry,
                            ),
                            loading = state.isActionInProgress,
                            selected = true,
                            onClick = onRetry,
                        )
                    }
                    // The edit-prompt link is hidden when the requested media kind is VIDEO. It is
                    // disabled, not hidden, while an action is in progress.
                    if (state.mediaKind != DirectGenerationMediaKind.VIDEO) {
                        // Single-line link so a long translation is cut to one line instead of
                        // wrapping under the buttons.
                        Text(
                            text = getString(R.string.edit_prompt),
                            modifier = Modifier
                                .throttledClickable(enabled = !state.isActionInProgress, onClick = onEditRequest)
                                .padding(horizontal = 20.dp, vertical = 8.dp),
                            color = Color.White,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = 20.sp,
                            softWrap = false,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Inline audio player for a successful audio result. From top to bottom it shows a play/pause
 * button, a seek bar with the generated-content badge, skip buttons around the time readout, the
 * shared audio action buttons, and an optional error line.
 */
@Composable
private fun DirectGenerationAudioSuccess(
    state: DirectGenerationUiState,
    onAudioPlayClick: () -> Unit,
    onAudioSeekTo: (Long) -> Unit,
    onAudioSkipBy: (Long) -> Unit,
    onResultClick: () -> Unit,
    onRegenerate: () -> Unit,
) {
    // Inset by 24dp and 20dp so the controls stay clear of the card's rounded edges, centred
    // vertically.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp, vertical = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The play button is tappable only when a result exists and no playback error is set. The
        // same rule gates the seek bar below, but the skip buttons do not use it.
        Box(
            modifier = Modifier
                .size(64.dp)
                .background(Color.Black.copy(alpha = 0.58f), CircleShape)
                .throttledClickable(
                    enabled = state.result != null && state.audioPlaybackError == null,
                    onClick = onAudioPlayClick,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // While audio loads, a spinner replaces the play/pause glyph; the button stays
            // tappable if its enabled rule holds.
            if (state.isAudioLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = Color.White,
                    strokeWidth = 2.dp,
                )
            } else {
                // Draws a pause glyph while playing and a play triangle otherwise.
                DirectGenerationPlaybackIcon(isPlaying = state.isAudioPlaying)
            }
        }
        // Gap between the play button and the seek bar.
        Spacer(modifier = Modifier.height(16.dp))
        // The Box lets the badge overlap the top-right corner of the progress bar instead of
        // taking its own row.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Position and duration are passed in milliseconds as they are held in state, and
            // seeks report back through onAudioSeekTo.
            UnifiedAgentAudioProgressBar(
                progress = state.audioPositionMs,
                duration = state.audioDurationMs,
                enabled = state.result != null && state.audioPlaybackError == null,
                onSeekTo = onAudioSeekTo,
            )
            // Aligned to the top-right corner of the Box, on top of the progress bar.
            AiGeneratedBadge(modifier = Modifier.align(Alignment.TopEnd))
        }
        // SpaceBetween pins the skip buttons to the edges with the time readout centred between
        // them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Skips back 15 seconds as a negative delta of 15,000 ms; any limit on the resulting
            // position is left to the callback.
            AudioSkipAction(text = "-15s", onClick = { onAudioSkipBy(-15_000L) })
            // For example, position 65,000 ms and duration 125,000 ms read "1:05 / 2:05".
            Text(
                text = "${formatTime(state.audioPositionMs)} / ${formatTime(state.audioDurationMs)}",
                color = Color.White.copy(alpha = 0.82f),
                fontSize = 12.sp,
            )
            // Forward skip of 15,000 ms, mirroring the back button.
            AudioSkipAction(text = "+15s", onClick = { onAudioSkipBy(15_000L) })
        }
        // Gap above the audio action buttons.
        Spacer(modifier = Modifier.height(12.dp))
        // Opening the result and regenerating are delegated to this shared button group.
        DirectGenerationAudioActionButtons(state, onResultClick, onRegenerate)

        // A blank error string is treated as no error, so no empty line or spacer is drawn. A
        // non-blank one also disables the play button and seek bar above.
        val error = state.audioPlaybackError?.takeIf { it.isNotBlank() }
        // The 8dp spacer and the text are added together, so no stray gap appears when there is no
        // error.
        if (error != null) {
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = error,
                color = Color.White.copy(alpha = 0.72f),
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * Draws play and pause glyphs directly on a Canvas, using fractions of the canvas size so they
 * scale with the 24dp box.
 */
@Composable
private fun DirectGenerationPlaybackIcon(isPlaying: Boolean) {
    // All coordinates below are fractions of this 24dp square, so changing the size rescales the
    // glyph.
    Canvas(modifier = Modifier.size(24.dp)) {
        // Pause glyph: two equal bars with a gap between them.
        if (isPlaying) {
            // On a 24dp canvas each bar is 5.28dp wide.
            val pauseBarWidth = size.width * 0.22f
            // Bars start 3.84dp down and are 16.32dp tall, leaving equal 16% margins top and
            // bottom.
            val barTop = size.height * 0.16f
            val barHeight = size.height * 0.68f
            // Bar left edges at 20% and 58% of the width (4.8dp and 13.92dp), which leaves a gap
            // of 16% between the bars (58% minus 20% minus 22%).
            val bars = listOf(0.2f, 0.58f)
            // The two bars share the same width, height and top edge, so only their x position
            // differs.
            bars.forEach { startXFraction ->
                drawRoundRect(
                    color = Color.White,
                    topLeft = Offset(size.width * startXFraction, barTop),
                    size = Size(pauseBarWidth, barHeight),
                )
            }
        } else {
            // Play triangle with its base at 32% of the width and its tip at 78%, shifted right of
            // centre as play glyphs usually are.
            val path = Path().apply {
                // Top-left corner of the triangle, 20% down.
                moveTo(size.width * 0.32f, size.height * 0.2f)
                // The point sits at mid-height on the right.
                lineTo(size.width * 0.78f, size.height * 0.5f)
                // Bottom-left corner, 20% up from the bottom, mirroring the top corner.
                lineTo(size.width * 0.32f, size.height * 0.8f)
                // close() draws the base edge back to the start point so the fill covers the whole
                // triangle.
                close()
            }
            // Fills the closed triangle in white.
            drawPath(path = path, color = Color.White)
        }
    }
}

/**
 * Video play icon drawn in its own colours at 64dp.
 */
@Composable
private fun DirectGenerationPlayIcon() {
    // Decorative only; contentDescription is null.
    Icon(
        painter = painterResource(id = R.drawable.ic_pippit_result_video_play),
        contentDescription = null,
        modifier = Modifier.size(64.dp),
        tint = Color.Unspecified,
    )
}

/**
 * Spinner that spins the loading drawable forever at one turn per 900 ms.
 */
@Composable
private fun DirectGenerationLoadingIcon() {
    // The transition runs while this composable stays in the composition and stops when it leaves.
    val transition = rememberInfiniteTransition(label = "direct_generation_loading")
    // LinearEasing keeps the speed constant, so going from 360 back to 0 on each restart shows no
    // visible jump.
    val rotation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 900, easing = LinearEasing),
        ),
        label = "direct_generation_loading_rotation",
    )
    // The loading drawable itself; the rotation comes only from the graphics layer below.
    Icon(
        painter = painterResource(id = R.drawable.ic_pippit_result_loading),
        contentDescription = null,
        modifier = Modifier
            .size(23.dp)
            .graphicsLayer {
                // The rotation is read inside the graphicsLayer block, so each frame only redraws
                // the layer and does not recompose the Icon.
                rotationZ = rotation.value
            },
        tint = Color.Unspecified,
    )
}

/**
 * Public pill-shaped text button used on the cards and elsewhere. selected picks white with black
 * content or translucent black with white content. loading replaces the label with a spinner and
 * blocks taps.
 */
@Composable
fun DirectGenerationCardAction(
    text: String,
    loading: Boolean,
    selected: Boolean = false,
    modifier: Modifier = Modifier,
    horizontalPadding: Int = 20,
    onClick: () -> Unit,
) {
    // The unselected fill is black at 58% so the backdrop still shows through.
    val backgroundColor = if (selected) Color.White else Color.Black.copy(alpha = 0.58f)
    // The 18dp corner is half the 36dp minimum height, so the button is a full pill at its minimum
    // size. horizontalPadding is an Int of dp, 20 by default.
    Box(
        modifier = modifier
            .heightIn(min = 36.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(backgroundColor)
            .throttledClickable(
                enabled = !loading,
                onClick = onClick,
            )
            .padding(horizontal = horizontalPadding.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The spinner takes the content colour used for the text, so it stays visible on either
        // fill.
        if (loading) {
            // Small spinner shown in place of the label while loading.
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = if (selected) Color.Black else Color.White,
                strokeWidth = 2.dp,
            )
        } else {
            // Single-line label so the pill keeps its height.
            Text(
                text = text,
                color = if (selected) Color.Black else Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 20.sp,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}

/**
 * Placeholder backdrop for cards without media. Audio gets a dark diagonal gradient; every other
 * kind gets a warm base with two corner highlights.
 */
@Composable
private fun DirectGenerationDefaultBackdrop(mediaKind: DirectGenerationMediaKind) {
    // Fills the whole card, so the placeholder covers the card's dark base colour.
    Canvas(modifier = Modifier.fillMaxSize()) {
        // The audio gradient runs from the top-left to the bottom-right corner and covers the
        // whole card.
        if (mediaKind == DirectGenerationMediaKind.AUDIO) {
            // A three-stop gradient from lighter to near-black.
            drawRect(
                brush = Brush.linearGradient(
                    colors = listOf(Color(0xFF53606D), Color(0xFF30383F), Color(0xFF181A1D)),
                    start = Offset.Zero,
                    end = Offset(size.width, size.height),
                ),
            )
            // Early return so the non-audio layers below are never drawn on top of the audio
            // gradient.
            return@Canvas
        }

        // Solid base that the two translucent highlights below blend over.
        drawRect(color = Color(0xFF4A4641))
        // The highlight fades from the top-left corner to transparent at 65% of the width and
        // height.
        drawRect(
            brush = Brush.linearGradient(
                colors = listOf(Color(0xE66B7F94), Color.Transparent),
                start = Offset.Zero,
                end = Offset(size.width * 0.65f, size.height * 0.65f),
            ),
        )
        // The second highlight mirrors the first from the top-right corner, ending at 35% of the
        // width and 65% of the height, so the two overlap near the top centre.
        drawRect(
            brush = Brush.linearGradient(
                colors = listOf(Color(0xCC8A8A86), Color.Transparent),
                start = Offset(size.width, 0f),
                end = Offset(size.width * 0.35f, size.height * 0.65f),
            ),
        )
    }
}

/**
 * Small translucent pill of text used for the ±15s skip buttons. It is always enabled, unlike the
 * play button and seek bar.
 */
@Composable
private fun AudioSkipAction(
    text: String,
    onClick: () -> Unit,
) {
    // Modifier order matters: the clip comes before the background so the fill is rounded, and the
    // padding comes after the click so the padded area is also tappable.
    Text(
        text = text,
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color.Black.copy(alpha = 0.42f))
            .throttledClickable(onClick = onClick)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        color = Color.White,
        fontSize = 12.sp,
    )
}

/**
 * Formats milliseconds as minutes:seconds with two-digit seconds. Minutes are not capped or split
 * into hours, so 3,725,000 ms reads "62:05".
 */
private fun formatTime(ms: Long): String {
    // Negative input is clamped to zero, so an unset position reads "0:00". Integer division drops
    // the remaining milliseconds, so 1,999 ms reads "0:01".
    val totalSeconds = (ms.coerceAtLeast(0L) / 1000L).toInt()
    // For example, 125 total seconds gives 125 / 60 = 2 and 125 % 60 = 5, which formats as "2:05".
    return "%d:%02d".format(totalSeconds / 60, totalSeconds % 60)
}
