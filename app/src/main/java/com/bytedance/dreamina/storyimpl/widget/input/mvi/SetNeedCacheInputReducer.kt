/*
 * Copies the floating state with needCacheInput taken from a SetNeedCacheInput intent.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

internal class SetNeedCacheInputReducer(private val intent: FloatingIntent) :
    (FloatingState) -> FloatingState {
    override fun invoke(state: FloatingState): FloatingState {
        // Any other intent subtype makes this cast throw ClassCastException.
        val typed = intent as FloatingIntent.SetNeedCacheInput
        return state.copy(
            needCacheInput = typed.needCache,
        )
    }
}
