/*
 * Flips selection mode: invoking it sends SelectMode with the inverse of the state's current
 * selecting flag.
 */
package com.bytedance.dreamina.albumimpl.library

class LibraryToolbarSelectModeToggle(
    private val onIntent: (LibraryIntent) -> Unit,
    private val state: LibraryState
) : Function0<Unit> {
    override fun invoke() {
        onIntent.invoke(LibraryIntent.SelectMode(!state.selecting))
    }
}
