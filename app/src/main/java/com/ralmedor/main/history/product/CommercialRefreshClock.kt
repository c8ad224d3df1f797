/*
 * Supplies the current wall-clock time in milliseconds as a function object that callers can use
 * as a time source.
 */
package com.ralmedor.main.history.product

internal object CommercialRefreshClock : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
