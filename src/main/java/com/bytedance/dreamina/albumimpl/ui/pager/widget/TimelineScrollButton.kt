/*
 * Draws a scroll thumb over a RecyclerView that shows a time label for the current scroll position
 * and lets the user drag it to jump through the list. Each scroll event turns the scroll offset
 * into a 0..1 progress value. That value places the button along its vertical track, picks a sort
 * time from the view model's media items, shows the button and starts a 2-second auto-hide.
 * Dragging runs the other way: the button's offset becomes a fraction, then an item index passed
 * to scrollToPosition. The scroll listener, the size callback and the gesture handlers all share
 * the remembered state (dragging, pressed, hideJob and the measured heights).
 */
package com.bytedance.dreamina.albumimpl.ui.pager.widget

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.albumimpl.ui.pager.itemvm.MediaItemVM
import com.bytedance.dreamina.albumimpl.util.TimeFormatter
import com.bytedance.dreamina.mvvm.list.model.CommonVMListState
import com.bytedance.dreamina.mvvm.list.CommonVMListVM
import com.bytedance.dreamina.ui.mvi.collectAsState
import com.bytedance.dreamina.ui.theme.DreaminaTheme
import com.bytedance.dreamina.utils.HardwareUtils
import com.mimenix.core.ext.isNotNullOrEmpty
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.roundToInt

@Composable
fun TimelineScrollButton(
    recyclerView: RecyclerView,
    viewModel: CommonVMListVM,
    // onDraggingChanged：(pressed, dragging) -> Unit
    onDraggingChanged: (Boolean, Boolean) -> Unit = { _, _ -> },
    onPressedChanged: (Boolean) -> Unit = { },
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    var visible by remember { mutableStateOf(false) }
    var buttonHeight by remember { mutableIntStateOf(0) }
    var height by remember { mutableIntStateOf(0) }
    var dragging by remember { mutableStateOf(false)}
    var pressed by remember { mutableStateOf(false) }
    val vmList by viewModel.collectAsState(CommonVMListState::vmList)
    // Holds sort times of MediaItemVM entries only, so indices here count media items rather than
    // adapter positions, and it recomputes only when vmList changes.
    val timeList by remember { derivedStateOf { vmList.mapNotNull { (it as? MediaItemVM)?.getSortTime() } } }
    var label by remember { mutableStateOf("") }
    // Holds the pending auto-hide coroutine so a new scroll or drag can cancel it before it hides
    // the button.
    var hideJob by remember { mutableStateOf<Job?>(null) }

    val alpha by animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(durationMillis = 200),
        label = "timeline_alpha"
    )
    val density = LocalDensity.current
    val topPaddingPx = with(density) { 20.dp.toPx() }
    // Vertical offset in pixels, starting at the top padding so the button rests 20dp below the
    // top of the track.
    var offsetY by remember { mutableFloatStateOf(topPaddingPx) } // px

    val currentStartMargin by animateDpAsState(
        // 按下时向右推开
        targetValue = if (pressed) 100.dp else 0.dp,
        animationSpec = tween(durationMillis = 200),
        label = "timeline_margin_end"
    )
    LaunchedEffect(pressed) {
        if (pressed) {
            HardwareUtils.applyHardwareConfig()
        }
    }
    // Passes pressed and dragging together, so the callback runs again whenever either one
    // changes.
    LaunchedEffect(dragging, pressed) {
        onDraggingChanged(pressed, dragging)
    }
    // Reports the button's visibility, not the pressed flag, through onPressedChanged.
    LaunchedEffect(visible) {
        onPressedChanged(visible)
    }
    // 监听 RecyclerView 滚动（始终监听以便显示/自动隐藏）
    DisposableEffect(recyclerView) {
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                val range = rv.computeVerticalScrollRange()
                val extent = rv.computeVerticalScrollExtent()
                val offset = rv.computeVerticalScrollOffset()
                // Progress is offset over the scrollable distance: with range 5000, extent 1000
                // and offset 2000 it is 2000 / 4000 = 0.5. The coerceAtLeast(1) avoids dividing by
                // zero when the content fits on screen.
                val progress = (offset.toFloat() / (range - extent).coerceAtLeast(1).toFloat()).coerceIn(0f, 1f)
                // 拖动时按钮位置由手势决定
                if (!dragging) {
                    // Skipped while dragging, because scrollToPosition from the drag fires
                    // onScrolled and would otherwise pull the button away from the finger.
                    updateOffset(progress, height, buttonHeight, topPaddingPx) { offsetY = it }
                }
                updateTimeLabel(progress, timeList) { label = it }
                // Reads label after updateTimeLabel has set it. showButton cancels the old hide
                // job and scheduleHideButton then starts a fresh 2-second timer, so steady
                // scrolling keeps the button shown.
                showButton(label, { visible = it }, hideJob)
                scheduleHideButton(scope, dragging, hideJob, { visible = it }, { hideJob = it })
            }
        }
        recyclerView.addOnScrollListener(listener)

        onDispose { recyclerView.removeOnScrollListener(listener) }
    }

    Box(modifier = modifier
        .padding(
            top = with(density) { offsetY.coerceAtLeast(0f).toDp() },
            end = currentStartMargin
        )
        .wrapContentSize()
        .alpha(alpha)
        .background(
            color = DreaminaTheme.colorScheme.background.surface,
            shape = RoundedCornerShape(8.dp)
        )
        // 获取尺寸测量
        .onSizeChanged { size ->
            buttonHeight = size.height
            // The container height is sampled only when the button's own size changes, and it sets
            // the length of the track.
            height = recyclerView.height
        }
        .pointerInput(Unit) {
            awaitPointerEventScope {
                while (true) {
                    // Reads every event on the Initial pass, ahead of the drag detector, without
                    // consuming it, so pressed follows any finger touching the button even before
                    // a drag starts.
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    pressed = event.changes.any { it.pressed }
                }
            }
        }
        .pointerInput(Unit) {
            // A drag start cancels the hide timer and pins the button visible. Each move clamps
            // offsetY to the track [top padding, top padding + track] and scrolls the list to
            // match. End or cancel clears the flags and starts the hide timer again.
            detectDragGestures(
                onDragStart = {
                    recyclerView.stopScroll()
                    hideJob?.cancel()
                    dragging = true
                    pressed = true
                    visible = true
                },
                onDragEnd = {
                    recyclerView.stopScroll()
                    dragging = false
                    pressed = false
                    scheduleHideButton(scope, dragging, hideJob, { visible = it }, { hideJob = it })
                },
                onDragCancel = {
                    recyclerView.stopScroll()
                    dragging = false
                    pressed = false
                    scheduleHideButton(scope, dragging, hideJob, { visible = it }, { hideJob = it })
                },
                onDrag = { change, dragAmount ->
                    change.consume()
                    val track = (height - buttonHeight - 2 * topPaddingPx).coerceAtLeast(0f)
                    offsetY = (offsetY + dragAmount.y).coerceIn(topPaddingPx, topPaddingPx + track)
                    scrollToFraction(recyclerView, track.toInt(), offsetY - topPaddingPx)
                }
            )
        }
    ) {
        Row(
            modifier = Modifier.padding(12.dp, 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = label,
                color = DreaminaTheme.colorScheme.content.onSurface,
                fontSize = 14.sp,

            )
            Spacer(modifier = Modifier.size(4.dp))
            Image(
                painterResource(id = R.drawable.album_timeline_drag_right_arrow),
                contentDescription = null,
                colorFilter = ColorFilter.tint(DreaminaTheme.colorScheme.content.onSurface),
                modifier = Modifier

            )
        }
    }
}

// 帮助函数（用 px 做单位）
internal fun scheduleHideButton(
    scope: kotlinx.coroutines.CoroutineScope,
    dragging: Boolean,
    hideJob: Job?,
    setVisible: (Boolean) -> Unit,
    setHideJob: (Job?) -> Unit
) {
    // No hide is scheduled while dragging. The drag's end or cancel calls this again with dragging
    // false.
    if (dragging) return
    hideJob?.cancel()
    // Launched in the composition's scope, so leaving the composition cancels the pending hide.
    val job = scope.launch {
        delay(2000)
        setVisible(false)
    }
    setHideJob(job)
}

// 有标签时显示按钮，并取消隐藏任务
private fun showButton(
    label: String,
    setVisible: (Boolean) -> Unit,
    hideJob: Job?
) {
    // The button shows only when there is a label, and any pending hide is cancelled here. The
    // caller decides when to schedule the next one.
    setVisible(label.isNotNullOrEmpty())
    hideJob?.cancel()
}

internal fun updateTimeLabel(
    progress: Float,
    timeList: List<Long>,
    setLabel: (String) -> Unit
) {
    // Maps progress to the nearest index: with 11 times and progress 0.5, index round(5.0) = 5. An
    // empty list gives index 0, getOrNull returns null, and the time falls back to 0L.
    val time = timeList.getOrNull((progress * (timeList.size - 1)).roundToInt()) ?: 0L
    // 秒转毫秒
    setLabel(TimeFormatter.format(time * 1000L))
}

private fun updateOffset(
    progress: Float,
    containerHeight: Int,
    buttonHeight: Int,
    topPaddingPx: Float,
    setOffset: (Float) -> Unit
) {
    if (containerHeight != 0 && buttonHeight != 0) {
        // Does nothing until both heights are measured. With container 1000, button 60 and padding
        // 20, the track is 900, so progress 0.5 gives an offset of 20 + 450 = 470.
        setOffset(topPaddingPx + (containerHeight - buttonHeight - 2 * topPaddingPx).coerceAtLeast(0f) * progress)
    }
}

internal fun scrollToFraction(recyclerView: RecyclerView, range: Int, fraction: Float) {
    // A range of 0 or less means the button fills the track, so there is no fraction to compute
    // and no division by zero.
    if (range <= 0) return
    val totalItems = recyclerView.adapter?.itemCount ?: return
    val fraction = fraction / range
    // 将拖动比例映射为索引（按时间轴定位）
    val targetIndex = (fraction * totalItems).roundToInt().coerceIn(0, max(0, totalItems - 1))
    recyclerView.scrollToPosition(targetIndex)
}
