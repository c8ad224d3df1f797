/*
 * Reducer that sets FloatingState's target view to the captured view, which may be null.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

import android.view.View

internal class TargetViewUpdateStateReducer(
    private val view: View?,
) : (FloatingState) -> FloatingState {
    override fun invoke(state: FloatingState): FloatingState {
        return state.copy(targetView = view)
    }
}
