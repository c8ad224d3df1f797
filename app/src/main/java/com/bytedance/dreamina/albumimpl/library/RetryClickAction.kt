/*
 * Click handler forwarding a Retry intent to the supplied callback.
 */
package com.bytedance.dreamina.albumimpl.library

private class RetryClickAction(
    private val onIntent: (LibraryIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onIntent(LibraryIntent.Retry)
    }
}
