/*
 * Wraps a panel state as a function from a dimension to that dimension's words, through the
 * state's getWordsForDimension, and exposes them as a lazy sequence for callers that take a
 * function value.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.ui

import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeDimension
import com.bytedance.dreamina.storyimpl.shortdrama.remake.model.RemakeWord
import com.bytedance.dreamina.storyimpl.shortdrama.remake.mvi.RemakePanelState

internal class ToggleWordIdentityFunction(
    private val state: RemakePanelState,
) : (RemakeDimension) -> Sequence<RemakeWord> {
    override fun invoke(dimension: RemakeDimension): Sequence<RemakeWord> {
        return state.getWordsForDimension(dimension.identity).asSequence()
    }
}
