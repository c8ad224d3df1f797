/*
 * Adapts a plain drag handler to the pointer drag callback shape, so grabber drags reach onDrag.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.widget

import androidx.compose.ui.input.pointer.PointerInputChange

internal class StoryOutlineGrabberDragListener(
    private val onDrag: (dragAmount: Float) -> Unit,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(
        change: PointerInputChange,
        dragAmount: Float,
    ) {
        // 消费拖动事件后上报拖动距离。
        change.consume()
        // dragAmount is passed on unchanged.
        onDrag(dragAmount)
    }
}
