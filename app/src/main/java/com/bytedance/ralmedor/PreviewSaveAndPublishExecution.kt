/*
 * Holds one save-and-publish run for a content key: its save and publish tokens plus thread-shared
 * route state.
 */
package com.bytedance.ralmedor

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * routeCompletedAtMs stays 0 until the route first completes, and createdAtMs starts the timeout
 * clock.
 */
data class PreviewSaveAndPublishExecution(
    val contentKey: String,
    val saveTaskToken: String,
    val shouldStartSave: Boolean,
    val publishTaskToken: String?,
    val timeoutReporter: (() -> Unit)?,
    val createdAtMs: Long = System.currentTimeMillis(),
    val routeReady: AtomicBoolean = AtomicBoolean(false),
    val routeStarted: AtomicBoolean = AtomicBoolean(false),
    val routeCompletedAtMs: AtomicLong = AtomicLong(0L)
)
