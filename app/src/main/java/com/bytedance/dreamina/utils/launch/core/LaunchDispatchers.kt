/*
 * Wraps the start-up executors for IO, compute and background work as coroutine dispatchers, built
 * when the object is first accessed. Coroutines on them share threads with other users of those
 * executors.
 */
package com.bytedance.dreamina.utils.launch.core

import com.lm.components.core.StartExecutorService
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

object LaunchDispatchers {
    val ioDispatcher: ExecutorCoroutineDispatcher = StartExecutorService.getIoExecutor().asCoroutineDispatcher()
    val computeDispatcher: ExecutorCoroutineDispatcher = StartExecutorService.getComputeExecutor().asCoroutineDispatcher()
    val backgroundDispatcher: ExecutorCoroutineDispatcher = StartExecutorService.getBackgroundExecutor().asCoroutineDispatcher()
}
