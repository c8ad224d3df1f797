/*
 * Shared countdown callback where each call decrements a counter under a common lock.
 */
package com.ralmedor.main.history.product

import kotlin.jvm.internal.Ref

/**
 * 每完成一个请求计数减一，归零时通知全部完成。
 */
private class PrefetchAllFinishedNotifier(
    private val lock: Any,
    private val onAllFinished: () -> Unit,
    private val remaining: Ref.IntRef,
) : () -> Unit {
    override fun invoke() {
        val allFinished = synchronized(lock) {
            remaining.element -= 1
            remaining.element == 0
        }
        // The completion callback runs outside the lock, and only the decrement that lands exactly
        // on zero fires it.
        if (allFinished) {
            onAllFinished()
        }
    }
}
