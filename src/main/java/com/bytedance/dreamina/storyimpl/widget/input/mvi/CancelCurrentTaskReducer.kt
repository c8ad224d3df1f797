/*
 * Reducer that sets shouldFoldToolbar to false and copies every other field unchanged.
 */
package com.bytedance.dreamina.storyimpl.widget.input.mvi

internal val CancelCurrentTaskReducer: Reducer = { state ->
    state.copy(
        shouldFoldToolbar = false,
    )
}
