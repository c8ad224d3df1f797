/*
 * Callback that sends the EnterSearch intent to the captured intent handler.
 */
package com.bytedance.dreamina.albumimpl.library

private class EnterSearchAction(private val onIntent: (LibraryIntent) -> Unit) : () -> Unit {
    override fun invoke() {
        onIntent(LibraryIntent.EnterSearch)
    }
}
