package com.bytedance.dreamina.storyimpl.portrait.delegate.widget

import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Pointer-input block for the drag handle: the pointer change is dropped and only each drag delta
 * reaches onDelta.
 */
class RoleDetailDragHandleBehavior(
    private val onDragEvent: () -> Unit,
    private val onDelta: (Float) -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // The same callback handles both the end and the cancellation of a drag.
        DragGestureDetectorKt.b(
            scope,
            null,
            onDragEvent,
            onDragEvent,
            RoleDetailDragDelta(onDelta),
        )
    }
}
