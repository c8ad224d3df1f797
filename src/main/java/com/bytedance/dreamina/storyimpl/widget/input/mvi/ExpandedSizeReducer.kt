/*
 * Copies the observed size into both the calibrated and expanded sizes, so the two match
 * afterwards.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

class ExpandedSizeReducer(private val observed: FloatingIntent.OnExpandedSizeObserved) : (FloatingState) -> FloatingState {
  override fun invoke(state: FloatingState): FloatingState {
    return state.copy(
      calibratedSize = observed.size,
      expandedSize = observed.size
    )
  }
}
