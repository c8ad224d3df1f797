/*
 * Copies the floating state with mediaList replaced outright by the update intent's items, without
 * merging them with the old list.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

internal class MediaItemsUpdateReducer(private val update: FloatingIntent.OnMediaItemsUpdate) :
    (FloatingState) -> FloatingState {
    override fun invoke(state: FloatingState): FloatingState = state.copy(
        mediaList = update.items,
    )
}
