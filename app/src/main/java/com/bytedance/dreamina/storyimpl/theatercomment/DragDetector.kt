/*
 * Watches one press and sums its vertical movement, setting the shared flag to true once that
 * movement passes touch slop. It stops when the flag is set, the fingers lift or no pointer change
 * is left.
 */
package com.bytedance.dreamina.storyimpl.theatercomment

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.platform.ViewConfiguration
import kotlin.math.abs

internal suspend fun AwaitPointerEventScope.detectDrag(
    viewConfiguration: ViewConfiguration,
    flag: MutableState<Boolean>
) {
    // 判断是否是一个拖拽动作，flag true代表是拖拽，false代表不是拖拽
    val down = awaitFirstDown(requireUnconsumed = false)
    var offset = 0f
    // A flag that is already true is kept as it is, and the gesture is not examined again.
    if (flag.value) {
        return
    }
    while (true) {
        val event = awaitPointerEvent()
        val mainChange = event.changes.firstOrNull {
            it.id == down.id
        } ?: event.changes.firstOrNull()
        if (mainChange == null) return
        // Only vertical motion counts, and it adds up with its sign, so 5px down then 5px up
        // leaves offset at 0.
        offset += mainChange.position.y - mainChange.previousPosition.y
        if (abs(offset) > viewConfiguration.touchSlop) {
            // The flag is only ever set to true here and is never set back to false.
            flag.value = true
        }
        if (event.changes.all { !it.pressed }) return
        if (flag.value) {
            return
        }
    }
}
