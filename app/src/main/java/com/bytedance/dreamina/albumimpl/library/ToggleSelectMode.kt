/*
 * Callback that toggles selection mode by sending SelectMode with the negation of the state's
 * selecting flag.
 */
package com.bytedance.dreamina.albumimpl.library

private class ToggleSelectMode(private val onIntent: (LibraryIntent) -> Unit, private val state: LibraryState) : () -> Unit {
    override fun invoke() {
        onIntent(LibraryIntent.SelectMode(!state.selecting))
    }
}
