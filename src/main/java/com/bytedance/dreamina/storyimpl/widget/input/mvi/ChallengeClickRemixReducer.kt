/*
 * Sets calibratedLeft to true. fromRemixDetailPost is set only when the source string exactly
 * equals "remix_detail_post".
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

class ChallengeClickRemixReducer(private val source: String) : (FloatingState) -> FloatingState {
  override fun invoke(state: FloatingState): FloatingState {
    return state.copy(
      calibratedLeft = true,
      fromRemixDetailPost = source == "remix_detail_post"
    )
  }
}
