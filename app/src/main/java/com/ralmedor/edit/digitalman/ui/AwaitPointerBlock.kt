/*
 * Waits for pointer events in an endless loop and ignores each one.
 */
package com.ralmedor.edit.digitalman.ui

import androidx.compose.ui.input.pointer.PointerInputScope

/**持续等待指针事件，不做处理*/
internal class AwaitPointerBlock : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope {
            // Ends only when the pointerInput coroutine is cancelled.
            while (true) {
                awaitPointerEvent()
            }
        }
    }
}
