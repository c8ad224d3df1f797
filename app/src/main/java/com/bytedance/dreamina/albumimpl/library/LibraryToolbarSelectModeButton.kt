/*
 * Click callback that sends a SelectMode intent carrying the opposite of the state's selecting
 * flag.
 */
package com.bytedance.dreamina.albumimpl.library

class LibraryToolbarSelectModeButton(
    private val onIntent: (LibraryIntent) -> Unit,
    private val state: LibraryState
) : Function0<Unit> {
    override fun invoke() {
        onIntent.invoke(LibraryIntent.SelectMode(!state.selecting))
    }
}
