/*
 * Callback that does nothing when invoked.
 */
package com.ralmedor.main.history.product

/**
 * 无任何行为的回调。
 */
internal object ProductHistoryContentNoOp : () -> Unit {
    override fun invoke() {}
}
