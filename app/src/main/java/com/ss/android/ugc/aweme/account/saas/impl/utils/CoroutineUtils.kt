/*
 * Coroutine helpers that resume a cancellable continuation only while it is active, and race a
 * suspending block against a timer. The caller gets the block's value or exception if the block
 * finishes first, or null if the timer fires first.
 */
package com.ss.android.ugc.aweme.account.saas.impl.utils

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

object CoroutineUtils {

    /**
     * Resumes the execution with the specified [value] if the continuation is still active, i.e.
     * it was not cancelled.
     */
    fun <T> safeResume(continuation: CancellableContinuation<T>, value: T) {
        // A continuation that has already been cancelled is left untouched, so late results are
        // dropped.
        if (continuation.isActive) continuation.resume(value)
    }

    /** 如果 [block] 抛出了异常，直接抛出异常，否则当timeoutMillis到时直接返回null */
    suspend fun <T> withTimeoutContinue(timeoutMillis: Long, block: suspend CoroutineScope.() -> T): T =
        coroutineScope {
            // 相比于[withContext]，[async]不会留给上下游结构化并发的空间，会自己作为一个独立的协程在后台跑，无视上下游，直到finish
            val blockAsync = CoroutineScope(Job() + Dispatchers.Default).async(block = block)
            // The timer is a child of coroutineScope, which waits for it unless select's also
            // cancels it. The block runs in its own Job and keeps running after a timeout.
            val timeoutJob = launch { delay(timeoutMillis) }
            select {
                // 就算cancel，[await]依然可以获取到[block]中抛出的异常
                blockAsync.onAwait { it }
                // 这个[onJoin]很朴素，不等待[timeoutJob]取消的过程
                timeoutJob.onJoin { null as T }
            }.also {
                // 选出结果后取消超时任务
                timeoutJob.cancel()
            }
        } as T
}
