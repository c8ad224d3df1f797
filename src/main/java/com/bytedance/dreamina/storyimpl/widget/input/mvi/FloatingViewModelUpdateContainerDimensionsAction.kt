/*
 * A reducer that stores the container's width, height and density exactly as given, with no checks
 * or scaling, and keeps other fields.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

class FloatingViewModelUpdateContainerDimensionsAction(
    private val width: Int,
    private val height: Int,
    private val density: Float
) : (FloatingState) -> FloatingState {
    override fun invoke(state: FloatingState): FloatingState = state.copy(
        containerWidth = width,
        containerHeight = height,
        density = density
    )
}
