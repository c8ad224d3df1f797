/*
 * Provides click and background modifiers for the commerce page UI. The first preciseClick reads
 * raw pointer events and fires its callback only when the finger lifts within a small distance of
 * where it went down. The composable preciseClick wraps a callback in a time-based throttle and an
 * enabled check, then hands it to preciseClick. backgroundFromCss picks one CSS background string
 * and passes it to applyCssBackground from the color converter file.
 */
@file:JvmName("ComposeUtilsKt")

package com.lemon.clipmonetize.biz.commerce_page.base.ui.utils

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lemon.clipmonetize.infra.utils.System

import kotlin.math.hypot

fun Modifier.preciseClick(
    onClick: () -> Unit,
    throttleDebounceTime: Dp = 8.dp
): Modifier {
    // composed gives each modified element its own remembered state, so the density and latest
    // callback belong to the element they are read for.
    return this.composed {
        val density = LocalDensity.current
        // pointerInput(Unit) keeps one long-lived coroutine, so it reads the callback through this
        // state holder to always invoke the newest onClick without restarting the gesture loop.
        val currentOnClick = rememberUpdatedState(onClick)
        then(
            Modifier.pointerInput(Unit) {
                // 按下和抬起之间允许的最大位移
                val maxDistancePx = with(density) { throttleDebounceTime.toPx() }
                awaitPointerEventScope {
                    // Runs for as long as the coroutine lives; events other than Press are read
                    // and ignored, so each gesture starts only at a press.
                    while (true) {
                        val event = awaitPointerEvent()
                        if (event.type == PointerEventType.Press) {
                            var downPosition: Offset = Offset.Zero
                            // Only the first pointer's position is tracked, and Offset.Zero is
                            // kept if the press event has no changes.
                            downPosition = event.changes.firstOrNull()?.position ?: downPosition
                            var eventEnd = event
                            // Waits for the lift: the click is judged when no pointer is pressed.
                            do {
                                eventEnd = awaitPointerEvent()
                            } while (eventEnd.changes.any { it.pressed })
                            // 按下和抬起的距离
                            val delta = distanceBetween(
                                downPosition,
                                eventEnd.changes.firstOrNull()?.position ?: downPosition
                            )
                            // With the default 8.dp at density 2.5, the limit is 20px; a move of
                            // (12, 16) gives a distance of 20, which is not below it, so no click
                            // fires.
                            if (delta < maxDistancePx) {
                                currentOnClick.value.invoke()
                            }
                            // The release changes are consumed whether or not a click fired.
                            eventEnd.changes.forEach { event ->
                                event.consume()
                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * Straight-line Euclidean distance, e.g. (0, 0) to (3, 4) gives 5.
 */
fun distanceBetween(fromPosition: Offset, toPosition: Offset): Float {
    return hypot(
        toPosition.x - fromPosition.x,
        toPosition.y - fromPosition.y
    )
}

/**
 * Treats the Int as pixels and converts it with the current density, e.g. 30 at density 3 gives
 * 10.dp.
 */
@Composable
fun Int.resolveDimension(): Dp = with(LocalDensity.current) { toDp() }

// 配合精准点击使用
@Composable
fun Modifier.preciseClick(
    interactionSource: MutableInteractionSource? = remember {
        MutableInteractionSource()
    },
    indication: Indication? = null,
    enabled: Boolean = true,
    throttleInterval: Long = 600,
    onClick: () -> Unit,
): Modifier {
    // 上次点击事件时间戳
    var lastClickTime by remember { mutableLongStateOf(0L) }
    // 使用 rememberUpdatedState 始终调用最新的 onClick
    val currentOnClick by rememberUpdatedState(onClick)

    return preciseClick(
        onClick = {
            val time = System.currentTimeMillis()
            if (enabled && time - lastClickTime >= throttleInterval) {
                currentOnClick()
                // Updated only on accepted clicks, so dropped taps do not extend the quiet period.
                lastClickTime = time
            }
        }
    )
}

// region CSS Extensions
/**
 * An http background image only gets a transparent background; otherwise the first
 * valid value of [bcg] and [bbcg] is applied, falling back to [bgColor].
 */
fun Modifier.backgroundFromCss(bcg: String?, bbcg: String?, bgColor: String? = null): Modifier {
    // The prefix check is case-sensitive, so an uppercase "HTTP" value falls through to color
    // parsing.
    if (!bcg.isNullOrEmpty() && bcg.startsWith("http", ignoreCase = false)) {
        return this.background(Color.Transparent)
    }
    // Priority is bcg, then bbcg if it yields at least one parsable layer, and otherwise bgColor
    // unchecked; applyCssBackground returns the Modifier unchanged if that also fails.
    val url = if (isValidBackground(bcg)) bcg else if (isValidBackground(bbcg)) bbcg else bgColor
    return this.applyCssBackground(url)
}
// endregion CSS Extensions
