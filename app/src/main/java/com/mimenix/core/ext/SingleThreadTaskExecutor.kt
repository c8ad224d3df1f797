package com.mimenix.core.ext

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One background thread shared by the tasks below, so they run one after another in order. */
private val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
    Thread(runnable, "single-thread-task").apply { isDaemon = true }
}

/** Runs [block] on the shared single background thread. */
fun singleThreadTaskExecutor(block: () -> Unit) {
    singleThreadExecutor.execute(block)
}
