/*
 * Builds a full-screen Compose preview for generated audio and video assets: a horizontal pager of
 * pages, a back button, optional side actions, page dots, a seek bar and a save button with an
 * optional save menu. UnifiedAgentAudioPreviewContent reads everything from one
 * UnifiedAgentAudioPreviewUiState and reports user actions only through its callbacks, so
 * playback, seeking and saving happen in the caller. The page the state marks as current gets the
 * live state and the video surface, while other pages are drawn from a fresh state built from
 * their own item. Pager swipes are reported through onSurfaceChanged, but the dots, the live page
 * and the save-menu reset follow the state's index, so they move only once a new state arrives.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import android.view.LayoutInflater
import android.view.Surface
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bytedance.dreamina.ui.utils.throttledClickable
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString
import java.util.Locale

@Composable
internal fun UnifiedAgentAudioPreviewContent(
    state: UnifiedAgentAudioPreviewUiState,
    onBack: () -> Unit,
    onEditRequest: (() -> Unit)?,
    onRegenerate: (() -> Unit)?,
    onPlay: () -> Unit,
    onSeek: (Long) -> Unit,
    onSkip: (Long) -> Unit,
    onSave: () -> Unit,
    onSaveMenuItem: () -> Unit = onSave,
    onSurfaceChanged: (Int) -> Unit = {},
    onVideoSurface: (Surface?) -> Unit = {},
    onReferenceAction: (() -> Unit)? = null
) {
    // When b() is empty this falls back to a one-item list from a(), or to an empty list if a() is
    // null; the pager still shows one page in that case, and that page's item is null.
    val pageItems = state.b().ifEmpty { listOfNotNull(state.a()) }
    // initialPage is used only when the pager state is first created, so later changes to c() do
    // not scroll the pager; pageCount is at least 1 so an empty list still renders a single page.
    val pagerState = rememberPagerState(
        initialPage = state.c(),
        pageCount = { maxOf(pageItems.size, 1) }
    )
    val currentPage = state.c()
    // Keyed on the state's page index, so an open save menu resets to closed whenever that index
    // changes, for example from 0 to 1 after a swipe is confirmed by a new state.
    var saveMenuOpen by remember(currentPage) { mutableStateOf(false) }
    val currentItem = state.a()
    // Taken from a() rather than from pageItems at the current index; it decides the save button
    // label and whether the reference action appears.
    val currentIsVideo = currentItem?.e() == UnifiedAgentAssetItemType.VIDEO
    val isMulti = pageItems.size > 1
    // Several pages that are all audio: saving offers a choice instead of saving directly
    val allAudioMulti = isMulti && pageItems.all {
        it.e() == UnifiedAgentAssetItemType.AUDIO
    }

    // Keyed on pagerState, so the collector starts once and is not restarted by recomposition; it
    // therefore keeps calling the onSurfaceChanged captured in the first composition. snapshotFlow
    // emits the starting page and then each new page, e.g. 0 at start and 2 after a swipe to the
    // third page.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { onSurfaceChanged(it) }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0F0907))
            .navigationBarsPadding()
    ) {
        // weight(1f) gives the media area all height left after the save button and spacer; the
        // clip rounds only the bottom corners and also crops pager content.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 24.dp,
                        bottomEnd = 24.dp
                    )
                )
        ) {
            // Pages are keyed by their item's a() when present and by index otherwise, so a page
            // keeps its composition when items shift; keys must be unique across pages.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                key = { index -> pageItems.getOrNull(index)?.a() ?: index }
            ) { page ->
                val item = pageItems.getOrNull(page)
                val isVideo = item?.e() == UnifiedAgentAssetItemType.VIDEO
                // Video pages skip status bar padding and draw up to the top edge; audio pages
                // start below the status bar.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .then(
                            if (isVideo) Modifier else Modifier.statusBarsPadding()
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    if (isVideo) {
                        // Only the state's current page gets the live video and the surface
                        // callback; every other video page shows a placeholder for its item.
                        if (page == currentPage) {
                            DirectAudioResultVideo(state, onVideoSurface, onPlay)
                        } else {
                            DirectAudioResultVideoPlaceholder(item)
                        }
                    } else {
                        // audioIndex is the 1-based position among audio pages only: with items
                        // VIDEO, AUDIO, AUDIO, page 2 counts two audio items up to and including
                        // itself, so audioIndex is 2 and audioCount is 2.
                        val audioIndex = pageItems.take(page + 1).count {
                            it.e() == UnifiedAgentAssetItemType.AUDIO
                        }
                        val audioCount = pageItems.count {
                            it.e() == UnifiedAgentAssetItemType.AUDIO
                        }
                        // Off-screen pages get a new state holding just their item and q() as
                        // duration, so they show their own length and none of the live page's
                        // playback values.
                        val pageState = if (page == currentPage) {
                            state
                        } else {
                            UnifiedAgentAudioPreviewUiState(
                                item = item,
                                durationMs = item?.q() ?: 0L
                            )
                        }
                        // Numbered titles are used only when there are two or more audio pages;
                        // otherwise the item's c() is shown if not blank, and str_make_with_ai if
                        // it is blank or the item is null.
                        val title = if (audioCount > 1) {
                            getFormattedString(R.string.str_direct_audio_index_format, audioIndex, audioCount)
                        } else {
                            item?.c()?.takeIf { it.isNotBlank() } ?: getString(R.string.str_make_with_ai)
                        }
                        DirectAudioMediaCenter(
                            state = pageState,
                            title = title,
                            showSkip = item == null || !item.isMedia,
                            onPlay = onPlay,
                            onSeek = onSkip
                        )
                    }
                }
            }
            // Declared after the pager inside the same Box, so it is drawn on top of page content;
            // the 44dp box is the tap area around a 24dp icon.
            Box(
                modifier = Modifier
                    .statusBarsPadding()
                    .padding(start = 6.dp)
                    .size(44.dp)
                    .throttledClickable(onClick = onBack),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.unified_agent_asset_direct_audio_back),
                    contentDescription = getString(R.string.str_back),
                    modifier = Modifier.size(24.dp),
                    tint = Color.White
                )
            }
            // Each side action appears only when its callback is non-null; the reference action
            // additionally requires the current item to be a video.
            Column(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .statusBarsPadding()
                    .width(76.dp)
                    .padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                if (onEditRequest != null) {
                    DirectAudioSideAction(
                        label = "修改诉求",
                        iconRes = R.drawable.unified_agent_asset_direct_audio_modify,
                        onClick = onEditRequest
                    )
                }
                if (onRegenerate != null) {
                    DirectAudioSideAction(
                        label = "重新生成",
                        iconRes = R.drawable.unified_agent_asset_direct_audio_regenerate,
                        onClick = onRegenerate
                    )
                }
                if (currentIsVideo && onReferenceAction != null) {
                    DirectAudioVideoReferenceAction(onReferenceAction)
                }
            }
            // Overlays the bottom of the media area, so dots and the progress bar sit above the
            // pager rather than below it.
            Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                if (isMulti) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
                    ) {
                        // One dot per item; the highlighted dot follows the state's page index,
                        // not pagerState.currentPage.
                        pageItems.forEachIndexed { index, _ ->
                            Box(
                                modifier = Modifier
                                    .size(6.dp)
                                    .background(
                                        color = if (index == currentPage) Color.White else Color.White.copy(alpha = 0.3f),
                                        shape = CircleShape
                                    )
                            )
                        }
                    }
                }
                // Duration is floored to 1 ms so the bar's fraction math never divides by zero,
                // while seeking stays disabled until h() is above 0 and m() is true.
                DirectAudioProgressBar(
                    positionMs = state.g(),
                    durationMs = state.h().coerceAtLeast(1L),
                    enabled = state.m() && state.h() > 0L,
                    onSeek = onSeek,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }
        Box(modifier = Modifier.fillMaxWidth()) {
            // With one page, or with any video among several pages, the click goes straight to
            // onSave.
            DirectAudioSaveButton(
                onClick = {
                    if (allAudioMulti) {
                        saveMenuOpen = true
                    } else {
                        onSave()
                    }
                },
                enabled = currentIsVideo
            )
            // The menu is composed only while open; dismissing closes it without saving, and each
            // choice closes it before calling onSave or onSaveMenuItem.
            if (saveMenuOpen) {
                DirectAudioSaveMenu(
                    pageItems.size,
                    { saveMenuOpen = false },
                    {
                        saveMenuOpen = false
                        onSave()
                    },
                    {
                        saveMenuOpen = false
                        onSaveMenuItem()
                    }
                )
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Lays out one audio page in a 200dp column: artwork, title with an optional inline progress bar,
 * the h() duration, optional clickable l() text and the skip and play row. onSeek here receives
 * relative offsets of -5000 and 5000 ms from the skip buttons, plus whatever the inline bar
 * reports.
 */
@Composable
private fun DirectAudioMediaCenter(
    state: UnifiedAgentAudioPreviewUiState,
    title: String,
    showSkip: Boolean,
    onPlay: () -> Unit,
    onSeek: (Long) -> Unit
) {
    Column(
        modifier = Modifier.width(200.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .size(200.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(Color(0x0FFFFFFF)),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.unified_agent_asset_direct_audio_waveform),
                contentDescription = null,
                modifier = Modifier
                    .width(65.4.dp)
                    .height(67.111.dp)
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                modifier = Modifier.weight(1f, fill = false),
                color = Color.White,
                fontSize = 17.sp,
                lineHeight = 22.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = (-0.17).sp,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            if (showSkip) {
                Spacer(modifier = Modifier.width(4.dp))
                UnifiedAgentAudioProgressBar(state.positionMs, state.durationMs, state.isPlayable, onSeek)
            }
        }
        // Shows h() as minutes and seconds, not the current position.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp),
            text = formatTime(state.h()),
            color = Color(0x99FFFFFF),
            fontSize = 16.sp,
            lineHeight = 21.sp,
            fontFamily = FontFamily.Monospace,
            textAlign = TextAlign.Center
        )
        // Shown only when l() is non-null; tapping this text calls onPlay like the play button
        // does.
        state.l()?.let { content ->
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .throttledClickable(onClick = onPlay),
                text = content,
                color = Color.White,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )
        }
        // Skip buttons use m() and i(), while the play button is enabled by showPlayer instead, so
        // the two can differ.
        val enabled = state.m() && !state.i()
        val showPlayer = state.f().isNotBlank()
        // When f() is blank the row drops to 0.4 alpha at once with a 0 ms tween; when it becomes
        // non-blank it fades up to 1 over 200 ms.
        val playerAlpha by animateFloatAsState(
            targetValue = if (showPlayer) 1f else 0.4f,
            animationSpec = tween(
                durationMillis = if (showPlayer) 200 else 0,
                easing = LinearOutSlowInEasing
            )
        )
        // Padding before height adds 24dp outside, and padding after height takes 12dp inside the
        // 66dp, leaving 54dp, the play button's size.
        Row(
            modifier = Modifier
                .padding(top = 24.dp)
                .width(174.dp)
                .height(66.dp)
                .padding(top = 12.dp)
                .alpha(playerAlpha),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The offsets are relative deltas in milliseconds, not positions; the caller passes
            // onSkip in as this onSeek.
            DirectAudioSkipButton(
                R.drawable.unified_agent_asset_direct_audio_skip_forward,
                "倒退5秒",
                enabled
            ) { onSeek(-5_000L) }
            DirectAudioPlayButton(state.j(), showPlayer, onPlay)
            DirectAudioSkipButton(
                R.drawable.unified_agent_asset_direct_audio_skip_back,
                "前进5秒",
                enabled
            ) { onSeek(5_000L) }
        }
    }
}

/**
 * Negative input is clamped to zero and fractional seconds are dropped; minutes are not capped, so
 * 3,725,999 ms gives 3725 s and "62:05". Locale.US keeps the digits ASCII.
 */
private fun formatTime(milliseconds: Long): String {
    val totalSeconds = maxOf(milliseconds / 1000L, 0L)
    val minutes = totalSeconds / 60L
    val seconds = totalSeconds % 60L
    return String.format(Locale.US, "%02d:%02d", minutes, seconds)
}

@Composable
private fun DirectAudioProgressBar(
    positionMs: Long,
    durationMs: Long,
    enabled: Boolean,
    onSeek: (Long) -> Unit,
    modifier: Modifier = Modifier
) {
    // The handler restarts whenever enabled or durationMs changes, so a tap always uses the
    // current duration; when disabled it returns at once and taps are ignored.
    val gestureModifier = modifier
        .fillMaxWidth()
        .height(18.dp)
        .pointerInput(enabled, durationMs) {
            if (!enabled) return@pointerInput
            forEachGesture {
                awaitPointerEventScope {
                    val down = awaitFirstDown()
                    // Only the first down of each gesture seeks, and drags are not followed. On a
                    // 300 px wide bar a down at x = 75 with a 200,000 ms duration gives 0.25 and
                    // onSeek(50000); positions outside the bar clamp to 0 or 1.
                    val fraction = (down.position.x / size.width).coerceIn(0f, 1f)
                    onSeek((fraction * durationMs).toLong())
                }
            }
        }
    // The Box gives an 18dp touch area while the drawn track is only 2dp, placed at the Box's
    // top-start.
    Box(modifier = gestureModifier) {
        Canvas(modifier = Modifier
            .fillMaxWidth()
            .height(2.dp)) {
            // Position past the duration is clamped so the fill never exceeds the track; a zero or
            // negative duration draws an empty fill.
            val fraction = if (durationMs <= 0L) 0f else positionMs.toFloat() / durationMs
            drawRect(color = Color(0x33FFFFFF), size = size)
            drawRect(
                color = Color(0x99FFFFFF),
                size = size.copy(width = fraction.coerceIn(0f, 1f) * size.width)
            )
        }
    }
}

@Composable
private fun DirectAudioPlayButton(playing: Boolean, enabled: Boolean, onClick: () -> Unit) {
    // The whole 54dp circle is the tap target; Color.Unspecified as tint keeps the drawable's own
    // colors.
    Box(
        modifier = Modifier
            .size(54.dp)
            .clip(CircleShape)
            .background(Color(0x1FFFFFFF))
            .throttledClickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(
                if (playing) R.drawable.unified_agent_asset_direct_audio_asset_pause
                else R.drawable.unified_agent_asset_direct_audio_asset_play
            ),
            contentDescription = if (playing) "暂停" else "播放",
            modifier = Modifier.size(32.dp),
            tint = Color.Unspecified
        )
    }
}

@Composable
private fun DirectAudioSkipButton(iconRes: Int, label: String, enabled: Boolean, onClick: () -> Unit) {
    // A 36dp tap area around an icon about 28 by 31dp.
    Box(
        modifier = Modifier
            .size(36.dp)
            .throttledClickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = label,
            modifier = Modifier
                .width(28.214.dp)
                .height(30.874.dp)
        )
    }
}

/**
 * The factory runs once, so the listener set there would otherwise keep the first onClick;
 * rememberUpdatedState makes it call the latest one. enabled here only picks the label and does
 * not disable the view.
 */
@Composable
private fun DirectAudioSaveButton(
    onClick: () -> Unit,
    enabled: Boolean = false
) {
    val currentOnClick by rememberUpdatedState(onClick)
    val buttonText = getString(if (enabled) R.string.str_asset_managing_save_all else R.string.str_asset_managing_save)
    // Inflating against a throwaway FrameLayout with attachToRoot false gives the root FrameLayout
    // layout params without adding it there; update rewrites the title whenever buttonText
    // changes.
    AndroidView(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .height(52.dp),
        factory = { context ->
            LayoutInflater.from(context)
                .inflate(R.layout.precut_bottom_save_button_layout, FrameLayout(context), false)
                .apply {
                    findViewById<TextView>(R.id.title_tv).text = buttonText
                    ViewUtils.setOnDebouncedClickListener(this) { currentOnClick() }
                }
        },
        update = { view -> view.findViewById<TextView>(R.id.title_tv).text = buttonText }
    )
}

/**
 * expanded is always true, so visibility is controlled only by whether the caller composes this
 * menu.
 */
@Composable
private fun DirectAudioSaveMenu(
    count: Int,
    onDismiss: () -> Unit,
    onSaveCurrent: () -> Unit,
    onSaveAll: () -> Unit
) {
    // Offered when every page is audio: save the page shown, or all count pages.
    DropdownMenu(expanded = true, onDismissRequest = onDismiss) {
        DropdownMenuItem(text = { Text(getString(R.string.str_asset_managing_save)) }, onClick = onSaveCurrent)
        // The page count follows the label in parentheses, e.g. "(3)" for three audio pages.
        DropdownMenuItem(text = { Text("${getString(R.string.str_asset_managing_save_all)} ($count)") }, onClick = onSaveAll)
    }
}

@Composable
private fun DirectAudioSideAction(label: String, iconRes: Int, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .width(56.dp)
            .throttledClickable(onClick = onClick)
            .padding(bottom = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(44.dp)
        )
        Text(
            text = label,
            color = Color.White,
            fontSize = 11.sp,
            lineHeight = 15.sp,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}
