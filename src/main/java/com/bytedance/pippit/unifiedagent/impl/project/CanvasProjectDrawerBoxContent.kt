/*
 * Draws a side drawer over a dimming mask inside a BoxWithConstraints. The external progress value
 * fades the mask and slides the white column in from the left, and the column can also be dragged
 * left. The drag offset lives in rawDragPx, clamped to the range from minus the drawer width to 0.
 * It snaps while the finger is down and animates otherwise. On release the drawer dismisses past a
 * distance threshold or after a fast leftward fling, and the offset always resets to 0. Mask taps
 * and drag dismissals go through onIntent, while conversation rows and the create button go
 * through onRowIntent.
 */
package com.bytedance.pippit.unifiedagent.impl.project

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeGesturesPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp

import com.bytedance.dreamina.ui.utils.throttledClickable

/**
 * The progress value drives both the slide and the mask: at 0 the drawer sits one full width off
 * to the left, and at 1 it rests at x = 0.
 */
private class CanvasProjectDrawerBoxContent(
    private val uiState: CanvasProjectUiState,
    private val onIntent: (CanvasProjectIntent) -> Unit,
    private val index: Int,
    private val progress: State<Float>,
    private val onClose: () -> Unit,
    private val onRowIntent: (CanvasProjectIntent) -> Unit,
    private val pendingIntent: MutableState<CanvasProjectIntent?>
) {
    /**
     * Reads maxWidth and align from the passed scope, so it must be called from BoxWithConstraints
     * content.
     */
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // 抽屉宽度：maxWidth × 0.83，上限 400dp。
        val drawerWidth = minOf(scope.maxWidth * 0.83f, 400.dp)
        val density = androidx.compose.ui.platform.LocalDensity.current
        // For example, a maxWidth of 360dp gives 298.8dp, while 600dp would give 498dp, so the
        // 400dp cap applies; the pixel width is both the drag clamp bound and the off-screen
        // distance.
        val widthPx = with(density) { drawerWidth.toPx() }
        val backgroundAlphaBase = 0.16f
        // Closing needs a leftward drag of more than 48dp, converted to pixels at the current
        // density.
        val visibilityThreshold = 48.dp
        val visibilityThresholdPx = with(density) { visibilityThreshold.toPx() }
        // Used as a fling-speed bound: a release velocity below minus this many pixels per second
        // also closes the drawer.
        val absoluteMaxTranslationPx = with(density) { 1000.dp.toPx() }
        // 累积的水平拖动位移（像素）。
        val rawDragPx = remember { mutableFloatStateOf(0f) }
        // While true, the offset follows the finger through snap; once false, changes animate over
        // 250 ms, so the reset to 0 on release glides back.
        val isDragging = remember { mutableStateOf(false) }
        val animatedDragPx by androidx.compose.animation.core.animateFloatAsState(
            targetValue = rawDragPx.floatValue,
            animationSpec = if (isDragging.value) {
                androidx.compose.animation.core.snap()
            } else {
                androidx.compose.animation.core.tween(durationMillis = 250)
            },
            label = "drawerDrag"
        )

        // 抽屉开关状态变化时复位拖动位移。
        androidx.compose.runtime.LaunchedEffect(uiState.isShowAll()) {
            // The offset is reset only when the drawer closes; opening leaves it unchanged.
            if (!uiState.isShowAll()) {
                rawDragPx.floatValue = 0f
            }
        }

        // Full progress gives the mask an alpha of 0.16; half progress gives 0.08.
        val maskAlpha = progress.value * backgroundAlphaBase
        // Drawn first so the column lies above it; tapping the visible mask dismisses only while
        // isShowAll is true.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = maskAlpha))
                .throttledClickable(enabled = uiState.isShowAll(), onClick = { onIntent(CanvasProjectIntent.DismissPanel()) })
        )
        Column(
            modifier = with(scope) { Modifier.align(AbsoluteAlignment.CenterLeft) }
                .width(drawerWidth)
                .fillMaxHeight()
                .graphicsLayer {
                    // Example: with a width of 300px, progress 1 and a drag of -60px, translationX
                    // is -60; progress 0 gives -300 plus any drag.
                    translationX = -widthPx * (1f - progress.value) + animatedDragPx
                }
                .background(Color.White)
                .pointerInput(Unit) {
                    // 消费抽屉区域内的点击，不让其落到下方遮罩。
                    detectTapGestures { }
                }
                .let { modifier ->
                    val shiftState = rememberDraggableState { delta ->
                        rawDragPx.floatValue = (rawDragPx.floatValue + delta).coerceIn(-widthPx, 0f)
                    }
                    // Dragging is disabled whenever the panel is not in its show-all state.
                    val drawerGesturesEnabled = uiState.isShowAll()
                    modifier.draggable(
                        state = shiftState,
                        orientation = Orientation.Horizontal,
                        enabled = drawerGesturesEnabled,
                        interactionSource = null,
                        reverseDirection = false,
                        onDragStarted = { isDragging.value = true },
                        onDragStopped = { velocity ->
                            isDragging.value = false
                            // 拖过阈值或快速左滑时关闭抽屉，否则回弹。
                            if (rawDragPx.floatValue < -visibilityThresholdPx || velocity < -absoluteMaxTranslationPx) {
                                // Example: at density 2 the threshold is 96px, so a release at
                                // -100px dismisses, while one at -80px springs back unless the
                                // leftward fling exceeds 2000 px/s.
                                onIntent(CanvasProjectIntent.DismissPanel())
                            }
                            rawDragPx.floatValue = 0f
                        }
                    )
                }
                .safeGesturesPadding()
                .systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DrawerHeader(showAll = uiState.isShowAll(), onClose = onClose)
            // The weight gives the list all the height left between the header and the button.
            CanvasProjectDrawerConversations(
                uiState = uiState,
                modifier = Modifier.weight(1f),
                onRowIntent = { onRowIntent(it) }
            )
            // The button shows only in show-all mode with an active config and while no intent is
            // pending.
            DrawerCreateConversationButton(
                show = uiState.isShowAll() && uiState.activeConfig != null && pendingIntent.value == null,
                onClick = { onRowIntent(CanvasProjectIntent.NewConversation("drawer_new")) }
            )
        }
    }
}
