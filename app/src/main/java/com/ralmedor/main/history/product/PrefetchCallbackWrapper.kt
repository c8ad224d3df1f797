/*
 * Forwards each invocation unchanged to the wrapped callback.
 */
package com.ralmedor.main.history.product

private class PrefetchCallbackWrapper(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
