/*
 * Holds a suspending block and runs it in the caller's coroutine each time run is called.
 */
package com.ralmedor.main.history.product

internal class CommercialRefreshRunner(
    private val block: suspend () -> Unit,
) {
    suspend fun run() {
        block()
    }
}
