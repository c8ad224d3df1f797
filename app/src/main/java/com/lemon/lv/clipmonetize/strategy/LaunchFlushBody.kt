/*
 * Waits only when delayMs is positive, then calls flushScheduled on the receiving store.
 */
package com.lemon.lv.clipmonetize.strategy

import kotlinx.coroutines.delay

/**
 * launchFlush 启动的协程体：delayMs 为正时先等待，再执行 flush。
 */
internal suspend fun ShardedEntryStore<*>.launchFlushBody(delayMs: Long) {
    if (delayMs > 0) delay(delayMs)
    flushScheduled()
}
